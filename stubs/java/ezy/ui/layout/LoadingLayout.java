/*
 * Replacement for LoadingLayout (ezy.ui.layout): a FrameLayout around its content child that shows
 * exactly one of the content, a loading spinner, or the empty view.
 */
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingLayout extends FrameLayout {

    private View contentView;
    private ProgressBar loadingView;
    private View emptyView;
    // the one that shows now
    private View shownView;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the child declared in the layout file is the content
        contentView = getChildAt(0);
        loadingView = new ProgressBar(getContext());
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        show(contentView);
    }

    /**
     * The empty view is inflated from layoutId and replaces an earlier one.
     */
    public void setEmpty(int layoutId) {
        boolean emptyShown = emptyView != null && shownView == emptyView;
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(emptyView);
        show(emptyShown ? emptyView : shownView);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(contentView);
    }

    public void showEmpty() {
        // Without setEmpty this shows a blank view. The library inflates a default empty layout of
        // its own.
        if (emptyView == null) {
            // no empty layout given: a blank view stands for it
            emptyView = new View(getContext());
            addView(emptyView);
        }
        show(emptyView);
    }

    private void show(View view) {
        shownView = view;
        for (View v : new View[]{contentView, loadingView, emptyView}) {
            if (v != null) {
                v.setVisibility(v == view ? VISIBLE : GONE);
            }
        }
    }
}
