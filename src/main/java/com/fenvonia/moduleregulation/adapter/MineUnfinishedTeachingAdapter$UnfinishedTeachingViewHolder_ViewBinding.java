/*
 * Binds the lesson label, class label and clickable row container of a lesson row into an
 * UnfinishedTeachingViewHolder, and clears them on unbind. Each id must exist in the row with the
 * stated widget type, or construction throws.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class MineUnfinishedTeachingAdapter$UnfinishedTeachingViewHolder_ViewBinding implements Unbinder {
  private MineUnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target;

  public MineUnfinishedTeachingAdapter$UnfinishedTeachingViewHolder_ViewBinding(MineUnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target,
      View source) {
    this.target = target;

    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvClassNo = Utils.findRequiredViewAsType(source, R.id.tv_class_no, "field 'tvClassNo'", TextView.class);
    // llItemTeachingVolist is the view that receives the lesson click listener in
    // MineUnfinishedTeachingAdapter.
    target.llItemTeachingVolist = Utils.findRequiredViewAsType(source, R.id.ll_item_teaching_volist, "field 'llItemTeachingVolist'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineUnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target = this.target;
    // A repeated unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
    target.tvClassNo = null;
    target.llItemTeachingVolist = null;
  }
}
