package com.brivono.mylocation.view.dialog;

import android.content.Context;

/**
 * The open-membership dialog under the name some screens use; its views are bound by
 * OpenVipDialog_ViewBinding.
 */
public class OpenMemberDialog extends OpenVipDialog {

    public OpenMemberDialog(Context context) {
        super(context);
    }

    /**
     * Adds nothing; a listener of this type is also accepted by
     * OpenVipDialog.setDialogClickListener.
     */
    public interface DialogClickListener extends OpenVipDialog.DialogClickListener {
    }
}
