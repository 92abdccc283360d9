/*
 * Replacement for DialogV3's DialogSettings (com.kongzue.dialog): global settings of the dialogs.
 */
package com.kongzue.dialog.util;

public class DialogSettings {

    /**
     * Whether dialogs shown after this is set close on the back key or an outside tap.
     */
    public static boolean cancelable = true;
}
