/*
 * Shows three actions for a friend: change the remark, remove the friend, or cancel. The
 * constructor inflates and binds the layout once; the friend is set separately through initData.
 * Each action click passes whichever bean was set last to the listener. Only cancel dismisses
 * here; the two actions leave the dialog open for the listener to handle.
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

/**
 * Settings for one friend: change the remark or remove the friend. One dialog is reused; initData
 * loads the friend before each show.
 */
public class FriendSetDialog extends Dialog {

    private Context context;
    /**
     * Null until initData runs, so an action clicked before that hands the listener null.
     */
    private CarePersonBean personBean;
    private DialogClickListener dialogClickListener;

    @BindView(R.id.tv_change_note)
    TextView tvChangeNote;
    @BindView(R.id.tv_remove_friend)
    TextView tvRemoveFriend;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public FriendSetDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_friend_set, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void initData(CarePersonBean personBean) {
        // Only stores the bean; nothing on screen depends on it, so it can be called before or
        // after show.
        this.personBean = personBean;
    }

    @OnClick({R.id.tv_change_note, R.id.tv_remove_friend, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_note:
                // The listener closes this dialog before it opens the next one.
                if (null != dialogClickListener) {
                    dialogClickListener.changeNote(personBean);
                }
                break;
            case R.id.tv_remove_friend:
                if (null != dialogClickListener) {
                    // No dismiss follows here either; with no listener set, this button does
                    // nothing.
                    dialogClickListener.toRemoveFriend(personBean);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void changeNote(CarePersonBean bean);

        void toRemoveFriend(CarePersonBean bean);
    }
}
