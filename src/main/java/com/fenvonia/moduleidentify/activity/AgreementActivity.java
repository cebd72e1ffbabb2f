/*
 * Shows a scrollable agreement text under a toolbar that serves as the action bar with an up
 * arrow. The views are injected by ButterKnife, so the fields can be used only after bind returns
 * in onCreate.
 */
package com.fenvonia.moduleidentify.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleidentify.R;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.tb_agreement)
    Toolbar tbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // Binding must come after setContentView, because the injected views are looked up inside
        // the layout that was just set.
        ButterKnife.bind(this);

        tbAgreement.setTitle("实名认证服务协议");
        setSupportActionBar(tbAgreement);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // ScrollingMovementMethod lets the TextView scroll its own content when the text is taller
        // than the view.
        tvAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
