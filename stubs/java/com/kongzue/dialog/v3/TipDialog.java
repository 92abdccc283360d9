/*
 * Replacement for DialogV3's TipDialog (com.kongzue.dialog): a message dialog on the given activity
 * that replaces a showing WaitDialog and closes itself after a short while.
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.DialogSettings;

public class TipDialog {

    public enum TYPE {
        SUCCESS, ERROR
    }

    private static final long SHOW_TIME = 1500;

    private final AlertDialog dialog;
    private OnDismissListener onDismissListener;

    private TipDialog(AppCompatActivity activity, String message) {
        dialog = new AlertDialog.Builder(activity).setMessage(message).create();
        dialog.setCancelable(DialogSettings.cancelable);
        dialog.setCanceledOnTouchOutside(DialogSettings.cancelable);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    /**
     * The type is ignored here, so the message shows as a plain alert with no success or error
     * icon, while the library's tip draws an icon for each type.
     */
    public static TipDialog show(AppCompatActivity activity, String message, TYPE type) {
        WaitDialog.dismiss();
        TipDialog tipDialog = new TipDialog(activity, message);
        tipDialog.dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (tipDialog.dialog.isShowing()) {
                tipDialog.dialog.dismiss();
            }
        }, SHOW_TIME);
        return tipDialog;
    }

    public TipDialog setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }
}
