/*
 * Binds the six views of a member row, from the circular avatar to the rl_unfinished block, into
 * an AdminMemberAdapter.MemberViewHolder, and releases them on unbind.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdminMemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private AdminMemberAdapter.MemberViewHolder target;

  public AdminMemberAdapter$MemberViewHolder_ViewBinding(AdminMemberAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if its id is missing from the row
    // or the view is not of the stated class, so the row layout must contain all six ids.
    target.ivIndividualIcon = Utils.findRequiredViewAsType(source, R.id.iv_individual_icon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.findRequiredViewAsType(source, R.id.tv_individual_name, "field 'tvIndividualName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUnfinished = Utils.findRequiredViewAsType(source, R.id.tv_unfinished, "field 'tvUnfinished'", TextView.class);
    target.tvUnfinishedClass = Utils.findRequiredViewAsType(source, R.id.tv_unfinished_class, "field 'tvUnfinishedClass'", TextView.class);
    // rlUnfinished is the block that AdminMemberAdapter switches between GONE and VISIBLE,
    // depending on the class of the item.
    target.rlUnfinished = Utils.findRequiredViewAsType(source, R.id.rl_unfinished, "field 'rlUnfinished'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdminMemberAdapter.MemberViewHolder target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the holder keeps no view references after unbind.
    target.ivIndividualIcon = null;
    target.tvIndividualName = null;
    target.tvPhone = null;
    target.tvUnfinished = null;
    target.tvUnfinishedClass = null;
    target.rlUnfinished = null;
  }
}
