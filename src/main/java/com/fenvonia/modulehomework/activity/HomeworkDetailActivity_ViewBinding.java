/*
 * Wires the views of HomeworkDetailActivity's layout into its fields and clears them again. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * activity's content view is set. The two-argument constructor searches whatever root it is given.
 * unbind may be called at most once and leaves the activity holding no view references.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.view.FractionView;

/**
 * Binds the views HomeworkDetailActivity uses. Each id is required in the layout.
 */
public class HomeworkDetailActivity_ViewBinding implements Unbinder {
  private HomeworkDetailActivity target;

  public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field when the id is missing from
   * source or the view has another type. A layout change that drops an id therefore fails here
   * instead of leaving a null field.
   */
  public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity target, View source) {
    this.target = target;

    target.tbHomeworkDetail = Utils.findRequiredViewAsType(source, R.id.tb_homework_detail, "field 'tbHomeworkDetail'", Toolbar.class);
    target.tvHomeworkDetailSubject = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_subject, "field 'tvHomeworkDetailSubject'", TextView.class);
    target.tvHomeworkDetailTeacher = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_teacher, "field 'tvHomeworkDetailTeacher'", TextView.class);
    target.tvHomeworkDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_create_time, "field 'tvHomeworkDetailCreateTime'", TextView.class);
    target.tvHomeworkDetailFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_finish_time, "field 'tvHomeworkDetailFinishTime'", TextView.class);
    target.tvHomeworkDetailClaim = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_claim, "field 'tvHomeworkDetailClaim'", TextView.class);
    target.rvAnswerQuestion = Utils.findRequiredViewAsType(source, R.id.rv_answer_question, "field 'rvAnswerQuestion'", RecyclerView.class);
    target.tvAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_answer_time, "field 'tvAnswerTime'", TextView.class);
    target.rvHomeworkDetailQuestion = Utils.findRequiredViewAsType(source, R.id.rv_homework_detail_question, "field 'rvHomeworkDetailQuestion'", RecyclerView.class);
    target.fvFraction = Utils.findRequiredViewAsType(source, R.id.fv_fraction, "field 'fvFraction'", FractionView.class);
    target.llHomeworkDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_homework_detail_content, "field 'llHomeworkDetailContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    // Nulling every field lets the views be collected while the activity object lives on.
    target.tbHomeworkDetail = null;
    target.tvHomeworkDetailSubject = null;
    target.tvHomeworkDetailTeacher = null;
    target.tvHomeworkDetailCreateTime = null;
    target.tvHomeworkDetailFinishTime = null;
    target.tvHomeworkDetailClaim = null;
    target.rvAnswerQuestion = null;
    target.tvAnswerTime = null;
    target.rvHomeworkDetailQuestion = null;
    target.fvFraction = null;
    target.llHomeworkDetailContent = null;
  }
}
