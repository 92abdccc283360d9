/*
 * Callback for a time picker: the chosen time, optionally with a flag, or dismissal.
 */
package com.brivono.mylocation.myInterface;

public interface PickerBack {
    void optionsTimeBack(long time);
    void optionsTimeBack(long time, int flag);
    void optionDismiss(int flag);
}
