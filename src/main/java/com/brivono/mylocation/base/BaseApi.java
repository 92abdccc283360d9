/*
 * Gathers the server addresses, the web page addresses the app opens, and the track service id.
 * getBaseUrl picks the API root, taking the system property baseUrl when it is set. Page fields
 * ending in '=' are prefixes that callers complete by appending an id.
 */
package com.brivono.mylocation.base;

import java.io.Serializable;

public class BaseApi implements Serializable {
    /**
     * The track service id; MyPathActivity queries histories under it.
     */
    public static final long MAP_SERVICE_ID = 214578L;
    private static final String INNER_BASE_URL = "http://192.168.0.103:8088/";
    private static final String OUT_BASE_URL = "http://203.0.113.10/";

    /**
     * The system property baseUrl when it is set, else the outside address.
     */
    protected static String getBaseUrl() {
        // The property is read on every call, so a value set later with System.setProperty changes
        // what later calls return.
        String baseUrl = System.getProperty("baseUrl");
        return baseUrl != null ? baseUrl : OUT_BASE_URL;
    }

    //微信下单支付接口
    public static String WEIXIN_ORDER = "https://api.mch.weixin.qq.com/pay/unifiedorder";
    //地图界面
    //家人地址
    public static String LOCATION_URL = "https://location-app.example/ditu/guard.html?findId=";
    //vip会员界面
    public static String VIP_CENTER = "http://location-app.example/ditu/androidvip.html?userId=";
    /**
     * Like the other page fields ending in '=', it holds no id, so the caller appends the user id
     * before loading it.
     */
    public static String CONCAT_LIST = "http://location-app.example/ditu/concat.html?userId=";
    //意见反馈
    public static String OPINION_FEEDBACK = "http://location-app.example/ditu/feedback.html?userId=";
    //关于我们
    public static String ABOUT_US = "http://location-app.example/ditu/about_us.html";
    //用户协议
    public static String AGREEMENT_URL = "http://location-app.example/ditu/agreement.html";
    //隐私协议
    public static String PRIVACY_URL = "http://location-app.example/ditu/privacy.html";
    //常见问题
    public static String PROBLEM_LIST = "http://location-app.example/ditu/problem.html";
    //用户协议
    public static String LOCATION_RULE = "http://location-app.example/ditu/xieyi.html";
    //客服客服
    public static String KF_SERVICE = "http://location-app.example/ditu/service.html";

}
