package com.brivono.mylocation.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.brivono.mylocation.myInterface.PickerBack;

import java.util.Calendar;

/**
 * Time choosing with the platform pickers: a date first, then the time of day.
 */
public class PickerViewUtil {

    /**
     * @param type which fields to ask for (year, month, day, hour, minute, second); without the
     *             hour only the date is asked
     * @param flag handed back with the result, so one listener can tell the pickers apart
     */
    public static void showTimePicker(String title, String sureText, boolean[] type, Context context, final PickerBack pickerBack, final int flag) {
        final Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds are zeroed, so the result is exact to the minute.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Index 3 is the hour; a null or shorter array means only the date is asked.
        final boolean withTime = type != null && type.length > 3 && type[3];
        // Both dialogs share this listener, so backing out of either reports the same flag.
        DialogInterface.OnCancelListener cancelListener = dialog -> pickerBack.optionDismiss(flag);

        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // Only the date changes; a date-only pick keeps the hour and minute from when the
            // picker opened.
            calendar.set(year, month, dayOfMonth);
            if (!withTime) {
                pickerBack.optionsTimeBack(calendar.getTimeInMillis(), flag);
                return;
            }
            TimePickerDialog timeDialog = new TimePickerDialog(context, (view1, hourOfDay, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                pickerBack.optionsTimeBack(calendar.getTimeInMillis(), flag);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
            timeDialog.setTitle(title);
            // The dialog is its own click listener, so this button confirms the choice as the
            // standard one does.
            timeDialog.setButton(DialogInterface.BUTTON_POSITIVE, sureText, timeDialog);
            timeDialog.setOnCancelListener(cancelListener);
            timeDialog.show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dateDialog.setTitle(title);
        dateDialog.setButton(DialogInterface.BUTTON_POSITIVE, sureText, dateDialog);
        dateDialog.setOnCancelListener(cancelListener);
        dateDialog.show();
    }
}
