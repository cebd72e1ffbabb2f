/*
 * Binds the member count text, the member RecyclerView and the no-data layout from the inflated
 * view into SupervisoryAuthorityFragment's fields, and sets no listeners. unbind() sets the three
 * fields to null, may be called once, and throws if called again.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class SupervisoryAuthorityFragment_ViewBinding implements Unbinder {
    private SupervisoryAuthorityFragment target;

    public SupervisoryAuthorityFragment_ViewBinding(SupervisoryAuthorityFragment target, View source) {
        this.target = target;

        target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
        target.rvPersonnel = Utils.findRequiredViewAsType(source, R.id.rv_personnel, "field 'rvPersonnel'", RecyclerView.class);
        target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SupervisoryAuthorityFragment target = this.target;
        // A null target means unbind() already ran, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAllNumber = null;
        target.rvPersonnel = null;
        target.llDepartmentMembersNoData = null;
    }
}
