// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), which no registry here serves:
// only the members the app calls. The picker is a plain list dialog of the years in its range.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Builds a time picker: shown fields, button texts, the start date and the range. */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String cancelText = "Cancel";
    private String submitText = "Submit";
    private Calendar date = Calendar.getInstance();
    private Calendar start;
    private Calendar end;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hours, minutes, seconds are shown (this stand-in picks years). */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        // The flag is ignored and the picker is always a list dialog, unlike the library, which
        // shows it at the bottom of the screen unless this is true.
        return this;
    }

    public TimePickerView build() {
        Calendar from = start != null ? start : date;
        Calendar to = end != null ? end : date;
        return new TimePickerView(context, listener, cancelText, submitText, from.get(Calendar.YEAR), to.get(Calendar.YEAR));
    }
}
