/*
 * ButterKnife binding for UnitDynamicMemberFragment. The constructor finds the three bound views
 * in the inflated layout and assigns them to the fragment's fields, and unbind sets them back to
 * null. findRequiredViewAsType throws if an id is missing or a view has another type.
 */
package com.fenvonia.moduleregulation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class UnitDynamicMemberFragment_ViewBinding implements Unbinder {
  private UnitDynamicMemberFragment target;

  public UnitDynamicMemberFragment_ViewBinding(UnitDynamicMemberFragment target, View source) {
    this.target = target;

    target.llUnitDynamicMemberNoData = Utils.findRequiredViewAsType(source, R.id.ll_unit_dynamic_member_no_data, "field 'llUnitDynamicMemberNoData'", LinearLayout.class);
    target.rvUnitDynamicMember = Utils.findRequiredViewAsType(source, R.id.rv_unit_dynamic_member, "field 'rvUnitDynamicMember'", RecyclerView.class);
    target.srlUnitDynamicMember = Utils.findRequiredViewAsType(source, R.id.srl_unit_dynamic_member, "field 'srlUnitDynamicMember'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnitDynamicMemberFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUnitDynamicMemberNoData = null;
    target.rvUnitDynamicMember = null;
    target.srlUnitDynamicMember = null;
  }
}
