/*
 * Binds the nine @BindView fields of UnitPersonnelRemovedActivity to views found under source, and
 * routes clicks on the search button to onTvSearchBtnClicked. Only the search button gets a
 * listener, so it is the only view reference this class keeps. unbind nulls every field and
 * detaches that listener, and it may run only once.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class UnitPersonnelRemovedActivity_ViewBinding implements Unbinder {
  private UnitPersonnelRemovedActivity target;

  /**
   * Retained so unbind can clear the click listener after target.tvSearchBtn has been set to null.
   */
  private View searchBtnView;

  public UnitPersonnelRemovedActivity_ViewBinding(final UnitPersonnelRemovedActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another type, so the
    // layout must contain all nine ids.
    target.tbDepartmentMembers = Utils.findRequiredViewAsType(source, R.id.tb_department_members, "field 'tbDepartmentMembers'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    searchBtnView = view;
    // The debounced listener calls the same search path as the keyboard's search action in the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSearchBtnClicked();
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    target.srlPersonnelList = Utils.findRequiredViewAsType(source, R.id.srl_personnel_list, "field 'srlPersonnelList'", SwipeRefreshLayout.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitPersonnelRemovedActivity target = this.target;
    // this.target is nulled right after this check, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbDepartmentMembers = null;
    target.etSearch = null;
    target.llHint = null;
    target.tvSearchBtn = null;
    target.rvSearch = null;
    target.llDepartmentMembersNoData = null;
    target.srlPersonnelList = null;
    target.ivSearchIcon = null;
    target.tvSearch = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
