/*
 * Binds TotalMemberListActivity's annotated fields to views in the given source view and routes
 * search-button clicks to onTvSearchBtnClicked(); unbind() undoes both.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class TotalMemberListActivity_ViewBinding implements Unbinder {
    private TotalMemberListActivity target;

    private View tvSearchBtnView;

    /**
     * Each lookup throws if the id is not found under source or the view has another type. The
     * quoted string names the field for that error message.
     */
    public TotalMemberListActivity_ViewBinding(final TotalMemberListActivity target, View source) {
        this.target = target;

        View view;
        target.tbUnfinishedMemberList = Utils.findRequiredViewAsType(source, R.id.tb_unfinished_member_list, "field 'tbUnfinishedMemberList'", Toolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
        target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        // The button is kept here so unbind() can still remove its click listener after the
        // target's fields are cleared.
        tvSearchBtnView = view;
        // DebouncingOnClickListener drops further clicks until a post on the main thread
        // re-enables them, so a quick double tap runs one search.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvSearchBtnClicked();
            }
        });
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TotalMemberListActivity target = this.target;
        // A second unbind() finds target null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.tbUnfinishedMemberList = null;
        target.etSearch = null;
        target.llHint = null;
        target.tvSearchBtn = null;
        target.rvSearch = null;
        target.llDepartmentMembersNoData = null;

        tvSearchBtnView.setOnClickListener(null);
        tvSearchBtnView = null;
    }
}
