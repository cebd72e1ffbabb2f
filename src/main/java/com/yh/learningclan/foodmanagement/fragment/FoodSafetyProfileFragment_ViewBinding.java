package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.AppResources;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

/**
 * Wires this fragment's views and click handlers. Each instance serves one bind, and unbind() may
 * run only once.
 */
public class FoodSafetyProfileFragment_ViewBinding implements Unbinder {
  private FoodSafetyProfileFragment target;

  /**
   * The four clickable views are kept here so unbind() can still detach their listeners after the
   * fragment's fields are nulled.
   */
  private View viewTvYear;

  private View viewTvCompletion;

  private View viewTvCorrect;

  private View viewTvLearningTime;

  public FoodSafetyProfileFragment_ViewBinding(final FoodSafetyProfileFragment target, View source) {
    this.target = target;

    View view;
    target.pcFoodSafetyUnit = butterknife.a.b.a(source, AppResources.IdRes.pc_Food_Safety_Unit, "field 'pcFoodSafetyUnit'", PieChart.class);
    target.tvHasBeenCompleted = butterknife.a.b.a(source, AppResources.IdRes.tv_has_been_completed, "field 'tvHasBeenCompleted'", TextView.class);
    // The year view is looked up once and used both as the field and as the click source, so the
    // field and the listener always refer to the same view.
    view = butterknife.a.b.a(source, AppResources.IdRes.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
    target.tvYear = butterknife.a.b.b(view, AppResources.IdRes.tv_year, "field 'tvYear'", TextView.class);
    viewTvYear = view;
    // The anonymous listener captures target, so the fragment stays reachable from this view until
    // unbind() removes the listener.
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvYearClicked();
      }
    });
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
    target.tvExplain = butterknife.a.b.a(source, AppResources.IdRes.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvAverageValue = butterknife.a.b.a(source, AppResources.IdRes.tv_average_value, "field 'tvAverageValue'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind() throw instead
    // of clearing twice.
    FoodSafetyProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcFoodSafetyUnit = null;
    target.tvHasBeenCompleted = null;
    target.tvYear = null;
    target.tvCompletion = null;
    target.tvCorrect = null;
    target.tvLearningTime = null;
    target.clvLearning = null;
    target.tvRoundMeaning = null;
    target.tvExplain = null;
    target.tvAverageValue = null;

    // Listeners are removed last. The views were stored at bind time, so this works even though
    // the fragment's fields are already null.
    viewTvYear.setOnClickListener(null);
    viewTvYear = null;
    viewTvCompletion.setOnClickListener(null);
    viewTvCompletion = null;
    viewTvCorrect.setOnClickListener(null);
    viewTvCorrect = null;
    viewTvLearningTime.setOnClickListener(null);
    viewTvLearningTime = null;
  }
}
