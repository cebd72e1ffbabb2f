/*
 * Fills UnitDynamicMemberAdapter's UnitDynamicViewHolder with its four text views, found by id in
 * the row's root view. unbind sets all four back to null.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class UnitDynamicMemberAdapter$UnitDynamicViewHolder_ViewBinding implements Unbinder {
  private UnitDynamicMemberAdapter.UnitDynamicViewHolder target;

  public UnitDynamicMemberAdapter$UnitDynamicViewHolder_ViewBinding(
      UnitDynamicMemberAdapter.UnitDynamicViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tvOperator is required like the other three, so any layout used with this holder must
    // contain tv_operator, or construction throws.
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitDynamicMemberAdapter.UnitDynamicViewHolder target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCreateTime = null;
    target.tvContent = null;
    target.tvOperator = null;
  }
}
