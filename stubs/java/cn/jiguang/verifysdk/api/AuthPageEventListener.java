/*
 * Stand-in for the JVerification one-key sign-in: receives events of the authorization page. There
 * is no such page here, so no event comes.
 */
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {

    void onEvent(int cmd, String msg);
}
