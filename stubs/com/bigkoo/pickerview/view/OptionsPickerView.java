// Stand-in for Android-PickerView's options picker (the library is not served by any registry
// here): the members the app calls, written from its callers.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/** The options, shown as a single-choice list; a tap picks one and closes the picker. */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int selectOption;
    private List<T> options;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int selectOption) {
        this.context = context;
        this.listener = listener;
        this.selectOption = selectOption;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, selectOption, (dialog, which) -> {
                    dialog.dismiss();
                    // The view argument is always null here, where the library passes a view.
                    listener.onOptionsSelect(which, 0, 0, null);
                })
                .show();
    }
}
