/*
 * Shows the vote layout and installs its toolbar as the action bar with the up arrow;
 * setSupportActionBar has to run first so that getSupportActionBar returns the toolbar's bar.
 */
package com.fenvonia.moduleclass.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleclass.R;

/**
 * The screen behind the class detail's vote tile (extra classId); its toolbar leads back.
 */
public class VoteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote);
        Toolbar toolbar = findViewById(R.id.tb_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
