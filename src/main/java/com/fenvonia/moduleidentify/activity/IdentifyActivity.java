/*
 * Shows an introduction screen whose next button opens IdentifyDetailActivity. The click reaches
 * onTvNextClicked through the ButterKnife binding made in onCreate.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleidentify.R;

public class IdentifyActivity extends BaseActivity {

    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify);
        // Binding after setContentView is what attaches the tv_next click listener. Without it,
        // the next button does nothing.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.tv_next)
    public void onTvNextClicked() {
        startActivity(new Intent(this, IdentifyDetailActivity.class));
    }

}
