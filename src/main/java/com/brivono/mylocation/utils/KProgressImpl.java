/*
 * Implements DialogInter with one lazily built KProgressHUD that calls reuse. Every show method
 * first runs initDialog, which either creates the HUD for the given context or, if one already
 * exists and is visible, dismisses it. The method then sets the style and label and shows the HUD.
 * disMissDialog dismisses and drops the HUD, so the next show builds a new one for the current
 * context.
 */
package com.brivono.mylocation.utils;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brivono.mylocation.myInterface.DialogInter;

public class KProgressImpl implements DialogInter {

    /**
     * Bound to the context of the first show after creation, and reused by later calls with other
     * contexts until disMissDialog clears it.
     */
    private KProgressHUD progressHUD;

    private void  initDialog(Context context){
        if(null==progressHUD){
            synchronized (KProgressImpl.class){
               if(null==progressHUD){
                   progressHUD=new KProgressHUD(context);
                   // Each new HUD starts out cancellable, so the user can dismiss it with back.
                   progressHUD.setCancellable(true);
               }
            }
        }else{
            if(progressHUD.isShowing()){
                progressHUD.dismiss();
            }
        }
    }

    @Override
    public void showDialog(Context context) {
        initDialog(context);
            progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            progressHUD.show();
    }

    @Override
    public void showDialogWithInfo(Context context, String info) {
        initDialog(context);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(info);
        progressHUD.show();
    }

    @Override
    public void showDownProgress(Context context, int progress) {
        initDialog(context);
        // initDialog has just dismissed a visible HUD, so the progress HUD is shown again here.
        progressHUD.setStyle(KProgressHUD.Style.PIE_DETERMINATE).setLabel("Please wait");
        // progress goes straight to the HUD, whose default maximum is 100, so 50 shows half full.
        progressHUD.setProgress(progress);
        progressHUD.show();
    }

    @Override
    public void disMissDialog() {
        if (null != progressHUD) {
            progressHUD.dismiss();
            // Clearing the field makes initDialog build a fresh HUD next time, which also restores
            // cancellable to true.
            progressHUD=null;
        }
    }

    @Override
    public void showDialogCancellableWithInfo(Context context, String info) {
        initDialog(context);
        // Cancellable stays false on the shared HUD until it is dismissed and rebuilt.
        progressHUD.setCancellable(false);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(info);
        progressHUD.show();
    }
}
