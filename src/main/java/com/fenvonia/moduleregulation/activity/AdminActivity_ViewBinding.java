/*
 * Butter Knife binding for AdminActivity. The constructor finds the toolbar and recycler view by
 * id in the source view and assigns them to the activity's fields, failing if either is missing or
 * of another type. unbind clears those fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class AdminActivity_ViewBinding implements Unbinder {
    private AdminActivity target;

    public AdminActivity_ViewBinding(AdminActivity target, View source) {
        this.target = target;

        target.tbAdmin = Utils.findRequiredViewAsType(source, R.id.tb_admin, "field 'tbAdmin'", Toolbar.class);
        target.rvAdmin = Utils.findRequiredViewAsType(source, R.id.rv_admin, "field 'rvAdmin'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AdminActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbAdmin = null;
        target.rvAdmin = null;
    }
}
