/*
 * Connects EmployedPersonnelFragment's fields to the views of an inflated layout and routes taps
 * on two image views to its handlers. The constructor looks each view up by id in source, checks
 * its type and stores it in the fragment. The two clickable image views are also kept in this
 * object so that unbind() can detach their listeners. unbind() must run exactly once, after the
 * constructor, and nulls everything the constructor set.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

/**
 * Binds the views and taps of EmployedPersonnelFragment.
 */
public class EmployedPersonnelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which treats null here as a sign that it was
   * already called.
   */
  private EmployedPersonnelFragment target;
  /**
   * Kept only so unbind() can remove the listener set on this view.
   */
  private View view_iv_bar_graph;
  private View view_iv_some_figure;

  public EmployedPersonnelFragment_ViewBinding(final EmployedPersonnelFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched as a plain View first, so the same object can
    // get a listener after it is cast.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type; the quoted field name goes into that message.
    target.pcPersonnel = Utils.findRequiredViewAsType(source, R.id.pc_personnel, "field 'pcPersonnel'", PieChart.class);
    target.lcCoverage = Utils.findRequiredViewAsType(source, R.id.lc_coverage, "field 'lcCoverage'", LineChart.class);
    target.tvPersonnelStatistics = Utils.findRequiredViewAsType(source, R.id.tv_personnel_statistics, "field 'tvPersonnelStatistics'", TextView.class);
    target.rlPermissions = Utils.findRequiredViewAsType(source, R.id.rl_permissions, "field 'rlPermissions'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bar_graph, "field 'ivBarGraph' and method 'onIvBarGraphClicked'");
    target.ivBarGraph = Utils.castView(view, R.id.iv_bar_graph, "field 'ivBarGraph'", ImageView.class);
    view_iv_bar_graph = view;
    // The debouncing listener drops a tap that follows another too closely, so a double tap calls
    // onIvBarGraphClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBarGraphClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_some_figure, "field 'ivSomeFigure' and method 'onIvSomeFigureClicked'");
    target.ivSomeFigure = Utils.castView(view, R.id.iv_some_figure, "field 'ivSomeFigure'", ImageView.class);
    view_iv_some_figure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSomeFigureClicked();
      }
    });
    target.tvPermissionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_permissions_title, "field 'tvPermissionsTitle'", TextView.class);
    target.hbcExpense = Utils.findRequiredViewAsType(source, R.id.hbc_expense, "field 'hbcExpense'", HorizontalBarChart.class);
    target.tvUseNumber = Utils.findRequiredViewAsType(source, R.id.tv_use_number, "field 'tvUseNumber'", TextView.class);
    target.tvUnusedNumber = Utils.findRequiredViewAsType(source, R.id.tv_unused_number, "field 'tvUnusedNumber'", TextView.class);
    target.tvNoPermissionNumber = Utils.findRequiredViewAsType(source, R.id.tv_no_permission_number, "field 'tvNoPermissionNumber'", TextView.class);
    target.llActivation = Utils.findRequiredViewAsType(source, R.id.ll_activation, "field 'llActivation'", LinearLayout.class);
    target.llEntry = Utils.findRequiredViewAsType(source, R.id.ll_entry, "field 'llEntry'", LinearLayout.class);
    target.llPermissions = Utils.findRequiredViewAsType(source, R.id.ll_permissions, "field 'llPermissions'", LinearLayout.class);
    target.llCoverage = Utils.findRequiredViewAsType(source, R.id.ll_coverage, "field 'llCoverage'", LinearLayout.class);
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first while the fragment's fields are still
    // reachable.
    EmployedPersonnelFragment target = this.target;
    // A second call finds target null and throws here, instead of failing later on views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcPersonnel = null;
    target.lcCoverage = null;
    target.tvPersonnelStatistics = null;
    target.rlPermissions = null;
    target.ivBarGraph = null;
    target.ivSomeFigure = null;
    target.tvPermissionsTitle = null;
    target.hbcExpense = null;
    target.tvUseNumber = null;
    target.tvUnusedNumber = null;
    target.tvNoPermissionNumber = null;
    target.llActivation = null;
    target.llEntry = null;
    target.llPermissions = null;
    target.llCoverage = null;
    target.vLine = null;

    // Removing the listeners drops the references to the fragment held by the anonymous listener
    // classes, which nulling the fields alone would not do.
    view_iv_bar_graph.setOnClickListener(null);
    view_iv_bar_graph = null;
    view_iv_some_figure.setOnClickListener(null);
    view_iv_some_figure = null;
  }
}
