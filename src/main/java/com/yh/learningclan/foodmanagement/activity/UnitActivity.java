package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.yh.learningclan.foodmanagement.R;

/**
 * A unit (extras unitId, unitName): its name on the toolbar.
 */
public class UnitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit);
        Toolbar tbTitle = findViewById(R.id.tb_title);
        tbTitle.setTitle(getIntent().getStringExtra("unitName"));
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
