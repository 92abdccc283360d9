package com.brivono.mylocation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's location lookups.
 */
public class LocationRecord {

    /**
     * Stays null when the page carries no list; nothing here turns that into an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One lookup; it travels in an Intent to NoOpenImageActivity, so it is Serializable.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String account;
        private String des;
        private String imgUrl;
        private String createTime;
        /**
         * Two separate int flags; each reads 0 when unset.
         */
        private int findStatus;
        private int status;

        public String getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getDes() {
            return des;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getFindStatus() {
            return findStatus;
        }

        public int getStatus() {
            return status;
        }
    }
}
