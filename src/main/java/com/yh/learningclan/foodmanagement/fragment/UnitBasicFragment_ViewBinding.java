/*
 * Connects UnitBasicFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it into the matching field of the target, and hooks the four clickable labels to
 * the fragment's handlers. unbind reverses this once, nulling the fields and detaching the
 * listeners. The four view references are kept only so those listeners can be removed.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

public class UnitBasicFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, whose check on it stops a second unbind.
   */
  private UnitBasicFragment target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View yearView;
  private View completionView;
  private View correctView;
  private View learningTimeView;

  public UnitBasicFragment_ViewBinding(final UnitBasicFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method, which points to the binding that failed.
    View tvYear = butterknife.internal.Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
    target.tvYear = butterknife.internal.Utils.castView(tvYear, R.id.tv_year, "field 'tvYear'", TextView.class);
    yearView = tvYear;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap calls
    // onTvYearClicked once.
    tvYear.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvYearClicked();
      }
    });
    // Same pattern for each tab label: find it, cast it into the field, keep the view, attach the
    // handler.
    View tvCompletion = butterknife.internal.Utils.findRequiredView(source, R.id.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
    target.tvCompletion = butterknife.internal.Utils.castView(tvCompletion, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
    completionView = tvCompletion;
    tvCompletion.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCompletionClicked();
      }
    });
    View tvCorrect = butterknife.internal.Utils.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
    target.tvCorrect = butterknife.internal.Utils.castView(tvCorrect, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    correctView = tvCorrect;
    tvCorrect.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCorrectClicked();
      }
    });
    View tvLearningTime = butterknife.internal.Utils.findRequiredView(source, R.id.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
    target.tvLearningTime = butterknife.internal.Utils.castView(tvLearningTime, R.id.tv_learning_time, "field 'tvLearningTime'", TextView.class);
    learningTimeView = tvLearningTime;
    tvLearningTime.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLearningTimeClicked();
      }
    });
    // Views that only display data are found and cast in one call and get no listener.
    target.clvLearning = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.clv_learning, "field 'clvLearning'", CourseLearningView.class);
    target.tvRoundMeaning = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
    target.tvAverageValue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_average_value, "field 'tvAverageValue'", TextView.class);
    target.bcPermissions = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bc_permissions, "field 'bcPermissions'", BarChart.class);
    target.tvPay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvPublicExpense = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_public_expense, "field 'tvPublicExpense'", TextView.class);
    target.tvNoPermission = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_no_permission, "field 'tvNoPermission'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitBasicFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views after onDestroyView while the fragment
    // instance lives on.
    target.tvYear = null;
    target.tvCompletion = null;
    target.tvCorrect = null;
    target.tvLearningTime = null;
    target.clvLearning = null;
    target.tvRoundMeaning = null;
    target.tvAverageValue = null;
    target.bcPermissions = null;
    target.tvPay = null;
    target.tvPublicExpense = null;
    target.tvNoPermission = null;

    // Removing the listeners ends the views' references to the anonymous classes, which hold the
    // target.
    yearView.setOnClickListener(null);
    yearView = null;
    completionView.setOnClickListener(null);
    completionView = null;
    correctView.setOnClickListener(null);
    correctView = null;
    learningTimeView.setOnClickListener(null);
    learningTimeView = null;
  }
}
