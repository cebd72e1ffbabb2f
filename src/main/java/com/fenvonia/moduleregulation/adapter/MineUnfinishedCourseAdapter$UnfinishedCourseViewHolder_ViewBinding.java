/*
 * Attaches the course-title text view and the nested lesson RecyclerView of a course row to an
 * UnfinishedCourseViewHolder, and detaches them on unbind. Both ids must be present in the row
 * view with these widget types, or construction throws.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class MineUnfinishedCourseAdapter$UnfinishedCourseViewHolder_ViewBinding implements Unbinder {
  private MineUnfinishedCourseAdapter.UnfinishedCourseViewHolder target;

  public MineUnfinishedCourseAdapter$UnfinishedCourseViewHolder_ViewBinding(MineUnfinishedCourseAdapter.UnfinishedCourseViewHolder target,
      View source) {
    this.target = target;

    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
    target.rvTeachingVolist = Utils.findRequiredViewAsType(source, R.id.rv_teaching_volist, "field 'rvTeachingVolist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineUnfinishedCourseAdapter.UnfinishedCourseViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeachingGatherName = null;
    target.rvTeachingVolist = null;
  }
}
