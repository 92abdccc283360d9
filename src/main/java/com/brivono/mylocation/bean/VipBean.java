/*
 * Holds one VIP membership offer as string fields with plain getters and setters. It is
 * Serializable, so a whole offer can be put into an Intent or Bundle.
 */
package com.brivono.mylocation.bean;

import java.io.Serializable;

public class VipBean implements Serializable {

    /**
     * The setters store the value as given, with no checks, so every field is null until it is
     * set.
     */
    private String des;
    private String coupon;
    /**
     * Prices are strings, not numbers, so any sum or comparison must parse them first and handle
     * null or non-numeric text.
     */
    private String disPrices;
    private String price;
    private String name;
    private String memberMonth;
    private String id;
    private String datePrice;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getDisPrices() {
        return disPrices;
    }

    public void setDisPrices(String disPrices) {
        this.disPrices = disPrices;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemberMonth() {
        return memberMonth;
    }

    public void setMemberMonth(String memberMonth) {
        this.memberMonth = memberMonth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDatePrice() {
        return datePrice;
    }

    public void setDatePrice(String datePrice) {
        this.datePrice = datePrice;
    }
}
