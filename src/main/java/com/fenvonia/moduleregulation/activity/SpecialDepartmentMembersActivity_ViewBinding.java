/*
 * Binds the activity's view fields from a root view and wires the search button, then undoes both
 * in unbind. The constructor finds each view by id and casts it to the field's type, failing with
 * a message naming the field when the view is missing or of another type. The search button is
 * kept in searchBtnView so unbind can remove its listener. unbind clears target first, so a second
 * call throws.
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

public class SpecialDepartmentMembersActivity_ViewBinding implements Unbinder {
    private SpecialDepartmentMembersActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View searchBtnView;

    public SpecialDepartmentMembersActivity_ViewBinding(final SpecialDepartmentMembersActivity target, View source) {
        this.target = target;

        View view;
        target.tbDepartmentMembers = Utils.findRequiredViewAsType(source, R.id.tb_department_members, "field 'tbDepartmentMembers'", Toolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
        target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
        target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
        // One lookup serves both the field and the click method, which is why the message names
        // both.
        view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
        target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        searchBtnView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap runs one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTvSearchBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SpecialDepartmentMembersActivity target = this.target;
        // target doubles as the bound flag; clearing it first makes a second unbind throw instead
        // of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbDepartmentMembers = null;
        target.etSearch = null;
        target.llHint = null;
        target.rvSearch = null;
        target.tvMemberCount = null;
        target.llMember = null;
        target.llDepartmentMembersNoData = null;
        target.tvSearchBtn = null;

        // Detaches the listener so the button no longer calls into the cleared activity.
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
    }
}
