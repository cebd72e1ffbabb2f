/*
 * Fills IntegralSubsidiaryActivity's toolbar, list and no-data fields from the root view, failing
 * fast if any id is missing or has the wrong view type, and nulls them again in unbind.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.rankinglist.R;

public class IntegralSubsidiaryActivity_ViewBinding implements Unbinder {
  private IntegralSubsidiaryActivity target;

  public IntegralSubsidiaryActivity_ViewBinding(
      IntegralSubsidiaryActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.rvIntegralSubsidiary =
        Utils.findRequiredViewAsType(
            source,
            R.id.rv_integral_subsidiary,
            "field 'rvIntegralSubsidiary'",
            RecyclerView.class);
    target.llNoDataFound =
        Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntegralSubsidiaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call throws at the check above instead of
    // clearing twice.
    this.target = null;

    target.tbTitle = null;
    target.rvIntegralSubsidiary = null;
    target.llNoDataFound = null;
  }
}
