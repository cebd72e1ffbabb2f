/*
 * Assigns MineUnfinishedCourseActivity's toolbar and list fields from an inflated layout, and
 * clears them on unbind. A missing id or a wrong view type makes the constructor throw.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class MineUnfinishedCourseActivity_ViewBinding implements Unbinder {
  private MineUnfinishedCourseActivity target;

  public MineUnfinishedCourseActivity_ViewBinding(MineUnfinishedCourseActivity target, View source) {
    this.target = target;

    // Both lookups throw with their quoted description if the id is absent or the view type does
    // not match.
    target.tbUnfinishedCourse = Utils.findRequiredViewAsType(source, R.id.tb_unfinished_course, "field 'tbUnfinishedCourse'", Toolbar.class);
    target.rvUnfinishedCourse = Utils.findRequiredViewAsType(source, R.id.rv_unfinished_course, "field 'rvUnfinishedCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineUnfinishedCourseActivity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbUnfinishedCourse = null;
    target.rvUnfinishedCourse = null;
  }
}
