/*
 * Binds ClassFragment's three view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package com.fenvonia.moduleclass.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class ClassFragment_ViewBinding implements Unbinder {
    private ClassFragment target;

    public ClassFragment_ViewBinding(ClassFragment target, View source) {
        this.target = target;

        // Each lookup must find a view of the stated type; otherwise it fails, and the quoted
        // field name appears in the error message.
        target.rvFragmentClass = Utils.findRequiredViewAsType(source, R.id.rv_fragment_class, "field 'rvFragmentClass'", RecyclerView.class);
        target.llFragmentClassNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_class_no_data, "field 'llFragmentClassNoData'", LinearLayout.class);
        target.srlFragmentClass = Utils.findRequiredViewAsType(source, R.id.srl_fragment_class, "field 'srlFragmentClass'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClassFragment target = this.target;
        // The target is nulled on the first call, so a second unbind throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFragmentClass = null;
        target.llFragmentClassNoData = null;
        target.srlFragmentClass = null;
    }
}
