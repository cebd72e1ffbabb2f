/*
 * Fills the plan-name text field of a teaching-list row holder from its inflated view on
 * construction, and nulls it again in unbind, which may run only once.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class TeachingVoListAdapter$TeachingVoListViewHolder_ViewBinding implements Unbinder {
  private TeachingVoListAdapter.TeachingVoListViewHolder target;

  public TeachingVoListAdapter$TeachingVoListViewHolder_ViewBinding(
      TeachingVoListAdapter.TeachingVoListViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this id or if that view is not a TextView.
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingVoListAdapter.TeachingVoListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
  }
}
