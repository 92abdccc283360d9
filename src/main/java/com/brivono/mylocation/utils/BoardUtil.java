/*
 * Shows or hides the soft keyboard through the system input method service, which every method
 * fetches from the application context rather than from the window passed in. The activity and
 * dialog variants hide the keyboard for whichever view currently holds focus, closeBoard hides it
 * for one given field, and showBoard makes a field focusable, focuses it and asks for the
 * keyboard. Each hide does nothing when there is no focused view, when the field is null or when
 * the service is unavailable.
 */
package com.brivono.mylocation.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brivono.mylocation.MyApplication;

public class BoardUtil {

    /**
     * 关闭键盘
     */
    public static void closeBoardInActivity(Activity activity) {

        // With no focused view there is no window token to hide against, so the method returns
        // without acting.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) MyApplication.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * 关闭键盘
     */
    public static void closeBoardInDialog(Dialog dialog) {

        View view = dialog.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) MyApplication.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * A null editText is ignored rather than throwing.
     */
    public static void closeBoard(EditText editText) {
        if (null != editText) {
            InputMethodManager manager = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != manager)
                manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * @param editText 显示键盘
     */
    public static void showBoard(final EditText editText) {
        // The focus-and-show work runs later on the calling thread's looper, so new Handler()
        // needs that thread to have a Looper, as the main thread does.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The field is made focusable and given focus before showSoftInput, because
                // showSoftInput acts on the view that holds input focus.
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                InputMethodManager manager = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != manager)
                    manager.showSoftInput(editText, 0);
            }
        });
    }
}
