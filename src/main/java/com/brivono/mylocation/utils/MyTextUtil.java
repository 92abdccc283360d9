package com.brivono.mylocation.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;
import android.widget.TextView;

public class MyTextUtil {

    public static String getValueByEditText(EditText editText) {
        // Throws on a null view; leading and trailing whitespace is dropped.
        return editText.getText().toString().trim();
    }

    public static String getValueByTextView(TextView tv) {
        return tv.getText().toString().trim();
    }

    /**
     * 设置TextView部分文字大小
     */
    public static void setTextDifferenceSize(String text, int textSize, TextView textView) {
        Spannable spantext = new SpannableString(text);
        // The text size and the size argument are ignored: characters 0-1 get 20px and character 2
        // gets 14px, so text shorter than 3 chars throws IndexOutOfBoundsException.
        spantext.setSpan(new AbsoluteSizeSpan(20), 0, 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spantext.setSpan(new AbsoluteSizeSpan(14), 2, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spantext);
    }
}
