package com.fenvonia.modulemine.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulemine.R;

/**
 * The screen behind the mine tab's purchases row; its toolbar leads back. Nothing in the code says
 * what it lists (the reply of listMyOrder.json is read by no one).
 */
public class MyPurchasedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purchased);
        Toolbar toolbar = findViewById(R.id.tb_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
