/*
 * Shows one value, the licence number from the "LICENSENUMBER" extra, under a toolbar with an up
 * arrow; nothing is sent. The extra key is upper case, unlike the keys SearchResultActivity reads,
 * so a caller has to use this exact spelling.
 */
package com.fenvonia.moduleidentify.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleidentify.R;

/**
 * The mobile chef's licence number that ChefLicenseActivity accepted.
 */
public class SearchResultChefActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_chef);
        Toolbar tbSearchResult = findViewById(R.id.tb_search_result);
        tbSearchResult.setTitle("关联企业");
        setSupportActionBar(tbSearchResult);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.tv_license_number)).setText(getIntent().getStringExtra("LICENSENUMBER"));
    }
}
