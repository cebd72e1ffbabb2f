/*
 * A DialogStyle dialog built on dialog_food_safety_pay, whose confirm and cancel views take click
 * listeners from the caller.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenvonia.modulecourse.R;

/**
 * The course tab's paid-place dialog; the owner decides what its two buttons do.
 */
public class FoodSafetyPayDialog extends Dialog {

    /**
     * The layout is set in the constructor so the setters below can find tv_confirm and tv_cancel
     * at once, and both ids must exist in it.
     */
    public FoodSafetyPayDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_food_safety_pay);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }
}
