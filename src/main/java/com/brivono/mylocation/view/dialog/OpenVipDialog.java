/*
 * Shows a two-button prompt: cancel only dismisses, while sure dismisses and then calls dialogOpen
 * on the listener set through setDialogClickListener. The constructor inflates and binds the
 * layout, so the dialog can be shown straight away; OpenMemberDialog reuses all of it.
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
 * Asks a non-member to open membership; sure hands over to the listener, which leads to the
 * members center.
 */
public class OpenVipDialog extends Dialog {

    private Context context;
    private DialogClickListener dialogClickListener;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public OpenVipDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_open_vip, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Dismiss comes first, so the listener runs with this dialog already closed.
                dismiss();
                // With no listener, sure behaves like cancel.
                if (null != dialogClickListener) {
                    dialogClickListener.dialogOpen();
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * OpenMemberDialog.DialogClickListener extends this interface, so its implementations are
     * accepted by setDialogClickListener too.
     */
    public interface DialogClickListener {
        void dialogOpen();
    }
}
