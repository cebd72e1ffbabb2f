/*
 * Copies views from an inflated layout into the fields of a FoodSafetyProfileFragment, sends
 * clicks on four of them to its handler methods, and undoes all of it in unbind. The constructor
 * looks up each view by id as a required view of the expected type, so a missing or mistyped view
 * fails at bind time instead of later. The four clickable views are also kept in fields here,
 * because unbind needs them to detach their listeners after the fragment's own fields are cleared.
 * unbind works once per instance, and a second call throws.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

public class FoodSafetyProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private FoodSafetyProfileFragment target;

  /**
   * Kept only so unbind can remove the click listener, since the fragment's tvYear field is nulled
   * first and can't be used for that.
   */
  private View viewTvYear;

  private View viewTvCompletion;

  private View viewTvCorrect;

  private View viewTvLearningTime;

  /**
   * Runs every lookup in turn against source. The first required view that is absent or of the
   * wrong class makes Butter Knife throw, and later fields stay unassigned.
   */
  public FoodSafetyProfileFragment_ViewBinding(final FoodSafetyProfileFragment target, View source) {
    this.target = target;

    View view;
    target.pcFoodSafetyUnit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pc_Food_Safety_Unit, "field 'pcFoodSafetyUnit'", PieChart.class);
    target.tvHasBeenCompleted = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_has_been_completed, "field 'tvHasBeenCompleted'", TextView.class);
    // Looked up as a plain View first so the same instance can get both the cast field and a click
    // listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
    target.tvYear = butterknife.internal.Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    viewTvYear = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // the handler once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvYearClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
    target.tvCompletion = butterknife.internal.Utils.castView(view, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
    viewTvCompletion = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCompletionClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
    target.tvCorrect = butterknife.internal.Utils.castView(view, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    viewTvCorrect = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCorrectClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
    target.tvLearningTime = butterknife.internal.Utils.castView(view, R.id.tv_learning_time, "field 'tvLearningTime'", TextView.class);
    viewTvLearningTime = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLearningTimeClicked();
      }
    });
    target.clvLearning = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.clv_learning, "field 'clvLearning'", CourseLearningView.class);
    target.tvRoundMeaning = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
    target.tvExplain = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvAverageValue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_average_value, "field 'tvAverageValue'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodSafetyProfileFragment target = this.target;
    // Stops a second unbind, which would otherwise work on fields that are already null.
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

    // Listeners are removed so the views, which may outlive this binding, no longer hold the
    // anonymous listener that references the fragment.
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
