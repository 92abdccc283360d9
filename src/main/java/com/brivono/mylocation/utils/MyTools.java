package com.brivono.mylocation.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivono.mylocation.MyApplication;
import com.brivono.mylocation.R;

import ezy.ui.layout.LoadingLayout;

public class MyTools {

    public static void ShowInfo(String info) {
        // The application context lets this be called from any screen.
        Toast.makeText(MyApplication.getContext(), info, Toast.LENGTH_SHORT).show();
    }

    /**
     * JavaScript and DOM storage on; links open in the same view.
     */
    public static void initWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading here and returning true keeps link clicks inside this WebView instead of
                // an outside app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Shows the content when there is data, else the empty view.
     */
    public static void showLoading(LoadingLayout loadingLayout, boolean hasData) {
        if (hasData) {
            loadingLayout.showContent();
        } else {
            loadingLayout.showEmpty();
        }
    }

    /**
     * A 60-second count down for the code button: the button shows the seconds left and stays
     * disabled, then gets its text back. The caller starts it.
     */
    public static CountDownTimer getTimeCount(final TextView textView) {
        // The text from before the count is kept so onFinish can put it back.
        final CharSequence text = textView.getText();
        // 60,000 ms in 1,000 ms steps; integer division shows 59,999 ms left as "59s".
        return new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setEnabled(false);
                textView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setText(text);
                textView.setEnabled(true);
            }
        };
    }

    //分享邀请
    public static void share() {
        Context context = MyApplication.getContext();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "我在用「" + context.getString(R.string.app_name) + "」守护家人，快来加入吧！");
        Intent chooser = Intent.createChooser(intent, "分享");
        // Needed because the start comes from the application context, not from an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void startCall(Context context, String number) {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission; without it startActivity
        // throws.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        context.startActivity(intent);
    }

    /**
     * Sets each tab's left and right margins (dp); the tab views sit in the TabLayout's first child.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        // dp to px, e.g. 10 dp at density 3 gives 30 px; the cast drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip,
                tabs.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip,
                tabs.getResources().getDisplayMetrics());
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // Each tab must sit in a LinearLayout, or this cast throws.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
        }
    }
}
