package com.brivono.mylocation.bean;

import java.io.Serializable;

/**
 * A person in the care list; it travels in an Intent to MyPathActivity, so it is Serializable.
 */
public class CarePersonBean implements Serializable {

    private String id;
    private String friendName;
    private String friendRemark;
    private String headImgUrl;
    private String locationName;
    private String locationDate;
    /**
     * Plain doubles, so an unset position reads as 0, 0 rather than null.
     */
    private double latitude;
    private double longitude;
    private long friendTerminalId;
    private int status;
    private int type;
    /**
     * An int that reads 0 until setIcon is called.
     */
    private int icon;

    public CarePersonBean() {
    }

    /**
     * Only the name is set; the other strings stay null and the numbers 0.
     */
    public CarePersonBean(String friendName) {
        this.friendName = friendName;
    }

    public String getId() {
        return id;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationDate() {
        return locationDate;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getFriendTerminalId() {
        return friendTerminalId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
