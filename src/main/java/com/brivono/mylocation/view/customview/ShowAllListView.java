package com.brivono.mylocation.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that measures to the height of all its rows, for use inside scrolling pages.
 */
public class ShowAllListView extends ListView {

    public ShowAllListView(Context context) {
        super(context);
    }

    public ShowAllListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest AT_MOST height makes the list lay out every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Width passes through unchanged; only the height spec is replaced. Its size, 536870911
        // (Integer.MAX_VALUE >> 2), fits beside the two mode bits a MeasureSpec keeps.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
