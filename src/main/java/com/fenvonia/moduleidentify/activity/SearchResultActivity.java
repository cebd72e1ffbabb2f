package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleidentify.R;

/**
 * The unit found under a licence number (SearchLicenseActivity): what the search handed on.
 */
public class SearchResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        Toolbar tbSearchResult = findViewById(R.id.tb_search_result);
        tbSearchResult.setTitle("关联企业");
        setSupportActionBar(tbSearchResult);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_unit_name)).setText(intent.getStringExtra("unitName"));
        ((TextView) findViewById(R.id.tv_license_number)).setText(intent.getStringExtra("licenseNumber"));
        ((TextView) findViewById(R.id.tv_unit_type)).setText(intent.getStringExtra("unitType"));
        ((TextView) findViewById(R.id.tv_street)).setText(intent.getStringExtra("street"));
        ((TextView) findViewById(R.id.tv_department)).setText(intent.getStringExtra("department"));
        ((TextView) findViewById(R.id.tv_address)).setText(intent.getStringExtra("address"));
        if (intent.getStringExtra("photoFront") != null) {
            ((TextView) findViewById(R.id.tv_upload_status)).setText("已上传");
        }
    }
}
