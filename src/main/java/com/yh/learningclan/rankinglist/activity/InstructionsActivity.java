/*
 * Shows a fixed instructions layout under a toolbar with a title and back arrow; onCreate does all
 * the work, and nothing else is loaded or handled.
 */
package com.yh.learningclan.rankinglist.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.yh.learningclan.rankinglist.R;
import com.yh.learningclan.rankinglist.R2;

public class InstructionsActivity extends BaseActivity {

  @BindView(R2.id.tb_title)
  Toolbar tbTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_instructions);

    ButterKnife.bind(this);
    tbTitle.setTitle("积分说明");
    setSupportActionBar(tbTitle);
    // getSupportActionBar is non-null only after setSupportActionBar, so these two calls must stay
    // in this order.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }
}
