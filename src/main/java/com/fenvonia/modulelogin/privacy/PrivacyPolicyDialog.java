/*
 * Shows a dialog asking the user to accept the privacy policy and the user agreement. The
 * constructor inflates the layout, looks up the content text and the agree and disagree buttons,
 * and sizes the window. setupPrivacyText then builds the message with two tappable titles, each
 * opening PrivacyPolicyActivity with its own title extra. The caller decides what agree and
 * disagree do through the two listener setters, since the dialog attaches none itself.
 */
package com.fenvonia.modulelogin.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulelogin.R;
import com.fenvonia.modulelogin.activity.PrivacyPolicyActivity;

public class PrivacyPolicyDialog extends Dialog {

    TextView tvContent;
    TextView tvDisagree;
    TextView tvAgree;

    private String welcomeText = "尊敬的用户，欢迎使用“学习部落”。\n" +
            "在您使用前请仔细阅读《学习部落隐私政策》,学习部落将严格遵守您同意的各项条款使用您的信息，以便为您提供更好的服务。\n" +
            "点击“同意”意味着您自愿遵守《学习部落隐私政策》。";
    /**
     * The span offsets in setupPrivacyText are counted in this text and in userAgreementText, so
     * editing either string means recounting them.
     */
    private String privacyPolicyText = "尊敬的用户，欢迎使用“学习部落R”。\n" +
            "在您使用前请仔细阅读《隐私政策》";
    private String userAgreementText = "和《用户使用协议》,学习部落将严格遵守您同意的各项条款使用您的信息，以便为您提供更好的服务。";

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.DialogStyle);

        initViews();
    }

    public void initViews() {
        setContentView(R.layout.dialog_privacy_policy);

        tvContent = (TextView) findViewById(R.id.tv_content);
        tvDisagree = (TextView) findViewById(R.id.tv_disagree);
        tvAgree = (TextView) findViewById(R.id.tv_agree);

        // This runs after setContentView so the window already has its content. The 50 dp is
        // subtracted once from the whole screen width.
        applyWindowMargin(50);
    }

    /**
     * Call this only after construction, because it writes into tvContent found by initViews.
     * Calling it again replaces the text rather than adding to it, since setText comes before
     * append.
     */
    public void setupPrivacyText() {
        // 设置点击事件，以及其它特殊样式
        SpannableStringBuilder spannablePrivacyPolicy = new SpannableStringBuilder(privacyPolicyText);
        ClickableSpan privacyPolicyClick = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // When isIntervalClick reports true the tap is ignored, so repeated taps do not
                // start several activities.
                if (NoDoubleClickUtils.isIntervalClick()){
                    return;
                }
                Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
                intent.putExtra("title", "隐私政策");
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1EAB3B"));
                ds.setUnderlineText(false);// 去除下划线
            }
        };
        // Offsets 29 to 35 cover 《隐私政策》: counting from 0, 《 is character 29 and 》 is 34, and the
        // end index is exclusive. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of
        // the link.
        spannablePrivacyPolicy.setSpan(privacyPolicyClick, 29, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableUserAgreement = new SpannableStringBuilder(userAgreementText);
        ClickableSpan userAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isIntervalClick()){
                    return;
                }
                Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
                intent.putExtra("title", "用户服务条款");
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1EAB3B"));
                ds.setUnderlineText(false);// 去除下划线
            }
        };
        // Offsets 1 to 9 cover 《用户使用协议》, skipping the leading 和 at index 0.
        spannableUserAgreement.setSpan(userAgreementClick, 1, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannablePrivacyPolicy);
        tvContent.append(spannableUserAgreement);
        // A fully transparent highlight hides the colored box the TextView otherwise paints behind
        // a tapped span.
        tvContent.setHighlightColor(Color.parseColor("#00000000"));
    }

    /**
     * Replaces any earlier listener, and the dialog is not dismissed unless the listener does it.
     */
    public void setDisagreeListener(View.OnClickListener listener) {
        tvDisagree.setOnClickListener(listener);
    }

    public void setAgreeListener(View.OnClickListener listener) {
        tvAgree.setOnClickListener(listener);
    }

    @SuppressWarnings("deprecation")
    protected void applyWindowMargin(int margin){

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        // Width is in pixels. For example, on a 1080 px wide display where dp2px(50) gives 150,
        // the dialog is 930 px wide.
        lp.width = (d.getWidth() - SizeUtil.dp2px(margin)); // 宽度

        Window window = dialogWindow;
        // Zeroing the decor padding stops the window frame from shrinking the content inside the
        // width set above.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        // Remove Window default background
        window.setBackgroundDrawable(null);
    }

}
