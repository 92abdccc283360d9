/*
 * Stand-in for the JVerification one-key sign-in: settings of the authorization page. There is no
 * such page here and the answer comes at once, so nothing is kept.
 */
package cn.jiguang.verifysdk.api;

public class LoginSettings {

    public void setAutoFinish(boolean autoFinish) {
    }

    public void setTimeout(int timeout) {
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
    }
}
