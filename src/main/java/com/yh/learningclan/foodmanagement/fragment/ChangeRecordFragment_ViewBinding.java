/*
 * Connects the two tab labels, the two change-record lists and the no-data layout to the
 * fragment's fields. Taps on the two labels are routed to the fragment's tab handlers through
 * debouncing listeners. unbind clears the fields and removes those listeners, and it throws if
 * called again.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class ChangeRecordFragment_ViewBinding implements Unbinder {
  private ChangeRecordFragment target;

  /**
   * Kept so unbind can remove the personnel tab's click listener.
   */
  private View tvPersonnelChangeView;

  private View tvEnterpriseChangeView;

  public ChangeRecordFragment_ViewBinding(final ChangeRecordFragment target, View source) {
    this.target = target;

    View view;
    // Fails right away if the id is missing. Its error text names both the field and the click
    // method that use this view.
    view = Utils.findRequiredView(source, R.id.tv_personnel_change, "field 'tvPersonnelChange' and method 'onTvPersonnelChangeClicked'");
    target.tvPersonnelChange = Utils.castView(view, R.id.tv_personnel_change, "field 'tvPersonnelChange'", TextView.class);
    tvPersonnelChangeView = view;
    // Rapid repeated taps reach onTvPersonnelChangeClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPersonnelChangeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise_change, "field 'tvEnterpriseChange' and method 'onTvEnterpriseChangeClicked'");
    target.tvEnterpriseChange = Utils.castView(view, R.id.tv_enterprise_change, "field 'tvEnterpriseChange'", TextView.class);
    tvEnterpriseChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEnterpriseChangeClicked();
      }
    });
    target.rvPersonnelChange = Utils.findRequiredViewAsType(source, R.id.rv_personnel_change, "field 'rvPersonnelChange'", RecyclerView.class);
    target.rvEnterpriseChange = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_change, "field 'rvEnterpriseChange'", RecyclerView.class);
    target.llUnitDynamicUnitNoData = Utils.findRequiredViewAsType(source, R.id.ll_unit_dynamic_unit_no_data, "field 'llUnitDynamicUnitNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeRecordFragment target = this.target;
    // target being null means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonnelChange = null;
    target.tvEnterpriseChange = null;
    target.rvPersonnelChange = null;
    target.rvEnterpriseChange = null;
    target.llUnitDynamicUnitNoData = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    tvPersonnelChangeView.setOnClickListener(null);
    tvPersonnelChangeView = null;
    tvEnterpriseChangeView.setOnClickListener(null);
    tvEnterpriseChangeView = null;
  }
}
