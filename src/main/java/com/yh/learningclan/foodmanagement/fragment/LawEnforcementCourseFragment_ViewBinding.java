/*
 * Fills LawEnforcementCourseFragment's view fields from an inflated layout and routes taps on four
 * text views to its handlers. Plain views are looked up by id and type-checked in one step.
 * Clickable views are fetched, cast and then given a debounced listener. unbind() reverses this by
 * clearing the fragment's fields and then removing the four listeners through the views kept in
 * this object.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

/**
 * Binds the law-enforcement course fragment's views. Four clickable views each get a click listener that forwards
 * to the matching handler on the fragment.
 */
public class LawEnforcementCourseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(), which is how a repeated unbind() is
   * detected.
   */
  private LawEnforcementCourseFragment target;

  /**
   * The four viewTv fields exist only for unbind(). The fragment's own fields are nulled before
   * the listeners are removed, so these are the only remaining handles to the views at that point.
   */
  private View viewTvCompletion;

  private View viewTvCorrect;

  private View viewTvLearningTime;

  private View viewTvYear;

  /**
   * Each clickable view is fetched once, stored for unbind(), and given a listener that captures
   * target until unbind() clears it.
   */
  public LawEnforcementCourseFragment_ViewBinding(final LawEnforcementCourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if tv_completion is not in source, and
    // castView throws if it is not a TextView; the message string names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
    target.tvCompletion = Utils.castView(view, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
    viewTvCompletion = view;
    // The debouncing listener ignores a tap that follows another too closely, so a double tap runs
    // onTvCompletionClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCompletionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
    target.tvCorrect = Utils.castView(view, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    viewTvCorrect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCorrectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
    target.tvLearningTime = Utils.castView(view, R.id.tv_learning_time, "field 'tvLearningTime'", TextView.class);
    viewTvLearningTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLearningTimeClicked();
      }
    });
    // These three views take no clicks, so each is bound with one type-checked lookup and is not
    // kept in this object.
    target.clvLearning = Utils.findRequiredViewAsType(source, R.id.clv_learning, "field 'clvLearning'", CourseLearningView.class);
    target.tvRoundMeaning = Utils.findRequiredViewAsType(source, R.id.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
    target.hbcLearningStatistical = Utils.findRequiredViewAsType(source, R.id.hbc_learning_statistical, "field 'hbcLearningStatistical'", HorizontalBarChart.class);
    // tvYear is bound after the chart. Each lookup goes by its own id, so moving it does not
    // change what gets bound.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    viewTvYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvYearClicked();
      }
    });
    // The last two plain bindings. A missing id stops the constructor with an exception, leaving
    // the fields bound before it already set on the fragment.
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvHistogramMeaning = Utils.findRequiredViewAsType(source, R.id.tv_histogram_meaning, "field 'tvHistogramMeaning'", TextView.class);
  }

  @Override
  public void unbind() {
    LawEnforcementCourseFragment target = this.target;
    // A second unbind() finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so after unbind() all of the fragment's
    // view references stay null until a new binding is made.
    target.tvCompletion = null;
    target.tvCorrect = null;
    target.tvLearningTime = null;
    target.clvLearning = null;
    target.tvRoundMeaning = null;
    target.hbcLearningStatistical = null;
    target.tvYear = null;
    target.tvExplain = null;
    target.tvHistogramMeaning = null;

    // Detaching the listeners drops each view's captured reference to the fragment.
    viewTvCompletion.setOnClickListener(null);
    viewTvCompletion = null;
    viewTvCorrect.setOnClickListener(null);
    viewTvCorrect = null;
    viewTvLearningTime.setOnClickListener(null);
    viewTvLearningTime = null;
    viewTvYear.setOnClickListener(null);
    viewTvYear = null;
  }
}
