/*
 * Sets the activity_select_card_type layout and makes tb_select_card_type the action bar, with the
 * verification title and an up arrow; it registers no listeners and reads no extras.
 */
package com.fenvonia.moduleidentify.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleidentify.R;

/**
 * Where real-name verification starts (/identify/SelectCardTypeActivity). Nothing in the code
 * says what it shows or sends, so it is a screen whose toolbar leads back.
 */
public class SelectCardTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_card_type);
        Toolbar toolbar = findViewById(R.id.tb_select_card_type);
        toolbar.setTitle("实名认证");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here because setSupportActionBar ran just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
