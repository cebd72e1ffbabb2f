package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.yh.learningclan.foodmanagement.AppResources;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

/**
 * Binds the program fragment's views. Four clickable views each get a click listener that forwards
 * to the matching handler on the fragment.
 */
public class FoodSafetyProgramFragment_ViewBinding implements Unbinder {
  private FoodSafetyProgramFragment target;

  private View viewTvCompletion;

  private View viewTvCorrect;

  private View viewTvLearningTime;

  private View viewTvYear;

  /**
   * Each clickable view is fetched once, stored for unbind(), and given a listener that captures
   * target until unbind() clears it.
   */
  public FoodSafetyProgramFragment_ViewBinding(final FoodSafetyProgramFragment target, View source) {
    this.target = target;

    View view;
    view = butterknife.a.b.a(source, AppResources.IdRes.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
    target.tvCompletion = butterknife.a.b.b(view, AppResources.IdRes.tv_completion, "field 'tvCompletion'", TextView.class);
    viewTvCompletion = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvCompletionClicked();
      }
    });
    view = butterknife.a.b.a(source, AppResources.IdRes.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
    target.tvCorrect = butterknife.a.b.b(view, AppResources.IdRes.tv_correct, "field 'tvCorrect'", TextView.class);
    viewTvCorrect = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvCorrectClicked();
      }
    });
    view = butterknife.a.b.a(source, AppResources.IdRes.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
    target.tvLearningTime = butterknife.a.b.b(view, AppResources.IdRes.tv_learning_time, "field 'tvLearningTime'", TextView.class);
    viewTvLearningTime = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvLearningTimeClicked();
      }
    });
    target.clvLearning = butterknife.a.b.a(source, AppResources.IdRes.clv_learning, "field 'clvLearning'", CourseLearningView.class);
    target.tvRoundMeaning = butterknife.a.b.a(source, AppResources.IdRes.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
    target.hbcFoodSecurityPersonnel = butterknife.a.b.a(source, AppResources.IdRes.hbc_food_security_personnel, "field 'hbcFoodSecurityPersonnel'", HorizontalBarChart.class);
    // tvYear is bound after the chart. Each lookup goes by its own id, so moving it does not
    // change what gets bound.
    view = butterknife.a.b.a(source, AppResources.IdRes.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
    target.tvYear = butterknife.a.b.b(view, AppResources.IdRes.tv_year, "field 'tvYear'", TextView.class);
    viewTvYear = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvYearClicked();
      }
    });
    target.tvExplain = butterknife.a.b.a(source, AppResources.IdRes.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvHistogramMeaning = butterknife.a.b.a(source, AppResources.IdRes.tv_histogram_meaning, "field 'tvHistogramMeaning'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodSafetyProgramFragment target = this.target;
    // A second unbind() finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompletion = null;
    target.tvCorrect = null;
    target.tvLearningTime = null;
    target.clvLearning = null;
    target.tvRoundMeaning = null;
    target.hbcFoodSecurityPersonnel = null;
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
