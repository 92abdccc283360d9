/*
 * Callback contract for a request: success or failure data with a code, completion, or an error.
 */
package com.brivono.mylocation.myInterface;

public interface DataCallBack<T> {
    //成功返回
    void dataBack(T data,int code);
    //失败返回
    void failBack(T data,int code);

    //网络结束
    void finishBack();
    //网络错误
    void errorBack(String code);
}
