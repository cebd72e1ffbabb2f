/*
 * Shows a two-action dialog from dialog_license_recorded. The constructor inflates it, narrows the
 * window, and binds the icon, message, two dividers, and the cancel and link texts. Callers supply
 * separate handlers through setCancelClickListener and setLinkClickListener. Each setter replaces
 * any earlier handler on its view, and neither one dismisses the dialog by itself.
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
 * 已备案
 */
public class LicenseRecordedDialog extends Dialog {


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

    public LicenseRecordedDialog(Context context) {
        super(context, R.style.DialogStyle);
        // Views are bound here, so both listener setters work as soon as construction returns.
        initView();
    }

    public void initView() {
        setContentView(R.layout.dialog_license_recorded);
        setDialogWidth(40);
        ButterKnife.bind(this);
    }


    public void setCancelClickListener(View.OnClickListener listener) {
        // The handler must call dismiss itself if cancel should close the dialog.
        tvCancel.setOnClickListener(listener);
    }

    public void setLinkClickListener(View.OnClickListener listener) {
        // The link action runs only what the caller passes. The dialog adds no navigation of its
        // own.
        tvLink.setOnClickListener(listener);
    }

    protected void setDialogWidth(int margin) {
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = getWindow().getWindowManager().getDefaultDisplay().getWidth()
                - SizeUtil.dp2px(margin); // 宽度减去多少像素
        getWindow().setAttributes(p);
        // With the window background cleared, only the layout's background is drawn.
        getWindow().setBackgroundDrawable(null);
    }
}
