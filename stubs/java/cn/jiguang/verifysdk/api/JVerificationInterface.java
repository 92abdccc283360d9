/*
 * Stand-in for the JVerification carrier one-key sign-in, which needs a carrier network. The
 * device's number is the system property `verify.phone`: when set, loginAuth answers 6000 with the
 * token "jverify:<number>", from which the backend stand-in reads the number back; unset, it answers
 * 6001, as when the carrier gives no token. Answers come on the main thread.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    private static final int LOGIN_SUCCESS = 6000;
    private static final int LOGIN_FAIL = 6001;
    private static final String TOKEN_PREFIX = "jverify:";
    // 中国移动
    private static final String OPERATOR = "CM";

    // 没有授权页，样式不用
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    /**
     * Ignores the context and settings and opens no authorization page, which JVerification's own
     * call shows for the user to confirm.
     */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        String phone = System.getProperty("verify.phone");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (phone != null && !phone.isEmpty()) {
                listener.onResult(LOGIN_SUCCESS, TOKEN_PREFIX + phone, OPERATOR);
            } else {
                listener.onResult(LOGIN_FAIL, "获取token失败：无运营商网络", null);
            }
        });
    }
}
