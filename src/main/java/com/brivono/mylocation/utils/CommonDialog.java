/*
 * A two-button confirm dialog built from the dialog_common layout, whose title and buttons
 * ButterKnife binds and whose clicks it routes to onViewClicked. Callers set the texts, an
 * optional order index, a data object and a listener. A tap dismisses the dialog first and then
 * notifies the listener. On confirm, several overloads can fire in turn, depending on which of
 * order and bean were supplied.
 */
package com.brivono.mylocation.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.mylocation.R;

public class CommonDialog extends Dialog {
    private Context context;
    private DialogClickListener dialogClickListener;
    /**
     * -1 means no order was set, and a caller who passes -1 gets the same treatment.
     */
    private int order = -1;
    private Object bean;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public CommonDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        setContentView(view);
        // Binding after setContentView is what fills tvTitle, tvCancel and tvSure, and the setters
        // below rely on it having run in the constructor.
        ButterKnife.bind(this,view);
    }

    /**
     * A String argument resolves to this overload instead of Dialog.setTitle(CharSequence), so it
     * writes to the layout's title view, not the window title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setSureButton(String sure) {
        tvSure.setText(sure);
    }

    public void setCancelButton(String cancel) {
        tvCancel.setText(cancel);
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setData(Object bean) {
        this.bean = bean;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (null != dialogClickListener) {
                    dialogClickListener.dialogCancel();
                }
                break;
            case R.id.tv_sure:
                dismiss();
                if (null != dialogClickListener) {
                    // The no-argument dialogSure always runs on confirm. With order 3 and a bean
                    // set, dialogSure(3), dialogSure(bean) and dialogSure(bean, 3) then follow, so
                    // one tap can reach the listener four times.
                    dialogClickListener.dialogSure();
                    if (order != -1) {
                        dialogClickListener.dialogSure(order);
                    }
                    if (null != bean) {
                        dialogClickListener.dialogSure(bean);
                    }
                    if (order != -1 && null != bean) {
                        dialogClickListener.dialogSure(bean, order);
                    }
                }
                break;
        }
    }

    /**
     * Implementers must supply all five methods, and the confirm overloads add to each other
     * rather than replace each other.
     */
    public interface DialogClickListener {

        void dialogSure();

        void dialogSure(int order);

        void dialogSure(Object bean, int order);

        void dialogSure(Object bean);

        void dialogCancel();

    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

}
