/*
 * Binds the views of HomeworkDetailsActivity's layout into that activity's fields, and sends
 * clicks on the start-type text view to its onTvStartTypeClicked method. The constructor looks up
 * each view in the given source view and throws if one is missing or has the wrong type. unbind
 * nulls those fields again and detaches the click listener. Bindings can be cleared only once. The
 * start-type view is kept here so its listener can still be removed after the activity's fields
 * are nulled.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkDetailsActivity_ViewBinding implements Unbinder {
  private HomeworkDetailsActivity target;

  /**
   * Holds the start-type view apart from the activity's field, so unbind can remove its click
   * listener even though target.tvStartType is set to null first.
   */
  private View tvStartTypeView;

  public HomeworkDetailsActivity_ViewBinding(final HomeworkDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.tvResultNumber = Utils.findRequiredViewAsType(source, R.id.tv_result_number, "field 'tvResultNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.cvResult = Utils.findRequiredViewAsType(source, R.id.cv_result, "field 'cvResult'", CardView.class);
    target.tvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    target.tvAssessmentTime = Utils.findRequiredViewAsType(source, R.id.tv_assessment_time, "field 'tvAssessmentTime'", TextView.class);
    target.tvPassScore = Utils.findRequiredViewAsType(source, R.id.tv_pass_score, "field 'tvPassScore'", TextView.class);
    target.tvAssessmentContent = Utils.findRequiredViewAsType(source, R.id.tv_assessment_content, "field 'tvAssessmentContent'", TextView.class);
    target.tvSubjectNumber = Utils.findRequiredViewAsType(source, R.id.tv_subject_number, "field 'tvSubjectNumber'", TextView.class);
    target.rvSubjectType = Utils.findRequiredViewAsType(source, R.id.rv_subject_type, "field 'rvSubjectType'", RecyclerView.class);
    // Looked up as a plain View first because the same view serves both as the TextView field and
    // as the click source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_start_type, "field 'tvStartType' and method 'onTvStartTypeClicked'");
    target.tvStartType = Utils.castView(view, R.id.tv_start_type, "field 'tvStartType'", TextView.class);
    tvStartTypeView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a quick
    // double tap calls onTvStartTypeClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvStartTypeClicked();
      }
    });
    target.cvHomeworkDetails = Utils.findRequiredViewAsType(source, R.id.cv_homework_details, "field 'cvHomeworkDetails'", CardView.class);
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailsActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
 target.tbTitle = null;
    target.tvResultNumber = null;
    target.tvTime = null;
    target.tvError = null;
    target.cvResult = null;
    target.tvHomeworkName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvResultTime = null;
    target.tvAssessmentTime = null;
    target.tvPassScore = null;
    target.tvAssessmentContent = null;
    target.tvSubjectNumber = null;
    target.rvSubjectType = null;
    target.tvStartType = null;
    target.cvHomeworkDetails = null;
    target.nsvView = null;

    // Detaching the listener drops its reference to the activity, which the anonymous listener
    // captured through the final target parameter.
    tvStartTypeView.setOnClickListener(null);
    tvStartTypeView = null;
  }
}
