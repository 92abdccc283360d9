/*
 * Replacement for KProgressHUD (com.kaopiz.kprogresshud): a dialog with a spinner or a progress bar
 * and an optional label, built in code.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE, PIE_DETERMINATE
    }

    private final Dialog dialog;
    private final ProgressBar spinner;
    private final ProgressBar progressBar;
    private final TextView label;

    public KProgressHUD(Context context) {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        box.setBackground(background);

        spinner = new ProgressBar(context);
        // A horizontal bar stands in for the library's pie drawing; its 0 to 100 range matches the
        // library's default maximum, so setProgress(50) fills half.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setVisibility(View.GONE);
        box.addView(spinner);
        box.addView(progressBar, new LinearLayout.LayoutParams(padding * 8, LinearLayout.LayoutParams.WRAP_CONTENT));
        box.addView(label);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD setStyle(Style style) {
        spinner.setVisibility(style == Style.SPIN_INDETERMINATE ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(style == Style.PIE_DETERMINATE ? View.VISIBLE : View.GONE);
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        label.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
