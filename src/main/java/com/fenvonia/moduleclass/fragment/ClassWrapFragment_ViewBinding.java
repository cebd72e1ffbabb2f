/*
 * Binds ClassWrapFragment's toolbar and content frame to views found by id in the inflated layout,
 * and nulls both fields when unbound.
 */
package com.fenvonia.moduleclass.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class ClassWrapFragment_ViewBinding implements Unbinder {
    private ClassWrapFragment target;

    public ClassWrapFragment_ViewBinding(ClassWrapFragment target, View source) {
        this.target = target;

        // Lookups fail when the id is missing or the view has another type; the quoted field name
        // goes into the error.
        target.tbFragmentClass = Utils.findRequiredViewAsType(source, R.id.tb_fragment_class, "field 'tbFragmentClass'", Toolbar.class);
        target.idClassContent = Utils.findRequiredViewAsType(source, R.id.id_class_content, "field 'idClassContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ClassWrapFragment target = this.target;
        // Nulling the target first makes a repeated unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbFragmentClass = null;
        target.idClassContent = null;
    }
}
