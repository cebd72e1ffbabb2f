/*
 * Connects AdminMembersActivity's annotated fields to views found under a source view and routes
 * clicks on the search button to onTvSearchBtnClicked. unbind undoes both, and it can run only
 * once per binding.
 */
package com.fenvonia.moduleregulation.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.moduleregulation.R;

public class AdminMembersActivity_ViewBinding implements Unbinder {
    private AdminMembersActivity target;

    private View clickedView;

    /**
     * Each findRequired call throws if the id is missing or the view has the wrong type, and the
     * quoted field name is used in the error message.
     */
    public AdminMembersActivity_ViewBinding(final AdminMembersActivity target, View source) {
        this.target = target;

        target.tbDepartmentMembers = Utils.findRequiredViewAsType(source, R.id.tb_department_members, "field 'tbDepartmentMembers'", Toolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
        target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        // Kept so unbind can remove the click listener later.
        clickedView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap starts one search.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clicked) {
                target.onTvSearchBtnClicked();
            }
        });
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdminMembersActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbDepartmentMembers = null;
        target.etSearch = null;
        target.llHint = null;
        target.tvSearchBtn = null;
        target.rvSearch = null;
        target.llDepartmentMembersNoData = null;

        // Removing the listener stops the button from holding a reference back to the activity.
        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
