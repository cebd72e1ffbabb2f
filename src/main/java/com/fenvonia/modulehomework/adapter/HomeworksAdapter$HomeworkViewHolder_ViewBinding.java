/*
 * Looks up the eleven child views of an exam row and stores them in the fields of
 * HomeworksAdapter.HomeworkViewHolder, so onBindViewHolder can fill them without further lookups.
 * The constructor runs from ButterKnife.bind inside the holder's constructor. unbind nulls the
 * same fields, so the holder stops referencing the views. One row layout carries both a test card
 * and a homework card, and every view of both cards is required here.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworksAdapter$HomeworkViewHolder_ViewBinding implements Unbinder {
  private HomeworksAdapter.HomeworkViewHolder target;

  public HomeworksAdapter$HomeworkViewHolder_ViewBinding(HomeworksAdapter.HomeworkViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws when the view is missing or has another type, so item_homeworks must
    // contain all eleven ids. The quoted field name only feeds the error message.
    target.tvHomeworkTitle = Utils.findRequiredViewAsType(source, R.id.tv_homework_title, "field 'tvHomeworkTitle'", TextView.class);
    target.tvHomeworkStartTime = Utils.findRequiredViewAsType(source, R.id.tv_homework_start_time, "field 'tvHomeworkStartTime'", TextView.class);
    target.tvHomeworkEndTime = Utils.findRequiredViewAsType(source, R.id.tv_homework_end_time, "field 'tvHomeworkEndTime'", TextView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.tvStartAnswer = Utils.findRequiredViewAsType(source, R.id.tv_start_answer, "field 'tvStartAnswer'", TextView.class);
    target.cvHomework = Utils.findRequiredViewAsType(source, R.id.cv_homework, "field 'cvHomework'", CardView.class);
    // vMark is fetched as a plain View with no cast, since the adapter only toggles its selected
    // state.
    target.vMark = Utils.findRequiredView(source, R.id.v_mark, "field 'vMark'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.cvTest = Utils.findRequiredViewAsType(source, R.id.cv_test, "field 'cvTest'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeworksAdapter.HomeworkViewHolder target = this.target;
    // Reading target into a local before nulling the field lets a repeated unbind be detected and
    // rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeworkTitle = null;
    target.tvHomeworkStartTime = null;
    target.tvHomeworkEndTime = null;
    target.tvShow = null;
    target.tvStartAnswer = null;
    target.cvHomework = null;
    target.vMark = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvType = null;
    target.cvTest = null;
  }
}
