/*
 * Shows a privacy consent dialog with title, cancel, sure and privacy-link views, and reports the
 * user's choice to a DialogClickListener. The constructor inflates the layout and binds the views,
 * so the text setters work right after construction. Cancel and sure dismiss the dialog before
 * calling refuse or agree. The privacy link leaves the dialog showing and calls goPrivacy.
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

public class PrivacyDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private Context context;

    private DialogClickListener dialogClickListener;

    public PrivacyDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        setContentView(view);
        // Binding must come before any of the setters below, because the view fields stay null
        // until this call fills them.
        ButterKnife.bind(this, view);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setSureButton(String sure) {
        tvSure.setText(sure);
    }

    public void setCancelButton(String cancel) {
        tvCancel.setText(cancel);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure, R.id.tv_privacy})
    public void onViewClicked(View view) {
        // Both buttons dismiss before notifying, so the listener runs after the dialog was asked
        // to close; the privacy case never dismisses.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.refuse();
                }
                break;
            case R.id.tv_sure:
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.agree();
                }
                break;
            case R.id.tv_privacy:
                if (dialogClickListener != null) {
                    dialogClickListener.goPrivacy();
                }
                break;
        }

    }

    /**
     * Optional. With a null listener, cancel and sure only dismiss and the privacy link does
     * nothing.
     */
    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void agree();

        void refuse();

        void goPrivacy();
    }

}
