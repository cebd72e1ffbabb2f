// Stand-in for Android-PickerView's options picker (the library is not served by any registry
// here): the members the app calls, written from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told which option was picked (the app's pickers have one column: options2 and 3 are 0). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
