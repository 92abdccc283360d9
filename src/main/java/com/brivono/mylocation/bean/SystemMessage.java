package com.brivono.mylocation.bean;

/**
 * A system message row.
 */
public class SystemMessage {

    private String id;
    private String title;
    private String content;
    /**
     * Kept as the server's text; no date parsing happens here.
     */
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
