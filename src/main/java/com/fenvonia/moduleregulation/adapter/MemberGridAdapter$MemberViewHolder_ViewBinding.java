/*
 * Connects MemberGridAdapter.MemberViewHolder to its avatar, name text and administrator badge,
 * looking each one up by id in the constructor. unbind sets the three fields to null and throws if
 * the binding was already cleared.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberGridAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MemberGridAdapter.MemberViewHolder target;

  public MemberGridAdapter$MemberViewHolder_ViewBinding(MemberGridAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    target.ivIndividualIcon = Utils.findRequiredViewAsType(source, R.id.iv_individual_icon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.findRequiredViewAsType(source, R.id.tv_individual_name, "field 'tvIndividualName'", TextView.class);
    // The badge is a plain ImageView whose visibility MemberGridAdapter sets for each row.
    target.ivAdministrator = Utils.findRequiredViewAsType(source, R.id.iv_administrator, "field 'ivAdministrator'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberGridAdapter.MemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the next unbind fail the check above.
    this.target = null;

    target.ivIndividualIcon = null;
    target.tvIndividualName = null;
    target.ivAdministrator = null;
  }
}
