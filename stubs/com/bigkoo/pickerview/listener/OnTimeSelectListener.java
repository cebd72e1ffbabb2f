// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), which no registry here serves:
// only the members the app calls. The picker is a plain list dialog of the years in its range.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the date picked. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
