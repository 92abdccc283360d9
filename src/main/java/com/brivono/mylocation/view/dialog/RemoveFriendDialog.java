/*
 * Asks the user to confirm removing a friend that is given at construction. The constructor
 * inflates and binds the layout, so the title and button texts can be set right away. Cancel only
 * dismisses. Sure passes the same CarePersonBean to the listener's deleteFriend and then
 * dismisses.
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
import com.brivono.mylocation.bean.CarePersonBean;

public class RemoveFriendDialog extends Dialog {

    private Context context;
    /**
     * The friend handed back on confirm; it stays fixed for the whole life of this dialog.
     */
    private CarePersonBean personBean;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private DialogClickListener dialogClickListener;

    public RemoveFriendDialog(Context context, CarePersonBean personBean) {
        super(context, R.style.dialog);
        this.context = context;
        this.personBean = personBean;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_remove_friend, null);
        setContentView(view);
        // The view fields are null until this bind, so the setters below rely on init having run
        // in the constructor.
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

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The listener is called without a null check, so setDialogClickListener must run
                // before the user can press sure.
                dialogClickListener.deleteFriend(personBean);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void deleteFriend(CarePersonBean bean);
    }

}
