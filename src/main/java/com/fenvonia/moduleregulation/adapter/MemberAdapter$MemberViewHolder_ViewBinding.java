/*
 * Connects MemberAdapter.MemberViewHolder to six views of a member row: the round avatar, the name
 * and phone texts, two texts for unfinished counts, and a RelativeLayout. The constructor looks up
 * each view by id and casts it to the field's type. unbind sets all six fields to null, and it
 * succeeds only once per binding.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MemberAdapter.MemberViewHolder target;

  public MemberAdapter$MemberViewHolder_ViewBinding(MemberAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    target.ivIndividualIcon = Utils.findRequiredViewAsType(source, R.id.iv_individual_icon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.findRequiredViewAsType(source, R.id.tv_individual_name, "field 'tvIndividualName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUnfinished = Utils.findRequiredViewAsType(source, R.id.tv_unfinished, "field 'tvUnfinished'", TextView.class);
    target.tvUnfinishedClass = Utils.findRequiredViewAsType(source, R.id.tv_unfinished_class, "field 'tvUnfinishedClass'", TextView.class);
    // rlUnfinished is the view MemberAdapter shows or hides for each row, so its id must exist in
    // the row layout like the others.
    target.rlUnfinished = Utils.findRequiredViewAsType(source, R.id.rl_unfinished, "field 'rlUnfinished'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MemberAdapter.MemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of touching the
    // holder again.
    this.target = null;

    target.ivIndividualIcon = null;
    target.tvIndividualName = null;
    target.tvPhone = null;
    target.tvUnfinished = null;
    target.tvUnfinishedClass = null;
    target.rlUnfinished = null;
  }
}
