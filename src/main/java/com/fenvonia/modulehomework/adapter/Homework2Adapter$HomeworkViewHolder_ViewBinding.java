/*
 * Wires the five TextViews of a Homework2Adapter.HomeworkViewHolder (subject, name, class, status
 * and time range) from the row view, and releases them on unbind. Construction fails at the first
 * id that is absent from the row layout or bound to a non-TextView.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class Homework2Adapter$HomeworkViewHolder_ViewBinding implements Unbinder {
    private Homework2Adapter.HomeworkViewHolder target;

    public Homework2Adapter$HomeworkViewHolder_ViewBinding(Homework2Adapter.HomeworkViewHolder target, View source) {
        this.target = target;

        // The quoted names only label the error raised on a failed lookup.
        target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
        target.tvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvAssessmentTime = Utils.findRequiredViewAsType(source, R.id.tv_assessment_time, "field 'tvAssessmentTime'", TextView.class);
    }

    @Override
    public void unbind() {
        Homework2Adapter.HomeworkViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated unbind throws on the null check
        // instead of touching the holder again.
        this.target = null;

        target.tvSubjectName = null;
        target.tvHomeworkName = null;
        target.tvClassName = null;
        target.tvStatus = null;
        target.tvAssessmentTime = null;
    }
}
