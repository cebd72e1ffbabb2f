/*
 * Shows the statistics help layout in a dialog styled by DialogStyle and passes taps on the close
 * view to a listener the caller supplies.
 */
package com.yh.learningclan.foodmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.yh.learningclan.foodmanagement.R;

/**
 * The help of the statistics screens: what the figures mean, closed by its button.
 */
public class HelpDialog extends Dialog {

    private View.OnClickListener onCloseClickListener;

    public HelpDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    /**
     * Call before show(). onCreate copies this listener to the close view only once, and a null
     * listener leaves the close view doing nothing on tap.
     */
    public void setOnCloseClickListener(View.OnClickListener listener) {
        onCloseClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_food_help);
        findViewById(R.id.tv_close).setOnClickListener(onCloseClickListener);
    }
}
