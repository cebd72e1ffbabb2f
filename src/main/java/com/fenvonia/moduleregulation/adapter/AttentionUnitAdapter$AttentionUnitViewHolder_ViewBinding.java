/*
 * Binds the seven views of a followed-unit row into AttentionUnitAdapter.AttentionUnitViewHolder:
 * the SwipeLayout, the delete button and its container, and the icon with three text views. Unbind
 * clears them again.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.moduleregulation.R;

public class AttentionUnitAdapter$AttentionUnitViewHolder_ViewBinding implements Unbinder {
  private AttentionUnitAdapter.AttentionUnitViewHolder target;

  public AttentionUnitAdapter$AttentionUnitViewHolder_ViewBinding(
      AttentionUnitAdapter.AttentionUnitViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class, so the row
    // layout must hold all seven ids.
    target.slAttentionUnit = Utils.findRequiredViewAsType(source, R.id.sl_attention_unit, "field 'slAttentionUnit'", SwipeLayout.class);
    target.tvAttentionUnitDelete = Utils.findRequiredViewAsType(source, R.id.tv_attention_unit_delete, "field 'tvAttentionUnitDelete'", TextView.class);
    target.rlAttentionUnitDelete = Utils.findRequiredViewAsType(source, R.id.rl_attention_unit_delete, "field 'rlAttentionUnitDelete'", RelativeLayout.class);
    target.ivUnitIcon = Utils.findRequiredViewAsType(source, R.id.iv_unit_icon, "field 'ivUnitIcon'", ImageView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
    target.tvUnitType = Utils.findRequiredViewAsType(source, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
  }

  @Override
  public void unbind() {
    AttentionUnitAdapter.AttentionUnitViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, leaving the holder without any view references.
    target.slAttentionUnit = null;
    target.tvAttentionUnitDelete = null;
    target.rlAttentionUnitDelete = null;
    target.ivUnitIcon = null;
    target.tvUnitName = null;
    target.tvLicenseNumber = null;
    target.tvUnitType = null;
  }
}
