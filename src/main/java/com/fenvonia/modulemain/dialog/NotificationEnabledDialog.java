/*
 * The layout and both button views are set up in the constructor, so the setters can be called
 * right after construction. Each setter replaces the button's listener, and any dismissing must be
 * done by the owner's listener.
 */
package com.fenvonia.modulemain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.modulemain.R;

/**
 * Asks the user to turn the app's notifications on. The owner wires both buttons; neither does
 * anything until then.
 */
public class NotificationEnabledDialog extends Dialog {

    private TextView tvConfirm;
    private TextView tvCancel;

    public NotificationEnabledDialog(Context context) {
        // The dialog is themed with R.style.DialogStyle instead of the default dialog theme.
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_notification_enabled);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }
}
