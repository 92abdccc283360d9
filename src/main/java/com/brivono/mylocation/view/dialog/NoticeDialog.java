/*
 * Shows a notice whose text is set through setTitle, with one sure button that only dismisses. The
 * constructor inflates and binds the layout, so setTitle works as soon as it returns.
 */
package com.brivono.mylocation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.mylocation.R;

/**
 * A one-button notice; the button only closes it.
 */
public class NoticeDialog extends Dialog {

    private Context context;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public NoticeDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * A String argument picks this overload, which writes into the layout's tv_title view instead
     * of the window title that Dialog.setTitle(CharSequence) sets.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        dismiss();
    }
}
