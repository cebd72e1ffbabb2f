/*
 * Connects three views from a fragment's layout to the fragment's fields and later releases them.
 * The constructor finds each view by id under the given root and casts it to the field's type;
 * unbind nulls the same fields and drops the fragment reference, so a binding object can be
 * released only once.
 */
package com.fenvonia.moduleregulation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class UnitDynamicUnitFragment_ViewBinding implements Unbinder {
  private UnitDynamicUnitFragment target;

  public UnitDynamicUnitFragment_ViewBinding(UnitDynamicUnitFragment target, View source) {
    this.target = target;

    target.llUnitDynamicUnitNoData = Utils.findRequiredViewAsType(source, R.id.ll_unit_dynamic_unit_no_data, "field 'llUnitDynamicUnitNoData'", LinearLayout.class);
    target.rvUnitDynamicUnit = Utils.findRequiredViewAsType(source, R.id.rv_unit_dynamic_unit, "field 'rvUnitDynamicUnit'", RecyclerView.class);
    target.srlUnitDynamicUnit = Utils.findRequiredViewAsType(source, R.id.srl_unit_dynamic_unit, "field 'srlUnitDynamicUnit'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnitDynamicUnitFragment target = this.target;
    // A second unbind sees the cleared reference and throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUnitDynamicUnitNoData = null;
    target.rvUnitDynamicUnit = null;
    target.srlUnitDynamicUnit = null;
  }
}
