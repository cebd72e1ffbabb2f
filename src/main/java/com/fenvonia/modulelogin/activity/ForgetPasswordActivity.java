/*
 * Shows the forgot-password layout, with its toolbar installed as the action bar and the up arrow
 * enabled.
 */
package com.fenvonia.modulelogin.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulelogin.R;

/**
 * The screen behind the login form's "forgot password" link; its toolbar leads back.
 */
public class ForgetPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        Toolbar toolbar = findViewById(R.id.tb_title);
        // setSupportActionBar must come first, because getSupportActionBar() returns this toolbar
        // only after it has been set.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
