/*
 * Shows a box for editing one friend's remark. The constructor inflates the layout, binds it and
 * fills the box from the bean, so the dialog is ready to show when it returns. Sure reads the box
 * and hands that text, with the same bean, to the listener set through setDialogClickListener,
 * then closes; cancel just closes.
 */
package com.brivono.mylocation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.utils.MyTextUtil;

/**
 * Edits a friend's remark; the box starts with the current remark.
 */
public class FriendNoteDialog extends Dialog {

    private Context context;
    /**
     * Passed back to the listener unchanged; this dialog never writes the new remark into it.
     */
    private CarePersonBean personBean;
    private DialogClickListener dialogClickListener;

    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public FriendNoteDialog(Context context, CarePersonBean personBean) {
        super(context, R.style.dialog);
        this.context = context;
        this.personBean = personBean;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_friend_note, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Must follow bind, since editNote is null until then.
        editNote.setText(personBean.getFriendRemark());
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // With no listener set, sure still closes the dialog and the typed text is
                // dropped.
                if (null != dialogClickListener) {
                    dialogClickListener.changeFriendNote(personBean, MyTextUtil.getValueByEditText(editNote));
                }
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void changeFriendNote(CarePersonBean bean, String note);
    }
}
