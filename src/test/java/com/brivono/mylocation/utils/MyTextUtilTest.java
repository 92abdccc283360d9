/*
 * Checks that setTextDifferenceSize keeps the text as given and marks it with exactly two
 * AbsoluteSizeSpans.
 */
package com.brivono.mylocation.utils;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.brivono.mylocation.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MyTextUtilTest extends AppTestBase {

    @Test
    public void differenceSizeGivesTheFirstTwoCharactersTheSizeAndTheThirdFourteen() {
        TextView view = new TextView(app());
        MyTextUtil.setTextDifferenceSize("12个月", 30, view);
        Spanned text = (Spanned) view.getText();
        assertEquals("12个月", text.toString());
        AbsoluteSizeSpan[] spans = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        assertEquals(2, spans.length);
        // The loop does not rely on span order; each span is told apart by its size. The 30 span
        // must cover 0 to 2 ("12"), and the other must cover 2 to 3 ("个") at size 14.
        for (AbsoluteSizeSpan span : spans) {
            boolean big = span.getSize() == 30;
            assertEquals(big ? 0 : 2, text.getSpanStart(span));
            assertEquals(big ? 2 : 3, text.getSpanEnd(span));
            assertEquals(big ? 30 : 14, span.getSize());
        }
        // A string shorter than three characters still ends up as the view's text.
        MyTextUtil.setTextDifferenceSize("1", 30, view);
        assertEquals("1", view.getText().toString());
    }
}
