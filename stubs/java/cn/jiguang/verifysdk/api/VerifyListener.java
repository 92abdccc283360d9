/*
 * Stand-in for the JVerification one-key sign-in: receives the sign-in result (6000 with a token is
 * success).
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {

    void onResult(int code, String content, String operator);
}
