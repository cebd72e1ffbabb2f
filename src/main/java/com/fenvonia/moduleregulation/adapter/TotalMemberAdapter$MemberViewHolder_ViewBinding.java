/*
 * Wires a member row holder to its inflated view by finding the round avatar image, the name text
 * and the phone text by id and assigning them to the holder fields. unbind reverses this once and
 * throws on a repeat call.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TotalMemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private TotalMemberAdapter.MemberViewHolder target;

  public TotalMemberAdapter$MemberViewHolder_ViewBinding(TotalMemberAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the row layout lacks the id or holds a different view
    // type, so the layout and the holder fields must match.
    target.ivIndividualIcon = Utils.findRequiredViewAsType(source, R.id.iv_individual_icon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.findRequiredViewAsType(source, R.id.tv_individual_name, "field 'tvIndividualName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalMemberAdapter.MemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndividualIcon = null;
    target.tvIndividualName = null;
    target.tvPhone = null;
  }
}
