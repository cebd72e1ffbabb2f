/*
 * Built like RemindPermissionsDialog but from dialog_transfer_remind, with setters for tv_confirm
 * and tv_transfer. The window spans the display width less 40 dp and has its background removed.
 * Neither button does anything, or closes the dialog, unless the caller's listener does.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleidentify.R;

/**
 * Asked before leaving a unit whose rights should go to someone else: leave at once (confirm) or
 * hand the rights on first (transfer). The caller wires both buttons.
 */
public class TransferRemindDialog extends Dialog {

    public TransferRemindDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_transfer_remind);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The width is taken once, at construction, from the display width at that moment.
        p.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(40);
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawable(null);
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }

    public void setTransferClickListener(View.OnClickListener listener) {
        findViewById(R.id.tv_transfer).setOnClickListener(listener);
    }
}
