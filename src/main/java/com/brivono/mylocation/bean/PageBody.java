package com.brivono.mylocation.bean;

/**
 * One page of a list answer; list is left unparsed and read again with the row type by each screen.
 */
public class PageBody {

    /**
     * null when the answer carries no list.
     */
    private Object list;

    public Object getList() {
        return list;
    }
}
