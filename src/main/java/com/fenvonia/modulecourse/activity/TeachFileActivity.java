/*
 * Hosts TeachFileFragment beneath a toolbar whose title is built from two extras. All of the
 * activity's extras are handed to the fragment unchanged.
 */
package com.fenvonia.modulecourse.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.fragment.TeachFileFragment;

/**
 * The teaching-file player of one teaching item (extras teachingRefId, teachingNo, planName), as a
 * course's item rows and the regulation module's lesson rows open it; titled 第N课时：name.
 */
public class TeachFileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_file);
        Toolbar toolbar = findViewById(R.id.tb_title);
        // Missing extras appear as "null" in the title. For example, teachingNo "3" and planName
        // "Intro" give "第3课时：Intro".
        toolbar.setTitle("第" + getIntent().getStringExtra("teachingNo") + "课时：" + getIntent().getStringExtra("planName"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_teach_file, TeachFileFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
