/*
 * Connects AnswerSheetDialog's five view fields to views found by id in a source view, and clears
 * them on unbind; ButterKnife.bind in the dialog creates it.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class AnswerSheetDialog_ViewBinding implements Unbinder {
    private AnswerSheetDialog target;

    public AnswerSheetDialog_ViewBinding(AnswerSheetDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has a different type, so
        // the layout must define all five views.
        target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        target.rvSubjectType = Utils.findRequiredViewAsType(source, R.id.rv_subject_type, "field 'rvSubjectType'", RecyclerView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException; only after that
        // are the dialog's view fields nulled.
        AnswerSheetDialog temp = target;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        temp.llClose = null;
        temp.tvTime = null;
        temp.rlTime = null;
        temp.rvSubjectType = null;
        temp.tvSubmit = null;
    }
}
