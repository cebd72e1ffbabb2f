/*
 * Connects CateringProductionCourseFragment to its layout. The constructor finds each required id
 * in source, checks the view's type and stores it in the fragment. Four text views also get a
 * debounced handler that calls the matching fragment method. Those four views are kept here so
 * unbind can detach their handlers; unbind then clears the fragment's view fields and may run only
 * once.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

/**
 * Binds the views and taps of CateringProductionCourseFragment.
 */
public class CateringProductionCourseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to tell that the bindings are gone.
   */
  private CateringProductionCourseFragment target;
  /**
   * Kept only for unbind, which removes each handler; views without a tap handler are not kept.
   */
  private View view_tv_completion;
  private View view_tv_correct;
  private View view_tv_learning_time;
  private View view_tv_year;

  public CateringProductionCourseFragment_ViewBinding(final CateringProductionCourseFragment target, View source) {
    this.target = target;

    View view;
    // Throws when tv_completion is absent from source, and the description string names the field
    // and method in that error, so a layout change fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
    // castView throws if the view is not a TextView, again naming the field.
    target.tvCompletion = Utils.castView(view, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
    view_tv_completion = view;
    // Debounced, so taps in quick succession call onTvCompletionClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCompletionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
    target.tvCorrect = Utils.castView(view, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    view_tv_correct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCorrectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
    target.tvLearningTime = Utils.castView(view, R.id.tv_learning_time, "field 'tvLearningTime'", TextView.class);
    view_tv_learning_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLearningTimeClicked();
      }
    });
    // Display-only views are found and type-checked in one call and get no handler.
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    view_tv_year = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvYearClicked();
      }
    });
    target.tvHistogramMeaning = Utils.findRequiredViewAsType(source, R.id.tv_histogram_meaning, "field 'tvHistogramMeaning'", TextView.class);
    target.tvRoundMeaning = Utils.findRequiredViewAsType(source, R.id.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
    // A view of another class at either of these ids makes binding throw here.
    target.hbcLearningStatistical = Utils.findRequiredViewAsType(source, R.id.hbc_learning_statistical, "field 'hbcLearningStatistical'", HorizontalBarChart.class);
    target.clvLearning = Utils.findRequiredViewAsType(source, R.id.clv_learning, "field 'clvLearning'", CourseLearningView.class);
    target.tvCourseStatistics = Utils.findRequiredViewAsType(source, R.id.tv_course_statistics, "field 'tvCourseStatistics'", TextView.class);
  }

  @Override
  public void unbind() {
    CateringProductionCourseFragment target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields read null, so its code must not touch them once it is
    // unbound.
    target.tvCompletion = null;
    target.tvCorrect = null;
    target.tvLearningTime = null;
    target.tvExplain = null;
    target.tvYear = null;
    target.tvHistogramMeaning = null;
    target.tvRoundMeaning = null;
    target.hbcLearningStatistical = null;
    target.clvLearning = null;
    target.tvCourseStatistics = null;

    // Each handler is removed before its reference is dropped, so a view that outlives the binding
    // no longer calls into the fragment.
    view_tv_completion.setOnClickListener(null);
    view_tv_completion = null;
    view_tv_correct.setOnClickListener(null);
    view_tv_correct = null;
    view_tv_learning_time.setOnClickListener(null);
    view_tv_learning_time = null;
    view_tv_year.setOnClickListener(null);
    view_tv_year = null;
  }
}
