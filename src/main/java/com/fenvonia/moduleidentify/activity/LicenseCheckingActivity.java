/*
 * Read-only page showing a linked company's details, all taken from intent extras: company name,
 * license number, street, whether a front photo exists, and the person type. Nothing is sent back
 * to the caller.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;

/**
 * 许可证核验结果查看页Activity
 */
public class LicenseCheckingActivity extends BaseActivity {

    @BindView(R2.id.tb_search_result)
    Toolbar tbSearchResult;
    @BindView(R2.id.tv_license_checking_title)
    TextView tvLicenseCheckingTitle;
    @BindView(R2.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R2.id.cv_search_result)
    CardView cvSearchResult;
    @BindView(R2.id.cv_license_photo)
    CardView cvLicensePhoto;
    @BindView(R2.id.cv_person_type)
    CardView cvPersonType;
    @BindView(R2.id.tv_license_number)
    TextView tvLicenseNumber;
    @BindView(R2.id.tv_street)
    TextView tvStreet;
    @BindView(R2.id.tv_upload_status)
    TextView tvUploadStatus;
    @BindView(R2.id.tv_person_type)
    TextView tvPersonType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_checking);
        ButterKnife.bind(this);

        tbSearchResult.setTitle("关联企业");
        setSupportActionBar(tbSearchResult);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();

        String unitName = intent.getStringExtra("unitName");
        tvUnitName.setText(unitName);

        // The extra key is spelled "licneseNumber" here; the caller must put the value under that
        // exact key or the view shows no text.
        String licenseNumber = intent.getStringExtra("licneseNumber");
        tvLicenseNumber.setText(licenseNumber);

        String street = intent.getStringExtra("street");
        tvStreet.setText(street);

        String photoFront = intent.getStringExtra("photoFront");
        // Only the presence of "photoFront" matters; when it is missing, the status view keeps
        // whatever text the layout gives it.
        if (photoFront != null) {
            tvUploadStatus.setText("已上传");
        }

        String personType = intent.getStringExtra("personType");

        // Each listed code sets its own label, e.g. "2" shows the key-step operator text and "0"
        // the food safety manager text. Any unlisted code, such as "3", leaves the label
        // untouched.
        switch (personType) {
            case "1":
                tvPersonType.setText("负责人");
                break;
            case "2":
                tvPersonType.setText("关键环节操作人员");
                break;
            case "4":
                tvPersonType.setText("网络运输");
                break;
            case "5":
                tvPersonType.setText("流动厨师");
                break;
            case "0":
                tvPersonType.setText("食品安全管理员");
                break;
        }
    }
}
