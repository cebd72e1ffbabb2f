package com.fenvonia.moduleregulation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.a.b;

import com.fenvonia.moduleregulation.ModuleResources;

/**
 * This fills the fragment's three view fields from source and clears them again on unbind.
 */
public class UnitDynamicMemberFragment_ViewBinding implements Unbinder {
  private UnitDynamicMemberFragment target;

  public UnitDynamicMemberFragment_ViewBinding(UnitDynamicMemberFragment target, View source) {
    this.target = target;

    target.llUnitDynamicMemberNoData = b.a(source, ModuleResources.Id.ll_unit_dynamic_member_no_data, "field 'llUnitDynamicMemberNoData'", LinearLayout.class);
    target.rvUnitDynamicMember = b.a(source, ModuleResources.Id.rv_unit_dynamic_member, "field 'rvUnitDynamicMember'", RecyclerView.class);
    target.srlUnitDynamicMember = b.a(source, ModuleResources.Id.srl_unit_dynamic_member, "field 'srlUnitDynamicMember'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnitDynamicMemberFragment target = this.target;
    // A second unbind throws. target is nulled first, so this object keeps no reference to the
    // fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the fragment throws NullPointerException.
    target.llUnitDynamicMemberNoData = null;
    target.rvUnitDynamicMember = null;
    target.srlUnitDynamicMember = null;
  }
}
