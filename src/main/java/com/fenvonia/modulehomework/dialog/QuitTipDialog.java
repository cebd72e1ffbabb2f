/*
 * A two-button confirmation dialog. The constructor inflates the layout, narrows the window and
 * binds the views. After that, callers fill in the message, button texts, colours and click
 * listeners through the setters and then call show(). showMode switches between the normal
 * two-button row and a single continue button.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.R;

/**
 * Title:退出提示dialog
 */

public class QuitTipDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.tv_continue_answer)
    TextView tvContinueAnswer;
    private String mode = "0";

    public QuitTipDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * setContentView must run before ButterKnife.bind, because binding looks the views up in the
     * inflated content. A missing required id makes bind throw.
     */
    public void initView() {
        setContentView(R.layout.dialog_quit_tip);
        adjustWidth(70);
        ButterKnife.bind(this);

    }

    /**
     * "0" shows the normal row and hides the continue button, and "1" does the reverse. Any other
     * value, null included, leaves both visibilities as they were.
     */
    public void showMode(String str) {
        if ("0".equals(str)) {
            llNormal.setVisibility(View.VISIBLE);
            tvContinueAnswer.setVisibility(View.GONE);
        } else if ("1".equals(str)) {
            llNormal.setVisibility(View.GONE);
            tvContinueAnswer.setVisibility(View.VISIBLE);
        }
    }

    public void setContent(String str) {
        tvContent.setText(str);

    }

    public void setCancelText(String str) {
        tvCancel.setText(str);

    }

    public void setQuitText(String str) {
        tvQuit.setText(str);

    }

    public void setContinueAnswerText(String str) {
        tvContinueAnswer.setText(str);

    }

    public void setCancelTextColor(int color) {
        tvCancel.setTextColor(color);
    }

    public void setQuitTextColor(int color) {
        tvQuit.setTextColor(color);
    }

    public void setContinueAnswerTextColor(int color) {
        tvContinueAnswer.setTextColor(color);
    }

    /**
     * These replace the view's click handler and do not dismiss the dialog, so a listener that
     * should close it has to call dismiss() itself.
     */
    public void setCancelClickListener(View.OnClickListener onClickListener) {
        tvCancel.setOnClickListener(onClickListener);
    }

    public void setQuitClickListener(View.OnClickListener onClickListener) {
        tvQuit.setOnClickListener(onClickListener);

    }

    public void setContinueAnswerClickListener(View.OnClickListener onClickListener) {
        tvContinueAnswer.setOnClickListener(onClickListener);

    }


    /**
     * 调整宽
     *
     * @param size 两边间距，单位dp
     */
    protected void adjustWidth(int size) {
        // The width is the display width in pixels minus the dp margin converted to pixels. For
        // example, a 1080px display with 70dp at density 3 gives 1080 - 210 = 870px.
        Window window = this.getWindow();
        WindowManager.LayoutParams tWmParam = window.getAttributes();
        tWmParam.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth()
                - SizeUtil.dp2px(size);
        // Zero decor padding and a null background remove the default window frame's inset and
        // background, so only the layout's own background shows at the computed width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(tWmParam);
        window.setBackgroundDrawable(null);
    }

}
