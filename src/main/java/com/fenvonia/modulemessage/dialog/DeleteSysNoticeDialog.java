/*
 * Shows a two-choice dialog: its cancel view only closes it, while its delete view closes it and
 * then runs a listener the caller supplies.
 */
package com.fenvonia.modulemessage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.R;

/**
 * Asks whether to delete a system message: delete runs the listener given and closes, cancel
 * only closes.
 */
public class DeleteSysNoticeDialog extends Dialog {

    @BindView(R.id.tv_delete_sys)
    TextView tvDeleteSys;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public DeleteSysNoticeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_delete_sys_notice);
        // Binding has to follow setContentView, because the decor view holds the bound views only
        // once the layout is set.
        ButterKnife.bind(this, getWindow().getDecorView());
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Until this is called, tapping delete does nothing; a second call replaces the earlier
     * handler.
     */
    public void setOnDeleteClickListener(final View.OnClickListener listener) {
        tvDeleteSys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes first, so the dialog is already gone when the listener runs; a
                // null listener fails only when delete is tapped.
                dismiss();
                listener.onClick(v);
            }
        });
    }
}
