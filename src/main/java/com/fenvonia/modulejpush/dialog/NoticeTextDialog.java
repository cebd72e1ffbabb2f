/*
 * Shows a push notice as scrollable text in a dialog whose OK button dismisses it. If the text
 * contains "http", the part before it is shown followed by a coloured, underlined link label, and
 * tapping the text opens the address from "http" onward in a viewer.
 */
package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.modulejpush.R;

public class NoticeTextDialog extends Dialog {

    public NoticeTextDialog(Context context) {
        super(context);
        // The views are bound during construction, so setContent works on any instance that has
        // been created.
        initView();
    }

    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_info_OK)
    TextView tvInfoOK;

    private void initView(){
        setContentView(R.layout.dialog_text_notice);
        ButterKnife.bind(this);

        tvInfoOK.setOnClickListener(new View.OnClickListener()
        {
               @Override
            public void onClick(View v)
               {
                   dismiss();
               }

        });
        // Lets long content scroll inside the text view instead of being cut off.
        tvNoticeContent.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    /**
     * content must not be null, because contains is called on it. Text without "http" is shown as
     * it is and is not clickable.
     */
    public void setContent(final String content) {
        tvNoticeContent.setText(content);
        if(content.contains("http")) {
            tvNoticeContent.setClickable(true);
            String contentTitle = content.substring(0,content.indexOf("http"));
            SpannableString spanableInfo = new SpannableString(contentTitle+"点我跳转详细推荐页面");
            // Example: for "Read more: " followed by an address, contentTitle is the 11 characters
            // before "http". Both spans cover indices 11 to 21, which is exactly the 10-character
            // label appended after it.
            spanableInfo.setSpan(new ForegroundColorSpan(LCApplication.getCurrentContext().getResources().getColor(R.color.colorAccent)),contentTitle.length(), contentTitle.length()+10,
                    0);
            spanableInfo.setSpan(new UnderlineSpan(), contentTitle.length(), contentTitle.length()+10,0);
            tvNoticeContent.setText(spanableInfo);
            tvNoticeContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The address is found again from the original content when the text is
                    // tapped, not from the shortened text on screen.
                    String url = content.substring(content.indexOf("http"));
                    final Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    LCApplication.getCurrentContext().startActivity(openUrl);
                }
            });
        }
    }
}
