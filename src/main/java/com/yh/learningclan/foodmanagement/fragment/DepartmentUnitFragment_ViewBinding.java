/*
 * Connects the no-data layout, the search box, the search icon and label, and the unit list to the
 * fragment's fields. Every lookup fails at once if a view is missing or has the wrong type. unbind
 * clears those fields and throws if called a second time.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class DepartmentUnitFragment_ViewBinding implements Unbinder {
  private DepartmentUnitFragment target;

  public DepartmentUnitFragment_ViewBinding(DepartmentUnitFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when the id is missing or the type
    // does not match.
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvUnit = Utils.findRequiredViewAsType(source, R.id.rv_unit, "field 'rvUnit'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DepartmentUnitFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDepartmentMembersNoData = null;
    target.etSearch = null;
    target.ivSearchIcon = null;
    target.tvSearch = null;
    target.rvUnit = null;
  }
}
