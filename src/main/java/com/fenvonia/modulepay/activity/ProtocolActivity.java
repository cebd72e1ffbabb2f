/*
 * Shows the payment agreement text that PayActivity opens, with a back arrow in the toolbar and a
 * text view that scrolls its own content.
 */
package com.fenvonia.modulepay.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulepay.R;

public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.tb_protocol)
    Toolbar tbProtocol;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);
        tbProtocol.setTitle("学习部落用户付费协议");
        setSupportActionBar(tbProtocol);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Lets the TextView scroll text that is longer than its height when dragged.
        tvProtocol.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
