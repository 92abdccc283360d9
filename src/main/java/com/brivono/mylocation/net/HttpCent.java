/*
 * Builds one request per server endpoint for the app's location, friend, message, payment and
 * refund-task features and hands each to HttpService, which sends it and reports back through a
 * DataCallBack. Each URL is getBaseUrl() from BaseApi plus a fixed path. Most requests also carry
 * the stored user's id, read from PreferencesHelper at call time. One shared instance comes from
 * getInstance, which also sets the static Context that later post calls pass on for the optional
 * progress dialog. The int order given to each method travels unchanged to dataBack, so one
 * callback can tell which request answered, and the last boolean of each post call decides whether
 * a dialog is shown.
 */
package com.brivono.mylocation.net;

import android.content.Context;

import com.brivono.mylocation.MyApplication;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.myInterface.DataCallBack;
import com.brivono.mylocation.utils.PreferencesHelper;

import java.io.File;
import java.util.UUID;

import org.xutils.http.RequestParams;

/**
 * HttpCent : 网络请求列表
 */
public class HttpCent extends BaseApi {
    /**
     * Lazily created shared instance; the private constructor leaves getInstance as the only way
     * to obtain it.
     */
    private static HttpCent httpCent;
    /**
     * Context handed to HttpService by every request method; it is replaced on each getInstance
     * call, so it is always the context of the most recent caller.
     */
    private static Context context;


    private HttpCent() {
    }


    //获取单例
    public static HttpCent getInstance(Context ctx) {
        // Assigned before the lock and on every call, so even when the instance already exists the
        // shared context switches to ctx.
        context = ctx;
        // The null check sits inside the lock, so two threads calling at once still create only
        // one instance; every call takes the lock.
        synchronized (HttpCent.class) {
            if (httpCent == null) {
                httpCent = new HttpCent();
            }
        }
        return httpCent;
    }

    /**
     * Reads the stored user from local preferences; the methods below that call getId() on it
     * directly need a stored user to be present.
     */
    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }

    /**
     * Sends phone and code plus the alias string held by PreferencesHelper; no user id is sent and
     * no dialog is shown.
     */
    public void login(String userPhone, String code, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/login");
        params.addParameter("userPhone", userPhone);
        params.addParameter("code", code);
        params.addParameter("aliaStr", PreferencesHelper.getInstance().getLinshiUserInfo());
        HttpService.post(params, callBack, order, context,false);
    }
    /**
     * Sends only the phone number and reads no stored user, so it can run when no user is stored.
     */
    public void getSmsCode(String userPhone, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/getSmsCode");
        params.addParameter("userPhone", userPhone);
        HttpService.post(params, callBack, order, context,false);
    }
    /**
     * The agree value is sent under the key status.
     */
    public void isAgree(String messageId, int agree, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/isAgree");
        params.addParameter("messageId", messageId);
        params.addParameter("status", agree);
        HttpService.post(params, callBack, order, context,false);
    }

    /**
     * Always requests page 1 with a page size of 100, so at most the first 100 friends come back
     * in one call.
     */
    public void requestFriendList(DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/friends");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("currentPage", 1);
        params.addParameter("pageSize", 100);
        HttpService.post(params, callBack, order, context,false);
    }

    /**
     * Several methods below post to the same editUser path, each with a different subset of
     * fields; this one sends name and terminalId together for the stored user's id.
     */
    public void editUserInfo(String name, long terminalId, String userId, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/editUser");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("name", name);
        params.addParameter("terminalId", terminalId);
        HttpService.post(params,callBack, order, context,false);
    }
    /**
     * Same editUser path with only the name field.
     */
    public void editUserName(String name, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/editUser");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("name", name);
        HttpService.post(params,callBack, order, context,false);
    }
    /**
     * Same editUser path with only terminalId.
     */
    public void editTerminalId(long terminalId, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/editUser");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("terminalId", terminalId);
        HttpService.post(params,callBack, order, context,false);
    }
    /**
     * Same editUser path with only trackId.
     */
    public void editTrackId(long trackId, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/editUser");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("trackId", trackId);
        HttpService.post(params,callBack, order, context,false);
    }
    /**
     * The location update also goes through editUser, sending the place name and both coordinates
     * as doubles.
     */
    public void updateLocationAdress(String locationName, double latitude, double longitude, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/editUser");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("locationName", locationName);
        params.addParameter("latitude", latitude);
        params.addParameter("longitude", longitude);
        HttpService.post(params,callBack,order, context ,false);
    }
    /**
     * headImg is a local file path wrapped in a File and attached as the multipart part named
     * file, while userId goes as an ordinary parameter.
     */
    public void editUserHead(String headImg, DataCallBack callBack, int order) {
        String url = getBaseUrl() + "/locationApp/uploadHeadImg";
        RequestParams params = new RequestParams(url);
        params.addParameter("userId", getUserInfo().getId());
        File sdcardTempFile = new File(headImg);
        params.addBodyParameter("file", sdcardTempFile, "multipart/form-data");
        HttpService.post(params, callBack, order, context,false);
    }
    /**
     * This and the two friend methods after it pass true, so a dialog is shown while each request
     * runs.
     */
    public void editFriendRemark(String friendId, String remark, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/editFriendRemark");
        params.addParameter("id", friendId);
        params.addParameter("remark", remark);
        HttpService.post(params, callBack, order, context,true);
    }
    /**
     * Identifies the record by friendId alone; no user id is sent.
     */
    public void deleteFriend(String friendId, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/deleteFriend");
        params.addParameter("id", friendId);
        HttpService.post(params, callBack, order, context,true);
    }
    /**
     * The friend to add is identified by phone number, together with the stored user's id.
     */
    public void addFriend(String phone, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/addFriend");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("phone", phone);
        HttpService.post(params, callBack, order, context,true);
    }
    /**
     * Pages hold 15 items; pageNum is sent as currentPage and type is passed through as given.
     */
    public void getMessage(int pageNum, String type,DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/messages");
        params.addParameter("currentPage", pageNum);
        params.addParameter("type", type);
        params.addParameter("pageSize", 15);
        params.addParameter("userId", getUserInfo().getId());
        HttpService.post(params, callBack, order, context,false);
    }
    /**
     * Takes no id argument and sends the stored user's id.
     */
    public void getUserInfoById(DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/getUserInfo");
        params.addParameter("userId", getUserInfo().getId());
        HttpService.post(params, callBack, order, context,false);
    }

    /**
     * Sends only the stored user's id.
     */
    public void isHaveMessage(DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/newMessage");
        params.addParameter("userId", getUserInfo().getId());
        HttpService.post(params, callBack, order, context,false);
    }
    /**
     * Sends only the stored user's id, like isHaveMessage, to a different path.
     */
    public void readMessage(DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/readMessage");
        params.addParameter("userId", getUserInfo().getId());
        HttpService.post(params, callBack, order, context,false);
    }

    /**
     * phone is the number being asked about, sent alongside the stored user's id.
     */
    public void getPhoneLocation( String phone, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/getPhoneLocation");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("phone", phone);
        HttpService.post(params, callBack, order, context,false);
    }
    /**
     * Same parameters as getPhoneLocation, posted to a different path.
     */
    public void getPhoneAttribution( String phone, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/phoneAttribution");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("phone", phone);
        HttpService.post(params, callBack, order, context,false);
    }

    /**
     * Sends a token in place of phone and code, along with the same preference alias string as
     * login, and shows a dialog.
     */
    public void loginByToken(final String token, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/loginTokenVerify");
        params.addParameter("token", token);
        params.addParameter("aliaStr", PreferencesHelper.getInstance().getLinshiUserInfo());
        HttpService.post(params, callBack, order, context,true);
    }
    /**
     * Sends every argument plus the stored user's id with a dialog; imgUrl goes as a plain string
     * and findStatus as an int.
     */
    public void createFindFriend(String des ,String account, int findStatus ,String imgUrl, DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/createFindFriend");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("des", des);
        params.addParameter("account", account);
        params.addParameter("findStatus", findStatus);
        params.addParameter("imgUrl", imgUrl);
        HttpService.post(params, callBack, order, context,true);
    }
    /**
     * Pages of 15, with page sent as currentPage, the same paging scheme as getMessage.
     */
    public void getUserFindList(int page,DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/getUserFindList");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("currentPage", page);
        params.addParameter("pageSize", 15);
        HttpService.post(params, callBack, order, context,false);
    }
    /**
     * Fetches one entry by findId for the stored user and shows a dialog.
     */
    public void getUserFindById(String findId,DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/getUserFindById");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("findId", findId);
        HttpService.post(params, callBack, order, context,true);
    }
    /**
     * Same multipart upload as editUserHead, posted to a different path.
     */
    public void uploadImg(String headImg, DataCallBack callBack, int order) {
        String url = getBaseUrl() + "/locationApp/uploadImg";
        RequestParams params = new RequestParams(url);
        params.addParameter("userId", getUserInfo().getId());
        File sdcardTempFile = new File(headImg);
        params.addBodyParameter("file", sdcardTempFile, "multipart/form-data");
        HttpService.post(params, callBack, order, context,false);
    }
    /**
     * Uses the callback-less post, so the caller is told nothing about success or failure.
     */
    public void recordUser(String pageInfo) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/recordUser");
        // Checks for a stored user and leaves userId out when there is none; the mark is sent
        // either way.
        if(getUserInfo() != null){
            params.addParameter("userId", getUserInfo().getId());
        }
        params.addParameter("mark", pageInfo);
        HttpService.post(params);
    }
    //查询当前版本是否支持收费
    public void isCharge(DataCallBack callBack, int order) {
        // The channel name is already percent-encoded in the query string.
        RequestParams params = new RequestParams(getBaseUrl() + "/version?channelName=%E5%8D%8E%E4%B8%BA");
        // Uses GET, so no channelMark is added and the raw response reaches the callback without
        // BaseBody unwrapping.
        HttpService.get(params, callBack, order, context,false);
    }
    //获取域名
    public void selFx(DataCallBack callBack, int order) {
        // Sends no parameters of its own beyond the channelMark that post adds.
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/getDomain");
        HttpService.post(params, callBack, order, context,false);
    }
    public void vipList(DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/buy/getBuyData");
        params.addParameter("userId", getUserInfo().getId());
        HttpService.post(params, callBack, order, context,false);
    }
    /**
     * Here callback and order come before the id argument; vipId is sent as typeId along with a
     * fixed tpTag value.
     */
    public void weixinOrder(DataCallBack callBack, int order, String vipId) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/buy/createOrderByWx");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("typeId", vipId);
        params.addParameter("tpTag", "yingyongbao");
        HttpService.post(params, callBack, order, context,false);
    }
    /**
     * Same fields as weixinOrder, differing only in the path.
     */
    public void zhiFubaoOrder(DataCallBack callBack, int order, String vipId) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/buy/createOrderByZfb");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("typeId", vipId);
        params.addParameter("tpTag", "yingyongbao");
        HttpService.post(params, callBack, order, context,false);
    }
    /**
     * Queries payment status for orderId on behalf of the stored user.
     */
    public void zhiFubaoOrderSel(DataCallBack callBack, int order, String orderId) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/buy/checkPayStatus");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("orderId", orderId);
        HttpService.post(params, callBack, order, context,false);
    }

    /**
     * This and the three methods after it post to refund paths with the stored user's id; only
     * renwuWancheng adds a field.
     */
    public void renwuList(DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/refund/getTask");
        params.addParameter("userId", getUserInfo().getId());
        HttpService.post(params, callBack, order, context,false);
    }
    public void renwuShenqing(DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/refund/refunding");
        params.addParameter("userId", getUserInfo().getId());
        HttpService.post(params, callBack, order, context,false);
    }
    /**
     * taskId names the task being reported as complete.
     */
    public void renwuWancheng(DataCallBack callBack, int order, String taskId) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/refund/completeTask");
        params.addParameter("userId", getUserInfo().getId());
        params.addParameter("taskId", taskId);
        HttpService.post(params, callBack, order, context,false);
    }
    public void renwuZhuangtai(DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/refund/canRefund");
        params.addParameter("userId", getUserInfo().getId());
        HttpService.post(params, callBack, order, context,false);
    }
    /**
     * Generates a fresh alias string, stores it in MyApplication.aliaStr and registers it with the
     * server.
     */
    public void linshizhuangtai(DataCallBack callBack, int order) {
        RequestParams params = new RequestParams(getBaseUrl() + "/locationApp/alias/add");
        // A UUID string has 36 characters including four dashes; removing them leaves 32 hex
        // characters.
        String aliaStr = UUID.randomUUID().toString().replaceAll("-","");
        params.addParameter("aliaStr", aliaStr );
        // Written before the request is sent, so the static field holds the new value even if the
        // request later fails.
        MyApplication.aliaStr = aliaStr;
        HttpService.post(params, callBack, order, context,false);
    }
}
