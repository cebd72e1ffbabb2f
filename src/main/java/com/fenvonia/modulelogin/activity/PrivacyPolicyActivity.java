/*
 * Shows one of two web documents in a WebView, chosen by the "title" string extra of the launching
 * intent. The same string becomes the toolbar title. Any other title leaves the WebView empty.
 */
package com.fenvonia.modulelogin.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.WebViewUtil;
import com.fenvonia.modulelogin.R;

public class PrivacyPolicyActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    Toolbar tbTitle;
    @BindView(R.id.webView)
    WebView webView;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // Binding must follow setContentView, because it looks up tbTitle and webView in the
        // inflated layout.
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");
        tbTitle.setTitle(title);
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebViewUtil.initWebViewSettings(webView);
        // A text zoom of 300 renders the page text at three times its normal size.
        webView.getSettings().setTextZoom(300);

        //如果与title相对，就加载相对应的url
        if ("隐私政策".equals(title)) {
            String url = "https://www.campus-portal.example//campus/resources/privacyPolicy.html" + "?name=示例应用R";
            webView.loadUrl(url);
        } else if ("用户服务条款".equals(title)) {
            String url = "https://www.campus-portal.example/campus/resources/userServiceAgreement.html" + "?name=示例应用R";
            webView.loadUrl(url);
        }
    }
}
