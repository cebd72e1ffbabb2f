/*
 * Shows a points screen: onCreate inflates the layout, binds its views, sets up the toolbar with a
 * back arrow and writes the caller's "integral" string extra into the points text view, with
 * nothing loaded or handled afterwards.
 */
package com.yh.learningclan.rankinglist.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.yh.learningclan.rankinglist.R;
import com.yh.learningclan.rankinglist.R2;

public class CreditsExchangeActivity extends BaseActivity {

  @BindView(R2.id.ll_available_integral)
  LinearLayout llAvailableIntegral;

  @BindView(R2.id.tb_title)
  Toolbar tbTitle;

  @BindView(R2.id.tv_available_integral_number)
  TextView tvAvailableIntegralNumber;

  private String integral;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_credits_exchange);

    ButterKnife.bind(this);
    tbTitle.setTitle("积分兑换");
    setSupportActionBar(tbTitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // When the starting Intent has no "integral" extra this is null, and TextView then shows empty
    // text.
    integral = getIntent().getStringExtra("integral");
    tvAvailableIntegralNumber.setText(integral);
  }
}
