/*
 * Shows the account-cancellation screen with a titled toolbar and an up arrow. Tapping the phone
 * text opens the dialer prefilled with a fixed number instead of placing the call itself.
 */
package com.fenvonia.modulemine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulemine.R;

public class AccountCancellationActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    Toolbar tbTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancellation);
        ButterKnife.bind(this);
        tbTitle.setTitle("账号注销");
        setSupportActionBar(tbTitle);
        // getSupportActionBar only returns the toolbar after setSupportActionBar, so these two
        // calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.tv_phone)
    public void onTvPhoneClicked() {

        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:01000000000"));
        // The dialer starts in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
