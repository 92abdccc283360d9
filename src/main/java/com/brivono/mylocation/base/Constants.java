/*
 * Shared constants for the app: extra keys, integer message codes, request codes, storage keys,
 * server result codes and tracking event codes. Other code compares these values by equality, so
 * each value must stay unique within its group.
 */
package com.brivono.mylocation.base;

public class Constants {
    /**
     * The numbered keys carry no meaning in their names, so check every use before giving one a
     * new payload.
     */
    public static final String DATA_ONE = "data_key1";
    public static final String DATA_TWO = "data_key2";
    public static final String DATA_THREE = "data_key3";
    public static final String DATA_FOUR = "data_key4";
    public static final String DATA_FIVE = "data_key5";
    public static final String DATA_SIX = "data_key6";

    /**
     * 广播定义
     */
    public static final int REFRESH_DATA = 1000;
    /**
     * REFRESH_DATA is 1000, not 10000, so it does not clash with EXIT_LOGIN. A new message code
     * must not reuse any value in this group.
     */
    public static final int REFRESH_USERINFO = 10001;
    //好友信息获取
    public static final int REFRESH_FRIEND_MESSAGE = 10002;
    //系统消息获取
    public static final int REFRESH_SYSTEM_MESSAGE = 10003;

    //更新首页消息
    public static final int REFRESH_HOME_MESSAGE = 10004;


    //广播切换界面
    public static final int EXIT_LOGIN = 10000;

    //登录成功发送消息到登录界面退出
    public static final int LOGIN_SUCCESS = 10006;

    //启动信息
    public static final int POST_LOCATION_INFO = 10005;

    //退账号
    public static final int LOGIN_OUT_SUCCESS = 10007;

    //首次开启定位成功
    public static final int LOCATION_SUCCESS = 10008;
    /**
     * 广播结束
     */

    /**
     * 定义请求code
     */
    public static final int REQUEST_ZERO = 0;
    /**
     * Request codes are the plain numbers 0 to 10, named by their value; each caller gives a code
     * its meaning.
     */
    public static final int REQUEST_ONE = 1;
    public static final int REQUEST_TWO = 2;
    public static final int REQUEST_THREE = 3;
    public static final int REQUEST_FOUR = 4;
    public static final int REQUEST_FIVE = 5;
    public static final int REQUEST_SIX = 6;
    public static final int REQUEST_SEVEN = 7;
    public static final int REQUEST_EIGHT = 8;
    public static final int REQUEST_NINE = 9;
    public static final int REQUEST_TEN = 10;
    public static final String ACCOUNT_KEY = "account_key";
    //用户消息存储与获取key
    public static final String USERINFO_KEY = "userInfo_key";
    //临时用户存储key
    public static final String USERINFO_LINSHI_KEY = "linshi_userInfo_key";

    /**
     * 定义请求结果code
     */
    //token失效
    public static final String TOKEN_OUT = "401";
    //请求成功
    public static final String RESULT_OK = "200";


    /**
     * 数据埋点key
     */
    //进入下载页面
    public static final String enter_down_page = "10000";
    //进入登录界面
    public static final String enter_login_page = "00000";
    //点击获取验证码
    public static final String click_requestlogin_code = "00001";
    //点击登录
    public static final String click_login = "00002";
    //VIP界面
    public static final String enter_VIP_page = "20000";
    /**
     * Tracking codes are strings whose leading digits name the page and whose last digits name the
     * action. For example, 20000 enters the VIP page and 20001 taps pay there. Keeping them as
     * strings preserves leading zeros in codes such as 00001.
     */
    public static final String VIP_page_click_pay = "20001";
    //进入app
    public static final String enter_app = "30000";
    //进入首页
    public static final String enter_home_page = "40000";
    //点击添加好友
    public static final String add_friend_click = "40001";
    //点击搜索好友
    public static final String click_search_friend = "40002";
    //进入添加亲友
    public static final String enter_add_friend = "50000";
    //点击添加好友
    public static final String click_add_friend = "50001";
    //点击开启定位
    public static final String click_Unlocking = "50002";
    //我的页面点击开启定位
    public static final String click_Unlocking_at_mine = "60001";


}
