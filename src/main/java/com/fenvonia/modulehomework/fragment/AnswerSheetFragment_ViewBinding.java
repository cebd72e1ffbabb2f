/*
 * ButterKnife binding for AnswerSheetFragment: it fills rvSubjectType and tvSubmit from the
 * inflated view and routes clicks on tvSubmit to onTvSubmitClicked through a debouncing listener.
 * unbind reverses both, and a second call throws.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class AnswerSheetFragment_ViewBinding implements Unbinder {
    private AnswerSheetFragment target;

    private View viewTvSubmit;

    public AnswerSheetFragment_ViewBinding(final AnswerSheetFragment target, View source) {
        this.target = target;

        target.rvSubjectType = Utils.findRequiredViewAsType(source, R.id.rv_subject_type, "field 'rvSubjectType'", RecyclerView.class);
        View view;
        // The submit view is looked up once and reused both for the field cast and for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // Kept so unbind can detach the listener, whose anonymous class holds a reference to the
        // fragment.
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvSubmitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AnswerSheetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSubjectType = null;
        target.tvSubmit = null;

        // Detaching must happen before the reference is dropped on the next line, since nothing
        // else here can reach the view afterwards.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
