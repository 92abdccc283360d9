/*
 * Contract for a loading dialog: show it plainly, with a message, or cancellable with a message;
 * hide it; or show download progress.
 */
package com.brivono.mylocation.myInterface;

import android.content.Context;

public interface DialogInter {
    //弹窗显示
    void showDialog(Context context);
    //弹窗显示可隐藏
    void showDialogCancellableWithInfo(Context context, String mes);
    //弹窗有文本
    void showDialogWithInfo(Context context, String mes);
    //隐藏弹窗
    void disMissDialog();
    //显示进度
    void showDownProgress(Context context, int progress);
}
