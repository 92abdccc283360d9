package com.brivono.mylocation.bean;

/**
 * The signed-in user as the server sends it; it is stored as JSON by PreferencesHelper.
 */
public class UserInfo {

    private String id;
    private String name;
    private String phone;
    private String headImgUrl;
    /**
     * Kept as the server's text, shown as it is.
     */
    private String memberEndTime;
    //1 会员
    private int isMember;
    /**
     * Both ids are longs and read 0 when the stored JSON lacks them.
     */
    private long terminalId;
    private long trackId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMemberEndTime() {
        return memberEndTime;
    }

    public int getIsMember() {
        return isMember;
    }

    public long getTerminalId() {
        return terminalId;
    }

    public long getTrackId() {
        return trackId;
    }
}
