/*
 * Small text helpers that read trimmed text from an EditText or TextView, and that give the first
 * few characters of a string a different size with AbsoluteSizeSpan.
 */
package com.brivono.mylocation.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;
import android.widget.TextView;

public class MyTextUtil {

    public static String getValueByEditText(EditText editText) {
        // trim strips leading and trailing whitespace, so "  abc " gives "abc", and a null field
        // throws.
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
        // Characters 0-1 get textSize px and character 2 gets 14px; shorter text gets the spans
        // only as far as it reaches.
        int end = Math.min(2, text.length());
        // AbsoluteSizeSpan built this way measures in pixels, so "12.5" with textSize 30 shows
        // "12" at 30px, "." at 14px and "5" in the view's own size.
        spantext.setSpan(new AbsoluteSizeSpan(textSize), 0, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spantext.setSpan(new AbsoluteSizeSpan(14), end, Math.min(3, text.length()),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spantext);
    }
}
