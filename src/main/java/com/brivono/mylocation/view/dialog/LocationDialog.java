package com.brivono.mylocation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.brivono.mylocation.R;

/**
 * A "locating" wait dialog; the screen that shows it also closes it.
 */
public class LocationDialog extends Dialog {

    private Context context;

    /**
     * The content is built at construction. The caller shows and dismisses it.
     */
    public LocationDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        // Nothing in it is bound: it only shows a spinner and a text.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_location, null);
        setContentView(view);
    }
}
