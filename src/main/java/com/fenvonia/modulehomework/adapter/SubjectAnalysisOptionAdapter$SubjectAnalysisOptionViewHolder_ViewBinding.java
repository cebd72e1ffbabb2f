/*
 * Attaches the single number view of a SubjectAnalysisOptionViewHolder by id and clears it again
 * in unbind(), which may run only once.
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
public class SubjectAnalysisOptionAdapter$SubjectAnalysisOptionViewHolder_ViewBinding implements Unbinder {
    private SubjectAnalysisOptionAdapter.SubjectAnalysisOptionViewHolder target;

    /**
     * The required-view lookup fails if the row layout has no view with this id.
     */
    public SubjectAnalysisOptionAdapter$SubjectAnalysisOptionViewHolder_ViewBinding(SubjectAnalysisOptionAdapter.SubjectAnalysisOptionViewHolder target, View source) {
        this.target = target;
        target.tvOptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_option_number, "field 'tvOptionNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectAnalysisOptionAdapter.SubjectAnalysisOptionViewHolder target = this.target;
        // Repeating unbind() throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvOptionNumber = null;
    }
}
