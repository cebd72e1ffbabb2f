/*
 * Looks up the name, create-time and content text views of UnitDynamicAdapter's
 * UnitDynamicViewHolder in a row view and stores them in its fields. unbind clears those three
 * fields and can run only once.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class UnitDynamicAdapter$UnitDynamicViewHolder_ViewBinding implements Unbinder {
  private UnitDynamicAdapter.UnitDynamicViewHolder target;

  public UnitDynamicAdapter$UnitDynamicViewHolder_ViewBinding(UnitDynamicAdapter.UnitDynamicViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the layout lacks the id or holds a different
    // view class under it.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitDynamicAdapter.UnitDynamicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCreateTime = null;
    target.tvContent = null;
  }
}
