/*
 * A DialogStyle dialog built on dialog_free_place, with one confirm view whose click listener the
 * caller supplies.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenvonia.modulecourse.R;

/**
 * Shown once on the course tab when the member was given a free place (pref privilegeSourceId);
 * the owner decides what its button does.
 */
public class FreePlaceDialog extends Dialog {

    /**
     * Setting the layout in the constructor lets setOnConfirmClickListener find tv_confirm any
     * time after construction.
     */
    public FreePlaceDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_free_place);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }
}
