package com.brivono.mylocation.bean;

/**
 * A refund task; complete is the server's text flag.
 */
public class TuiKuanRenwuBean {

    private String id;
    private String taskName;
    /**
     * A String, not a boolean, so it has to be compared as text.
     */
    private String complete;

    public String getId() {
        return id;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getComplete() {
        return complete;
    }
}
