/*
 * ButterKnife view binding: the constructor finds the toolbar and pager by id in the source view
 * and assigns them to the activity's fields, and unbind sets them back to null.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
    this.target = target;

    target.tbQuestionDetail = Utils.findRequiredViewAsType(source, R.id.tb_question_detail, "field 'tbQuestionDetail'", Toolbar.class);
    target.vpQuestionDetail = Utils.findRequiredViewAsType(source, R.id.vp_question_detail, "field 'vpQuestionDetail'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbQuestionDetail = null;
    target.vpQuestionDetail = null;
  }
}
