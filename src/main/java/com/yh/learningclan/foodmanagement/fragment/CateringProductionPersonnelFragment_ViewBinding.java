/*
 * Connects a fragment's charts, image buttons, text and layout views to its fields, and sends taps
 * on two image views to its click handlers. The constructor looks up every view by id in the
 * inflated source view and fails at once if one is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can remove their listeners later. Call unbind at most once: it
 * clears every field and listener, and a second call throws.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;

public class CateringProductionPersonnelFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a null value is how a repeated unbind is
   * detected.
   */
  private CateringProductionPersonnelFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View ivBarGraphView;

  private View ivSomeFigureView;

  public CateringProductionPersonnelFragment_ViewBinding(
      final CateringProductionPersonnelFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not a PieChart.
    // The quoted field name is used in that error message.
    target.pcPersonnel = Utils.findRequiredViewAsType(source, R.id.pc_personnel, "field 'pcPersonnel'", PieChart.class);
    View view;
    // One lookup feeds both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_bar_graph, "field 'ivBarGraph' and method 'onIvBarGraphClicked'");
    target.ivBarGraph = Utils.castView(view, R.id.iv_bar_graph, "field 'ivBarGraph'", ImageView.class);
    ivBarGraphView = view;
    // The debouncing listener folds rapid repeated taps into a single call to the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBarGraphClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_some_figure, "field 'ivSomeFigure' and method 'onIvSomeFigureClicked'");
    target.ivSomeFigure = Utils.castView(view, R.id.iv_some_figure, "field 'ivSomeFigure'", ImageView.class);
    ivSomeFigureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSomeFigureClicked();
      }
    });
    target.hbcExpense = Utils.findRequiredViewAsType(source, R.id.hbc_expense, "field 'hbcExpense'", HorizontalBarChart.class);
    target.lcCoverage = Utils.findRequiredViewAsType(source, R.id.lc_coverage, "field 'lcCoverage'", LineChart.class);
    target.tvPersonnelStatistics = Utils.findRequiredViewAsType(source, R.id.tv_personnel_statistics, "field 'tvPersonnelStatistics'", TextView.class);
    target.llEntry = Utils.findRequiredViewAsType(source, R.id.ll_entry, "field 'llEntry'", LinearLayout.class);
    // Looked up without a type check, so the field stays a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvPermissionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_permissions_title, "field 'tvPermissionsTitle'", TextView.class);
    target.llPermissions = Utils.findRequiredViewAsType(source, R.id.ll_permissions, "field 'llPermissions'", LinearLayout.class);
    target.llActivation = Utils.findRequiredViewAsType(source, R.id.ll_activation, "field 'llActivation'", LinearLayout.class);
    target.llCoverage = Utils.findRequiredViewAsType(source, R.id.ll_coverage, "field 'llCoverage'", LinearLayout.class);
    target.rlPermissions = Utils.findRequiredViewAsType(source, R.id.rl_permissions, "field 'rlPermissions'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CateringProductionPersonnelFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcPersonnel = null;
    target.ivBarGraph = null;
    target.ivSomeFigure = null;
    target.hbcExpense = null;
    target.lcCoverage = null;
    target.tvPersonnelStatistics = null;
    target.llEntry = null;
    target.vLine = null;
    target.tvPermissionsTitle = null;
    target.llPermissions = null;
    target.llActivation = null;
    target.llCoverage = null;
    target.rlPermissions = null;

    // Listeners are removed as well as the fields, so these views no longer hold the listener
    // objects that reference the fragment.
    ivBarGraphView.setOnClickListener(null);
    ivBarGraphView = null;
    ivSomeFigureView.setOnClickListener(null);
    ivSomeFigureView = null;
  }
}
