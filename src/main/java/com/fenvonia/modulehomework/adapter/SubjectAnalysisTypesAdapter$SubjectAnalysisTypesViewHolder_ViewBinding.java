/*
 * Attaches the type title view and the nested grid of a SubjectAnalysisTypesViewHolder by id, and
 * clears both in unbind(), which may run only once.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

/**
 * PackageName :com.fenvonia.modulehomework.adapter
 */
public class SubjectAnalysisTypesAdapter$SubjectAnalysisTypesViewHolder_ViewBinding implements Unbinder {
    private SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target;

    /**
     * Both lookups are required; a missing id in the row layout makes binding fail and names the
     * field.
     */
    public SubjectAnalysisTypesAdapter$SubjectAnalysisTypesViewHolder_ViewBinding(SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target, View source) {
        this.target = target;
        target.tvSubjectTypes = Utils.findRequiredViewAsType(source, R.id.tv_subject_types, "field 'tvSubjectTypes'", TextView.class);
        target.rvSubjectOption = Utils.findRequiredViewAsType(source, R.id.rv_subject_option, "field 'rvSubjectOption'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target = this.target;
        // A second unbind() throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvSubjectTypes = null;
        target.rvSubjectOption = null;
    }
}
