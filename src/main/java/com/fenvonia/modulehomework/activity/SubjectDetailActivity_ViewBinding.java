/*
 * ButterKnife view binding for SubjectDetailActivity. The constructor finds six views by id in the
 * source view and assigns them to the activity's fields, and it routes clicks on the answer-sheet
 * layout to onLlAnswerSheetClicked. unbind clears the fields and detaches that click listener.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SubjectDetailActivity_ViewBinding implements Unbinder {
  private SubjectDetailActivity target;

  private View answerSheetView;

  public SubjectDetailActivity_ViewBinding(final SubjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and cast, so the same instance is both stored in the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_answer_sheet, "field 'llAnswerSheet' and method 'onLlAnswerSheetClicked'");
    target.llAnswerSheet = Utils.castView(view, R.id.ll_answer_sheet, "field 'llAnswerSheet'", LinearLayout.class);
    // The answer-sheet view is kept here so unbind can remove its listener after the activity
    // field has been cleared.
    answerSheetView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so
    // onLlAnswerSheetClicked is not fired many times by one burst of taps.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLlAnswerSheetClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tbQuestion = Utils.findRequiredViewAsType(source, R.id.tb_question, "field 'tbQuestion'", Toolbar.class);
    target.vpQuestionDetail = Utils.findRequiredViewAsType(source, R.id.vp_question_detail, "field 'vpQuestionDetail'", ViewPager.class);
    target.tvAnswerSheet = Utils.findRequiredViewAsType(source, R.id.tv_answer_sheet, "field 'tvAnswerSheet'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectDetailActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAnswerSheet = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tbQuestion = null;
    target.vpQuestionDetail = null;
    target.tvAnswerSheet = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // view.
    answerSheetView.setOnClickListener(null);
    answerSheetView = null;
  }
}
