/*
 * Replacement for DialogV3's WaitDialog (com.kongzue.dialog): a dialog with a spinner and a message
 * on the given activity, open until a TipDialog replaces it.
 */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kongzue.dialog.util.DialogSettings;

public class WaitDialog {

    // the wait dialog that shows now
    private static Dialog showing;

    public static void show(AppCompatActivity activity, String message, TipDialog.TYPE type) {
        dismiss();
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        box.addView(text);

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(DialogSettings.cancelable);
        dialog.setCanceledOnTouchOutside(DialogSettings.cancelable);
        dialog.show();
        showing = dialog;
    }

    /**
     * Package-private here, so only TipDialog.show and the next WaitDialog.show close it, while
     * the library's WaitDialog.dismiss() is public.
     */
    static void dismiss() {
        if (showing != null && showing.isShowing()) {
            showing.dismiss();
        }
        showing = null;
    }
}
