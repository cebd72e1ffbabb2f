/*
 * Attaches the number view of a SubjectOptionViewHolder by id and clears it in unbind(), which can
 * run only once.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

/**
 * PackageName :com.fenvonia.modulehomework.adapter
 */
public class SubjectOptionAdapter$SubjectOptionViewHolder_ViewBinding implements Unbinder {
    private SubjectOptionAdapter.SubjectOptionViewHolder target;

    /**
     * The required-view lookup fails, naming the field, if the layout has no view with this id.
     */
    public SubjectOptionAdapter$SubjectOptionViewHolder_ViewBinding(SubjectOptionAdapter.SubjectOptionViewHolder target, View source) {
        this.target = target;
        target.tvOptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_option_number, "field 'tvOptionNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectOptionAdapter.SubjectOptionViewHolder target = this.target;
        // Calling unbind() again throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvOptionNumber = null;
    }
}
