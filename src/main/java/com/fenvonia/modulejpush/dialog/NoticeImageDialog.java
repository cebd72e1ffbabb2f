/*
 * Shows a pushed image notice with an OK button that only dismisses it. The layout is set and the
 * views are bound in the constructor, so setContent can be called as soon as the dialog exists.
 */
package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvonia.modulejpush.R;

/**
 * A pushed notice that is an image. Views are bound in the constructor, as in NoticeTextDialog.
 */
public class NoticeImageDialog extends Dialog {

    @BindView(R.id.iv_notice_content)
    ImageView ivNoticeContent;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_info_OK)
    TextView tvInfoOK;

    public NoticeImageDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_image_notice);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // content view that was just set.
        ButterKnife.bind(this);
        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** Loads the image at url into the dialog. */
    public void setContent(String url) {
        // Glide loads the image asynchronously with the dialog's context, and the image appears in
        // the view once it arrives.
        Glide.with(getContext()).load(url).into(ivNoticeContent);
    }
}
