/*
 * Shows a two-action warning dialog from dialog_relieve_warning. The constructor inflates it,
 * narrows the window, and binds the icon, message, two dividers, and the cancel and link texts.
 * Callers may then replace the message text with setMessage and attach handlers through
 * setCancelClickListener and setLinkClickListener. This is the only dialog here whose text can be
 * changed from code.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;

/**
 * 解除关联预警
 */
public class RelieveWarningDialog extends Dialog {


    /**
     * These ids match the recorded dialog's, so dialog_relieve_warning must declare
     * iv_license_recorded and tv_license_recorded, or binding throws.
     */
    @BindView(R2.id.iv_license_recorded)
    ImageView ivLicenseRecorded;
    @BindView(R2.id.tv_license_recorded)
    TextView tvLicenseRecorded;
    @BindView(R2.id.v_divider)
    View vDivider;
    @BindView(R2.id.v_divider_2)
    View vDivider2;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_link)
    TextView tvLink;

    public RelieveWarningDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    public void initView() {
        setContentView(R.layout.dialog_relieve_warning);
        setDialogWidth(40);
        // Binding runs in the constructor, so setMessage and both listener setters work right
        // after construction.
        ButterKnife.bind(this);
    }


    public void setCancelClickListener(View.OnClickListener listener) {
        // The listener decides whether cancel dismisses the dialog. Nothing here does.
        tvCancel.setOnClickListener(listener);
    }

    public void setLinkClickListener(View.OnClickListener listener) {
        // The link action is whatever the caller passes. No behaviour is added here.
        tvLink.setOnClickListener(listener);
    }

    public void setMessage(String message) {
        // Overwrites the layout's message text. A null message shows empty text, and setting the
        // message again replaces it.
        tvLicenseRecorded.setText(message);
    }

    protected void setDialogWidth(int margin) {
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = getWindow().getWindowManager().getDefaultDisplay().getWidth()
                - SizeUtil.dp2px(margin); // 宽度减去多少像素
        getWindow().setAttributes(p);
        // Clearing the window background leaves only the layout's own background drawn.
        getWindow().setBackgroundDrawable(null);
    }
}
