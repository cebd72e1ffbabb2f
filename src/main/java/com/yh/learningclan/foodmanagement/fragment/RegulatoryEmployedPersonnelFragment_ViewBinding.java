/*
 * Connects RegulatoryEmployedPersonnelFragment's fields to an inflated layout and sends taps on
 * three text views to its handlers. The constructor type-checks and stores every view, and also
 * keeps the three clickable ones here, each with a debounced listener. unbind() must follow the
 * constructor exactly once: it nulls the fragment's fields and removes those listeners.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

/**
 * Binds the views and taps of RegulatoryEmployedPersonnelFragment.
 */
public class RegulatoryEmployedPersonnelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), which treats null as a binding that was already cleared.
   */
  private RegulatoryEmployedPersonnelFragment target;
  /**
   * These three views are held only so unbind() can remove their listeners.
   */
  private View view_tv_total_access;
  private View view_tv_business;
  private View view_tv_production;

  public RegulatoryEmployedPersonnelFragment_ViewBinding(final RegulatoryEmployedPersonnelFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from source or its view is not a TextView;
    // the quoted field name is used in that message.
    target.tvOneselfExpense = Utils.findRequiredViewAsType(source, R.id.tv_oneself_expense, "field 'tvOneselfExpense'", TextView.class);
    target.tvPublicExpense = Utils.findRequiredViewAsType(source, R.id.tv_public_expense, "field 'tvPublicExpense'", TextView.class);
    target.tvNoPermissionNumber = Utils.findRequiredViewAsType(source, R.id.tv_no_permission_number, "field 'tvNoPermissionNumber'", TextView.class);
    target.pcAdmiraltyPersonnel = Utils.findRequiredViewAsType(source, R.id.pc_admiralty_personnel, "field 'pcAdmiraltyPersonnel'", PieChart.class);
    // Fetched as a View first and cast afterwards, so the same object gets the listener and is
    // stored for unbind().
    view = Utils.findRequiredView(source, R.id.tv_total_access, "field 'tvTotalAccess' and method 'onTvTotalAccessClicked'");
    target.tvTotalAccess = Utils.castView(view, R.id.tv_total_access, "field 'tvTotalAccess'", TextView.class);
    view_tv_total_access = view;
    // Debouncing ignores a tap that follows another too closely, so a double tap runs
    // onTvTotalAccessClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTotalAccessClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'onTvBusinessClicked'");
    target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    view_tv_business = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBusinessClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_production, "field 'tvProduction' and method 'onTvProductionClicked'");
    target.tvProduction = Utils.castView(view, R.id.tv_production, "field 'tvProduction'", TextView.class);
    view_tv_production = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvProductionClicked();
      }
    });
    target.bcPermissions = Utils.findRequiredViewAsType(source, R.id.bc_permissions, "field 'bcPermissions'", BarChart.class);
  }

  @Override
  public void unbind() {
    RegulatoryEmployedPersonnelFragment target = this.target;
    // A repeated unbind() fails here rather than on the views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOneselfExpense = null;
    target.tvPublicExpense = null;
    target.tvNoPermissionNumber = null;
    target.pcAdmiraltyPersonnel = null;
    target.tvTotalAccess = null;
    target.tvBusiness = null;
    target.tvProduction = null;
    target.bcPermissions = null;

    // Each anonymous listener captures target, so removing it drops the view's hold on the
    // fragment.
    view_tv_total_access.setOnClickListener(null);
    view_tv_total_access = null;

    view_tv_business.setOnClickListener(null);
    view_tv_business = null;

    view_tv_production.setOnClickListener(null);
    view_tv_production = null;
  }
}
