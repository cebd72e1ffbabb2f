/*
 * Shows a fixed dialog from dialog_license_checking using DialogStyle. The constructor inflates
 * the layout, narrows the window, and binds the icon, message, divider and ok views. Callers then
 * attach the ok action with setOkClickListener. Nothing here dismisses the dialog.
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

public class LicenseCheckingDialog extends Dialog {

    @BindView(R2.id.iv_license_checking)
    ImageView ivLicenseChecking;
    @BindView(R2.id.tv_license_checking)
    TextView tvLicenseChecking;
    @BindView(R2.id.v_divider)
    View vDivider;
    @BindView(R2.id.tv_ok)
    TextView tvOk;

    public LicenseCheckingDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    public void initView() {
        setContentView(R.layout.dialog_license_checking);
        // The margin is given in dp and converted, so the gap scales with screen density.
        setDialogWidth(40);
        ButterKnife.bind(this);
    }


    public void setOkClickListener(View.OnClickListener listener) {
        // tvOk is non-null only after bind in initView, which the constructor already ran. Each
        // call replaces the previous listener.
        tvOk.setOnClickListener(listener);
    }

    protected void setDialogWidth(int margin) {
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = getWindow().getWindowManager().getDefaultDisplay().getWidth()
                - SizeUtil.dp2px(margin); // 宽度减去多少像素
        getWindow().setAttributes(p);
        // Clearing the window background lets the layout's own background show.
        getWindow().setBackgroundDrawable(null);
    }
}
