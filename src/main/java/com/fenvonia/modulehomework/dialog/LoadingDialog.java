/*
 * Shows a loading animation in a full-width dialog styled by DialogStyle; the indicator starts as
 * soon as the dialog is built.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog extends Dialog {

    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    public LoadingDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    /**
     * avi is set only by ButterKnife.bind, so avi.show() has to come after it.
     */
    private void initView() {
        setContentView(R.layout.dialog_loading);
        setDialogWidth(0);
        ButterKnife.bind(this);
        avi.show();
    }

    /**
     * Width is the display width minus offsetX_DP in pixels; the null background removes the
     * window's default frame.
     */
    protected void setDialogWidth(int offsetX_DP) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay()
                .getWidth()
                - SizeUtil.dp2px(offsetX_DP);

        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }
}
