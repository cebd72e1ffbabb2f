/*
 * Shows a pushed system notice. setContent fills the scrollable text, and setNoticeId stores the
 * id that the navigate button passes on. OK only dismisses. Navigate dismisses and then routes to
 * /message/SystemNoticeActivity with the stored id as sysNoticeId. If setNoticeId was never
 * called, the route receives null.
 */
package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulejpush.R;

/**
 * A pushed system notice: its text, and a way to the notice itself (the screen a tapped system
 * notice's notification opens).
 */
public class SystemNoticeDialog extends Dialog {

    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_info_OK)
    TextView tvInfoOK;
    @BindView(R.id.tv_navigator_to)
    TextView tvNavigatorTo;

    private String noticeId;

    public SystemNoticeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_system_notice);
        ButterKnife.bind(this);
        // ScrollingMovementMethod lets the user scroll text that is longer than the view's height.
        tvNoticeContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvNavigatorTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // noticeId is read when the tap happens, so a setNoticeId call made after
                // construction is still used.
                ARouter.getInstance().build("/message/SystemNoticeActivity").withString("sysNoticeId", noticeId).navigation();
            }
        });
    }

    public void setContent(String content) {
        tvNoticeContent.setText(content);
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }
}
