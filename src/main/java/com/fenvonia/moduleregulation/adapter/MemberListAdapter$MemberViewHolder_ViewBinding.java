/*
 * Wires the seven views of a member row into a MemberViewHolder when the holder is built. On
 * unbind it nulls them, so the holder no longer references the row's widgets. Each lookup goes by
 * resource id in the row view and casts to the named widget type.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberListAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MemberListAdapter.MemberViewHolder target;

  public MemberListAdapter$MemberViewHolder_ViewBinding(MemberListAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the row or the view is not of
    // the requested class, so the item_individual_list row that MemberListAdapter inflates must
    // keep all seven ids with these types.
    target.ivIndividualIcon = Utils.findRequiredViewAsType(source, R.id.iv_individual_icon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.findRequiredViewAsType(source, R.id.tv_individual_name, "field 'tvIndividualName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUnfinished = Utils.findRequiredViewAsType(source, R.id.tv_unfinished, "field 'tvUnfinished'", TextView.class);
    target.tvUnfinishedClass = Utils.findRequiredViewAsType(source, R.id.tv_unfinished_class, "field 'tvUnfinishedClass'", TextView.class);
    target.rlUnfinished = Utils.findRequiredViewAsType(source, R.id.rl_unfinished, "field 'rlUnfinished'", RelativeLayout.class);
    target.slAttentionUnit = Utils.findRequiredViewAsType(source, R.id.sl_attention_unit, "field 'slAttentionUnit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberListAdapter.MemberViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail with
    // IllegalStateException instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndividualIcon = null;
    target.tvIndividualName = null;
    target.tvPhone = null;
    target.tvUnfinished = null;
    target.tvUnfinishedClass = null;
    target.rlUnfinished = null;
    target.slAttentionUnit = null;
  }
}
