/*
 * Looks up a pie chart and a horizontal bar chart by id in the given root view and assigns them to
 * the fragment's two fields, and unbind sets them back to null.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;

public class EmployedEnterpriseFragment_ViewBinding implements Unbinder {
  private EmployedEnterpriseFragment target;

  public EmployedEnterpriseFragment_ViewBinding(EmployedEnterpriseFragment target, View source) {
    this.target = target;

    // If the id is missing from the root or the view has another type, the lookup throws, and the
    // message names the field.
    target.pcEnterprise = Utils.findRequiredViewAsType(source, R.id.pc_enterprise, "field 'pcEnterprise'", PieChart.class);
    target.hbcEnterpriseType = Utils.findRequiredViewAsType(source, R.id.hbc_enterprise_type, "field 'hbcEnterpriseType'", HorizontalBarChart.class);
  }

  @Override
  public void unbind() {
    EmployedEnterpriseFragment target = this.target;
    // unbind works only once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcEnterprise = null;
    target.hbcEnterpriseType = null;
  }
}
