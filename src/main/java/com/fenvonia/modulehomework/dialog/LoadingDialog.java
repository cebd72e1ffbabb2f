package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.AppResources;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A dialog with the DialogStyle theme showing the avi view, sized to the display width.
 */
public class LoadingDialog extends Dialog {

    @BindView
    AVLoadingIndicatorView avi;

    public LoadingDialog(Context context) {
        super(context, AppResources.Style.DialogStyle);
        initView();
    }

    private void initView() {
        setContentView(AppResources.Layout.dialog_loading);
        // An offset of 0 dp gives the full default display width.
        setDialogWidth(0);
        ButterKnife.bind(this);
        // avi is set only by ButterKnife.bind, so this call must stay after it.
        avi.a();
    }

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
