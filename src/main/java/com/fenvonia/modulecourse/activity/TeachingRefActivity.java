/*
 * Shows one url from the extra bannerUrl in a WebView, with the toolbar's up arrow to leave.
 * WebViewUtil configures the view before the load.
 */
package com.fenvonia.modulecourse.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.WebViewUtil;
import com.fenvonia.modulecourse.R;

/**
 * The page a course-tab slide of jump type "0" leads to: the slide's url (extra bannerUrl) in a
 * WebView; the toolbar leads back.
 */
public class TeachingRefActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teaching_ref);
        Toolbar toolbar = findViewById(R.id.tb_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebView webView = findViewById(R.id.webView);
        // The settings are applied before loadUrl so that the first page load already uses them.
        WebViewUtil.initWebViewSettings(webView);
        webView.loadUrl(getIntent().getStringExtra("bannerUrl"));
    }
}
