package com.brivono.mylocation.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brivono.mylocation.base.Constants;

import java.io.Serializable;

/**
 * Starts screens; one data item goes under Constants.DATA_ONE.
 */
public class SkipUtil {

    private Context context;

    private SkipUtil(Context context) {
        this.context = context;
    }

    public static SkipUtil getInstance(Context context) {
        // A new helper on each call, bound to the given context.
        return new SkipUtil(context);
    }

    public void startNewActivity(Class<?> cls) {
        start(new Intent(context, cls));
    }

    /**
     * A String goes in as a string extra, anything else as Serializable.
     */
    public void startNewActivityWithOneData(Class<?> cls, Object data) {
        Intent intent = new Intent(context, cls);
        if (data instanceof String) {
            intent.putExtra(Constants.DATA_ONE, (String) data);
        } else {
            // Any other non-null value must be Serializable, or this cast throws; null goes in as
            // a null extra.
            intent.putExtra(Constants.DATA_ONE, (Serializable) data);
        }
        start(intent);
    }

    private void start(Intent intent) {
        // Outside an Activity a new task is needed to start one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
