/*
 * Shows the failed identity verification screen. onCreate inflates the layout, binds the views,
 * installs the toolbar as the action bar with an up arrow, and swaps in the "reason" string extra
 * as the hint when the launching intent carries one. Tapping the navigator text opens
 * SelectCardTypeActivity.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;

public class VerifyFailActivity extends BaseActivity {

    @BindView(R2.id.tb_verify_fail)
    Toolbar tbVerifyFail;
    @BindView(R2.id.iv_verify_fail)
    ImageView ivVerifyFail;
    @BindView(R2.id.tv_verify_fail)
    TextView tvVerifyFail;
    @BindView(R2.id.tv_verify_fail_hint)
    TextView tvVerifyFailHint;
    @BindView(R2.id.tv_verify_navigator)
    TextView tvVerifyNavigator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_fail);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);

        tbVerifyFail.setTitle("实名认证");
        setSupportActionBar(tbVerifyFail);
        // getSupportActionBar is non-null here only because the toolbar was installed on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String failReason = getIntent().getStringExtra("reason");
        // Without the extra, the hint keeps the text the layout gives it.
        if (failReason != null) {
            tvVerifyFailHint.setText(failReason);
        }
    }

    @OnClick(R2.id.tv_verify_navigator)
    public void onTvVerifyNavigatorClicked() {
        // This screen is not finished here, so it stays on the back stack under the new one.
        startActivity(new Intent(this, SelectCardTypeActivity.class));
    }
}
