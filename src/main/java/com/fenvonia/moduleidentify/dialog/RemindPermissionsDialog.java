/*
 * Builds a DialogStyle dialog from dialog_remind_permissions in its constructor, sized to the
 * display width minus 40 dp and with no window background. Its setters attach the caller's
 * listeners to tv_confirm and tv_cancel. The dialog adds no listener of its own, so the buttons do
 * nothing and never dismiss it unless the caller's listeners do.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleidentify.R;

/**
 * Asked before the rights go to the person found: the caller wires both buttons (confirm and
 * cancel).
 */
public class RemindPermissionsDialog extends Dialog {

    public RemindPermissionsDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_remind_permissions);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // If dp2px(40) is 120 px, a 1080 px wide display gives a 960 px wide dialog.
        p.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(40);
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawable(null);
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }
}
