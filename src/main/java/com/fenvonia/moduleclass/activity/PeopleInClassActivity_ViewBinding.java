package com.fenvonia.moduleclass.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.a.b;

import com.fenvonia.moduleclass.ModuleResource;

/**
 * Binds the three views of PeopleInClassActivity by id and clears them again in unbind.
 */
public class PeopleInClassActivity_ViewBinding implements Unbinder {
    private PeopleInClassActivity target;

    public PeopleInClassActivity_ViewBinding(PeopleInClassActivity target, View source) {
        this.target = target;
        target.tbClassDetailPerson = b.a(source, ModuleResource.id.tb_class_detail_person, "field 'tbClassDetailPerson'", Toolbar.class);
        target.rvClassDetailPerson = b.a(source, ModuleResource.id.rv_class_detail_person, "field 'rvClassDetailPerson'", RecyclerView.class);
        target.srlClassDetailPerson = b.a(source, ModuleResource.id.srl_class_detail_person, "field 'srlClassDetailPerson'", SwipeRefreshLayout.class);
    }


    @Override
    public void unbind() {
        PeopleInClassActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbClassDetailPerson = null;
        target.rvClassDetailPerson = null;
        target.srlClassDetailPerson = null;
    }
}
