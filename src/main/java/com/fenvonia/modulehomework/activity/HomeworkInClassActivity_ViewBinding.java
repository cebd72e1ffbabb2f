/*
 * Binds the four views HomeworkInClassActivity uses, looking each up by id in the source view and
 * throwing if one is missing or has the wrong type. unbind nulls those fields and the stored
 * target, so it can run only once.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkInClassActivity_ViewBinding implements Unbinder {
  private HomeworkInClassActivity target;

  public HomeworkInClassActivity_ViewBinding(HomeworkInClassActivity target, View source) {
    this.target = target;

    target.tbClassDetailHomework = Utils.findRequiredViewAsType(source, R.id.tb_class_detail_homework, "field 'tbClassDetailHomework'", Toolbar.class);
    target.rvClassDetailHomework = Utils.findRequiredViewAsType(source, R.id.rv_class_detail_homework, "field 'rvClassDetailHomework'", RecyclerView.class);
    target.llClassDetailHomeworkNoData = Utils.findRequiredViewAsType(source, R.id.ll_class_detail_homework_no_data, "field 'llClassDetailHomeworkNoData'", LinearLayout.class);
    target.srlClassDetailHomework = Utils.findRequiredViewAsType(source, R.id.srl_class_detail_homework, "field 'srlClassDetailHomework'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkInClassActivity target = this.target;
    // Throws on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
 target.tbClassDetailHomework = null;
    target.rvClassDetailHomework = null;
    target.llClassDetailHomeworkNoData = null;
    target.srlClassDetailHomework = null;
  }
}
