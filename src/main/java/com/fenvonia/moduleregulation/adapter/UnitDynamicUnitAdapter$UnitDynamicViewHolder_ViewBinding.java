/*
 * Fills the three text fields of one dynamic-entry row holder from views found by id under the
 * given source view, and clears them on unbind.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.librarycommon.view.JustifyTextView;
import com.fenvonia.moduleregulation.R;

public class UnitDynamicUnitAdapter$UnitDynamicViewHolder_ViewBinding implements Unbinder {
  private UnitDynamicUnitAdapter.UnitDynamicViewHolder target;

  public UnitDynamicUnitAdapter$UnitDynamicViewHolder_ViewBinding(UnitDynamicUnitAdapter.UnitDynamicViewHolder target,
      View source) {
    this.target = target;

    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // The content view is looked up as the library's JustifyTextView, not a plain TextView, so the
    // layout must declare that type under this id or the bind fails.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", JustifyTextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitDynamicUnitAdapter.UnitDynamicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so each binding can be
    // released only once; a repeat call throws above.
    this.target = null;

    target.tvCreateTime = null;
    target.tvContent = null;
    target.tvOperator = null;
  }
}
