/*
 * Binds a member row holder of the unfinished-member list. The constructor finds five views by id
 * in the source view (the round avatar, the name, the phone, the count text and the layout around
 * it) and stores them on the holder. unbind nulls the same fields once; a repeat call sees the
 * target already cleared and throws.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UnfinishedMemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private UnfinishedMemberAdapter.MemberViewHolder target;

  public UnfinishedMemberAdapter$MemberViewHolder_ViewBinding(UnfinishedMemberAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or if the view found is of another type,
    // so the layout must hold all five views.
    target.ivIndividualIcon = Utils.findRequiredViewAsType(source, R.id.iv_individual_icon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.findRequiredViewAsType(source, R.id.tv_individual_name, "field 'tvIndividualName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUnfinishedCount = Utils.findRequiredViewAsType(source, R.id.tv_unfinished_count, "field 'tvUnfinishedCount'", TextView.class);
    target.llUnfinishedCount = Utils.findRequiredViewAsType(source, R.id.ll_unfinished_count, "field 'llUnfinishedCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnfinishedMemberAdapter.MemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndividualIcon = null;
    target.tvIndividualName = null;
    target.tvPhone = null;
    target.tvUnfinishedCount = null;
    target.llUnfinishedCount = null;
  }
}
