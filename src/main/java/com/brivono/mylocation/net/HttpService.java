/*
 * Sends the requests HttpCent builds through xUtils' x.http() and routes the outcome to a
 * DataCallBack. The callback post adds a channelMark parameter, logs the parameters as JSON and
 * optionally shows a dialog, then unwraps a BaseBody envelope so callers receive only its result
 * as JSON. get passes the raw body straight through. The single-argument post is for requests
 * whose outcome nobody waits on.
 */
package com.brivono.mylocation.net;

import android.content.Context;

import com.brivono.mylocation.bean.BaseBody;
import com.brivono.mylocation.myInterface.DataCallBack;
import com.brivono.mylocation.utils.Debug;
import com.brivono.mylocation.utils.DialogUtil;
import com.brivono.mylocation.utils.HttpResponseHandler;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.MyTools;

import org.xutils.http.RequestParams;
import org.xutils.x;

class HttpService {

    static void get(RequestParams params, final DataCallBack callBack, final int order, Context context, boolean isShow) {
        x.http().get(params, new HttpResponseHandler() {
            @Override
            public void onMySuccess(String result) {
                callBack.dataBack(result, order);
            }

            @Override
            public void onError(Throwable ex) {
                callBack.errorBack(ex.getMessage());
            }

            @Override
            public void onFinish() {
                callBack.finishBack();
            }
        });
    }

    static void post(RequestParams params, final DataCallBack callBack, final int order, Context context, boolean isShow) {

        // Shown before the request is sent, and only when isShow is true.
        if (isShow) DialogUtil.getInstance().showDialog(context);

        setChannelMark(params);

        Debug.logI("参数", "结果：" + MyGsonUtil.toJson(params));
        x.http().post(params, new HttpResponseHandler() {
            @Override
            public void onMySuccess(String result) {
                Debug.logI("数据请求", "成功返回" + result);
                // Parses the envelope; status 0 means success, and result is serialized back to
                // JSON so each caller parses it into its own type.
                BaseBody baseBody = MyGsonUtil.getBeanByJson(result, BaseBody.class);

                if (baseBody.getStatus() == 0) {
                    callBack.dataBack(MyGsonUtil.toJson(baseBody.getResult()), order);
                } else {
                    // On any other status the server's msg is shown and dataBack is not called;
                    // the caller still gets finishBack from onFinish.
                    MyTools.ShowInfo(baseBody.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex) {
                callBack.errorBack(ex.getMessage());
            }

            @Override
            public void onFinish() {
                callBack.finishBack();
            }
        });
    }

    /**
     * Same channel mark and logging as the callback post, but failures are ignored and success is
     * only logged.
     */
    static void post(RequestParams params) {

        setChannelMark(params);

        Debug.logI("参数", "结果：" + MyGsonUtil.toJson(params));
        x.http().post(params, new HttpResponseHandler() {
            @Override
            public void onMySuccess(String result) {
                Debug.logI("埋点数据", "成功返回" + result);
            }

            @Override
            public void onError(Throwable ex) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Both post paths add this fixed channel value; get does not call it.
     */
    private static void setChannelMark(RequestParams params) {
        String channelMark = "huawei";
        params.addParameter("channelMark", channelMark);
    }
}
