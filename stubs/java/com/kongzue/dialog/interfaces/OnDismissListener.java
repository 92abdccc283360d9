/*
 * Replacement for DialogV3's OnDismissListener (com.kongzue.dialog): called when a dialog has closed.
 */
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {

    void onDismiss();
}
