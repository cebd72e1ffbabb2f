/*
 * Shows one warning whose title and text arrive as intent extras; it makes no network call.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.yh.learningclan.foodmanagement.R;

/**
 * One early warning: its title on the toolbar and its text below (extras title, warningContent).
 */
public class WarningContentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_content);
        Toolbar tbTitle = findViewById(R.id.tb_title);
        // The title extra goes straight onto the toolbar, and the content extra is shown unchanged
        // in tv_warning_content.
        tbTitle.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(tbTitle);
        // Non-null here because setSupportActionBar was called just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.tv_warning_content)).setText(getIntent().getStringExtra("warningContent"));
    }
}
