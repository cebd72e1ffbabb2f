/*
 * Connects DepartmentMembersActivity's fourteen view fields and six click handlers to a view
 * hierarchy, then undoes that on unbind. The constructor looks up each id as a required view. The
 * text views tv0 to tv4 and tvSearchBtn also get a debouncing listener that forwards to their own
 * handler, and those six views are kept here for later detaching. unbind works only once: it drops
 * the target, nulls all fields, then clears and forgets the six listeners.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class DepartmentMembersActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. Its null state is what makes a second unbind
   * throw.
   */
  private DepartmentMembersActivity target;

  /**
   * One field per clickable view, kept because unbind nulls the target's fields before it removes
   * the listeners.
   */
  private View tv0View;
  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tvSearchBtnView;
  private View tv4View;

  public DepartmentMembersActivity_ViewBinding(final DepartmentMembersActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbDepartmentMembers = Utils.findRequiredViewAsType(source, R.id.tb_department_members, "field 'tbDepartmentMembers'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    // The string names both the field and the handler, so a missing tv_0 reports both in the
    // thrown error.
    view = Utils.findRequiredView(source, R.id.tv_0, "field 'tv0' and method 'onTv0Clicked'");
    target.tv0 = Utils.castView(view, R.id.tv_0, "field 'tv0'", TextView.class);
    tv0View = view;
    // Each tap calls onTv0Clicked on the target captured by this listener. The debouncing base
    // class suppresses rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTv0Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onTv1Clicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTv1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onTv2Clicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTv2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onTv3Clicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTv3Clicked();
      }
    });
    // The fields and listeners are independent of one another, so the lookup order only decides
    // which missing id fails first.
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    // The search button gets the same click wiring as the tv views and forwards to
    // onTvSearchBtnClicked.
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    tvSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSearchBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onTv4Clicked'");
    target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTv4Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    DepartmentMembersActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbDepartmentMembers = null;
    target.etSearch = null;
    target.llHint = null;
    target.rvSearch = null;
    target.tvMemberCount = null;
    target.rvMember = null;
    target.llMember = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.llDepartmentMembersNoData = null;
    target.tvSearchBtn = null;
    target.tv4 = null;

    // Listeners are removed after the fields are nulled. This uses the references kept here, not
    // the target fields that are now null.
    tv0View.setOnClickListener(null);
    tv0View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tvSearchBtnView.setOnClickListener(null);
    tvSearchBtnView = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
  }
}
