// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), which no registry here serves:
// only the members the app calls. The picker is a plain list dialog of the years in its range.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** The picker: show() lists the years of its range; picking one tells the listener 1 January of it. */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final String cancelText;
    private final String submitText;
    private final int fromYear;
    private final int toYear;

    public TimePickerView(Context context, OnTimeSelectListener listener, String cancelText, String submitText, int fromYear, int toYear) {
        this.context = context;
        this.listener = listener;
        this.cancelText = cancelText;
        this.submitText = submitText;
        this.fromYear = fromYear;
        this.toYear = toYear;
    }

    public void show() {
        final String[] years = new String[Math.max(0, toYear - fromYear + 1)];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(fromYear + i);
        }
        new AlertDialog.Builder(context)
                .setItems(years, (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(fromYear + which, Calendar.JANUARY, 1);
                    // A tap on a year reports at once with a null view and submitText is never
                    // shown, unlike the library, which reports when its submit button is pressed.
                    listener.onTimeSelect(picked.getTime(), null);
                })
                .setNegativeButton(cancelText, null)
                .show();
    }
}
