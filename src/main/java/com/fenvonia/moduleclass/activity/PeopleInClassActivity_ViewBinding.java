/*
 * Links PeopleInClassActivity's three view fields to the views in its layout, and clears them
 * again in unbind. ButterKnife.bind(this) in the activity creates it with the window's decor view
 * as source.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class PeopleInClassActivity_ViewBinding implements Unbinder {
    private PeopleInClassActivity target;

    public PeopleInClassActivity_ViewBinding(PeopleInClassActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout mismatch fails at bind time.
        target.tbClassDetailPerson = Utils.findRequiredViewAsType(source, R.id.tb_class_detail_person, "field 'tbClassDetailPerson'", Toolbar.class);
        target.rvClassDetailPerson = Utils.findRequiredViewAsType(source, R.id.rv_class_detail_person, "field 'rvClassDetailPerson'", RecyclerView.class);
        target.srlClassDetailPerson = Utils.findRequiredViewAsType(source, R.id.srl_class_detail_person, "field 'srlClassDetailPerson'", SwipeRefreshLayout.class);
    }


    @Override
    public void unbind() {
        PeopleInClassActivity target = this.target;
        // The reference is nulled on the first call, so a second unbind throws rather than
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbClassDetailPerson = null;
        target.rvClassDetailPerson = null;
        target.srlClassDetailPerson = null;
    }
}
