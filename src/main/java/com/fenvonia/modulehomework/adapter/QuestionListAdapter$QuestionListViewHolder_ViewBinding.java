/*
 * Looks up the three views of a question-list row by resource id and stores them in the holder's
 * fields, and unbind sets those fields back to null. The constructor must run first, and unbind
 * can succeed only once per instance, because after that the target is null and a second call
 * throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class QuestionListAdapter$QuestionListViewHolder_ViewBinding implements Unbinder {
  private QuestionListAdapter.QuestionListViewHolder target;

  public QuestionListAdapter$QuestionListViewHolder_ViewBinding(
      QuestionListAdapter.QuestionListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class;
    // the quoted field text names the field in that error.
    target.tvQuestionListType = Utils.findRequiredViewAsType(source, R.id.tv_question_list_type, "field 'tvQuestionListType'", TextView.class);
    target.tvQuestionListName = Utils.findRequiredViewAsType(source, R.id.tv_question_list_name, "field 'tvQuestionListName'", TextView.class);
    target.ivQuestionListStatus = Utils.findRequiredViewAsType(source, R.id.iv_question_list_status, "field 'ivQuestionListStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionListAdapter.QuestionListViewHolder target = this.target;
    // The target reference is dropped before the fields are nulled, so unbind can never run twice
    // on the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionListType = null;
    target.tvQuestionListName = null;
    target.ivQuestionListStatus = null;
  }
}
