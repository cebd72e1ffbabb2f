/*
 * Lets the user type a license number and checks it against a fixed set of ten accepted values
 * when the navigator text is tapped. A match opens SearchResultChefActivity with the normalized
 * number as an extra. Any other value shows the hint view instead. The view fields are injected by
 * ButterKnife in onCreate, and the click handler is attached by the matching binding class.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleidentify.R;

public class ChefLicenseActivity extends BaseActivity {

    @BindView(R.id.tb_license)
    Toolbar tbLicense;
    @BindView(R.id.view_color_accent)
    View viewColorAccent;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.et_license)
    EditText etLicense;
    @BindView(R.id.tv_license_hint)
    TextView tvLicenseHint;
    @BindView(R.id.tv_license_navigator)
    TextView tvLicenseNavigator;
    @BindView(R.id.tv_license_text_navigator)
    TextView tvLicenseTextNavigator;
    @BindView(R.id.cv_license)
    CardView cvLicense;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chef_license);
        ButterKnife.bind(this);

        tbLicense.setTitle("关联企业");
        setSupportActionBar(tbLicense);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @OnClick(R.id.tv_license_navigator)
    public void onTvLicenseNavigatorClicked() {
        // Trimming and upper-casing let input such as " jd23101140001 " match the upper-case
        // constants below.
        String trim = etLicense.getText().toString().trim().toUpperCase();
        // After normalization the comparison is exact. A blank field becomes an empty string,
        // matches none of the values and shows the hint.
        if("JD23101140001".equals(trim)||"JD23101140002".equals(trim)||"JD23101140003".equals(trim)||"JD23101140004".equals(trim)||"JD23101140005".equals(trim)||
                "JD23101140006".equals(trim)||"JD23101140007".equals(trim)||"JD23101140008".equals(trim)||"JD23101140009".equals(trim)||"JD23101140010".equals(trim)){
            Intent intent = new Intent(this, SearchResultChefActivity.class);
            // The extra key is a plain string, so the receiving screen must read exactly
            // "LICENSENUMBER".
            intent.putExtra("LICENSENUMBER", trim);
            startActivity(intent);
            // Hides a hint that an earlier failed attempt left visible.
            tvLicenseHint.setVisibility(View.GONE);
        }else {
            tvLicenseHint.setVisibility(View.VISIBLE);
        }

    }

}
