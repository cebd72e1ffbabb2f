/*
 * Fills the view fields of UnitAdapter's UnitViewHolder from a row's root view and clears them in
 * unbind. The constructor looks up seven views by id, each required and checked against its
 * expected class. unbind drops its own target reference, then sets the same seven fields to null,
 * so it can run only once.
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

public class UnitAdapter$UnitViewHolder_ViewBinding implements Unbinder {
  private UnitAdapter.UnitViewHolder target;

  public UnitAdapter$UnitViewHolder_ViewBinding(UnitAdapter.UnitViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, quoting the field text, when the id is absent from
    // source or the view found there has another class, so a row layout without any of these seven
    // ids fails as soon as the holder is created.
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
    UnitAdapter.UnitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slAttentionUnit = null;
    target.tvAttentionUnitDelete = null;
    target.rlAttentionUnitDelete = null;
    target.ivUnitIcon = null;
    target.tvUnitName = null;
    target.tvLicenseNumber = null;
    target.tvUnitType = null;
  }
}
