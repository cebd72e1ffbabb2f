/*
 * Shows a two-action dialog from dialog_link_success. The constructor inflates it, narrows the
 * window, and binds the icon, message, two dividers, and the cancel and navigator texts. Callers
 * hook up each action through setCancelClickListener and setNavigatorClickListener. Each setter
 * replaces the earlier handler on its view, and neither dismisses the dialog by itself.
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
 * 关联成功页
 */
public class LinkSuccessDialog extends Dialog {

    @BindView(R2.id.iv_link_success)
    ImageView ivLinkSuccess;
    @BindView(R2.id.tv_link_success)
    TextView tvLinkSuccess;
    @BindView(R2.id.v_divider)
    View vDivider;
    @BindView(R2.id.v_divider_2)
    View vDivider2;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_navigator)
    TextView tvNavigator;

    public LinkSuccessDialog(Context context) {
        super(context, R.style.DialogStyle);
        // Construction finishes binding, so both setters can be called straight after new.
        initView();
    }

    public void initView() {
        setContentView(R.layout.dialog_link_success);
        setDialogWidth(40);
        ButterKnife.bind(this);
    }


    public void setCancelClickListener(View.OnClickListener listener) {
        // The handler must call dismiss if cancel should close the dialog.
        tvCancel.setOnClickListener(listener);
    }

    public void setNavigatorClickListener(View.OnClickListener listener) {
        // What the navigator does is entirely up to the listener passed in.
        tvNavigator.setOnClickListener(listener);
    }

    protected void setDialogWidth(int margin) {
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = getWindow().getWindowManager().getDefaultDisplay().getWidth()
                - SizeUtil.dp2px(margin); // 宽度减去多少像素
        getWindow().setAttributes(p);
        // Clearing the window background lets only the layout's background show.
        getWindow().setBackgroundDrawable(null);
    }
}
