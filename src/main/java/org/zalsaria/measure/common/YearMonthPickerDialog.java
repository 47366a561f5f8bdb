package org.zalsaria.measure.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * A dialog with a month picker and a year picker, opened on the given calendar's month and year.
 * OK calls onYearMonthSet with the year and the month counted from 0 (Calendar.MONTH), so
 * callers can pass it straight to Calendar.set; Cancel calls nothing.
 */
public class YearMonthPickerDialog {
    /**
     * Years run this many either side of the starting year: a start year y gives y-100 to y+100.
     */
    private static final int YEAR_RANGE = 100;

    private Context context;
    private Calendar calendar;
    private OnDateSetListener listener;

    public YearMonthPickerDialog(Context context, Calendar calendar, OnDateSetListener listener) {
        this.context = context;
        this.calendar = calendar;
        this.listener = listener;
    }

    public void show() {
        // Values 0 to 11 match Calendar.MONTH, so January is 0.
        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        // getShortMonths has a 13th, empty entry for lunar calendars; only the 12 months are shown
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        // The calendar is only read here; the dialog never changes it, so the listener has to.
        monthPicker.setValue(calendar.get(Calendar.MONTH));

        int year = calendar.get(Calendar.YEAR);
        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(year - YEAR_RANGE);
        yearPicker.setMaxValue(year + YEAR_RANGE);
        yearPicker.setValue(year);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        new AlertDialog.Builder(context)
                .setTitle("Select month and year")
                .setView(layout)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both pickers are read when OK is tapped. With a null listener OK only
                        // closes the dialog.
                        if (listener != null) {
                            listener.onYearMonthSet(yearPicker.getValue(), monthPicker.getValue());
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    public interface OnDateSetListener {
        void onYearMonthSet(int year, int month);
    }
}
