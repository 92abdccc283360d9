package com.brivono.mylocation.bean;

/**
 * A friend request; status 0 is still waiting for an answer.
 */
public class FriendNotice {

    private String id;
    private String senderName;
    private String senderHeadImgUrl;
    private String content;
    /**
     * An int, so a notice with no status set reads 0, the same as still waiting.
     */
    private int status;

    public String getId() {
        return id;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderHeadImgUrl() {
        return senderHeadImgUrl;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }
}
