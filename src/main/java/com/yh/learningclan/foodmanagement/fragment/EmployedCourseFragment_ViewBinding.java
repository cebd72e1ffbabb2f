/*
 * Connects EmployedCourseFragment to its layout. The constructor looks up each required id in
 * source, checks its type and stores it in the fragment's field. Seven text views also get a
 * debounced tap handler that calls the matching fragment method. The same seven views are kept
 * here so unbind can detach their handlers. After unbind the fragment's view fields are null and
 * the binding is spent, so calling unbind again throws.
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
 * Binds the views and taps of EmployedCourseFragment.
 */
public class EmployedCourseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private EmployedCourseFragment target;
  /**
   * These seven references exist only for unbind, which removes each view's click listener; views
   * without a tap handler are not kept.
   */
  private View view_tv_all;
  private View view_tv_manage;
  private View view_tv_production;
  private View view_tv_completion;
  private View view_tv_correct;
  private View view_tv_learning_time;
  private View view_tv_year;

  public EmployedCourseFragment_ViewBinding(final EmployedCourseFragment target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, so when several ids are missing, the error names the first one
    // reached, tv_year.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
    // A required view: a missing tv_year, or one that is not a TextView, throws with this field
    // named in the message.
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    view_tv_year = view;
    // Debounced, so a rapid second tap on the year does not run onTvYearClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvYearClicked();
      }
    });
    // The course view is looked up by type directly and gets no tap handler, so it needs no entry
    // for unbind.
    target.clvLearning = Utils.findRequiredViewAsType(source, R.id.clv_learning, "field 'clvLearning'", CourseLearningView.class);
    view = Utils.findRequiredView(source, R.id.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
    target.tvCompletion = Utils.castView(view, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
    view_tv_completion = view;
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
    // The chart must be a HorizontalBarChart at this id, or binding fails here.
    target.hbcLearningStatistical = Utils.findRequiredViewAsType(source, R.id.hbc_learning_statistical, "field 'hbcLearningStatistical'", HorizontalBarChart.class);
    // tv_all, tv_manage and tv_production each get their own handler, and the fragment's methods
    // decide what each tap changes.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view_tv_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onTvManageClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    view_tv_manage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvManageClicked();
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
    // The last three are display-only text views, bound without listeners.
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvRoundMeaning = Utils.findRequiredViewAsType(source, R.id.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
    target.tvHistogramMeaning = Utils.findRequiredViewAsType(source, R.id.tv_histogram_meaning, "field 'tvHistogramMeaning'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable after the field is nulled below.
    EmployedCourseFragment target = this.target;
    // Guards against a second unbind, which would otherwise reach the already nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code touching a view field gets null, so that code
    // must not run once the view is destroyed.
    target.tvYear = null;
    target.clvLearning = null;
    target.tvCompletion = null;
    target.tvCorrect = null;
    target.tvLearningTime = null;
    target.hbcLearningStatistical = null;
    target.tvAll = null;
    target.tvManage = null;
    target.tvProduction = null;
    target.tvExplain = null;
    target.tvRoundMeaning = null;
    target.tvHistogramMeaning = null;

    // Detaching the handlers before dropping the references means a view that lingers elsewhere no
    // longer calls back into the fragment.
    view_tv_all.setOnClickListener(null);
    view_tv_all = null;
    view_tv_manage.setOnClickListener(null);
    view_tv_manage = null;
    view_tv_production.setOnClickListener(null);
    view_tv_production = null;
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
