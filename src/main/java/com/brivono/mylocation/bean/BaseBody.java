package com.brivono.mylocation.bean;

/**
 * Envelope of every POST answer: status 0 is success, msg is shown otherwise, and result is kept
 * as parsed so HttpService can hand it on as JSON again.
 */
public class BaseBody {

    private int status;
    private String msg;
    /**
     * Left as Object, so its shape depends on the request.
     */
    private Object result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getResult() {
        return result;
    }
}
