/*
 * Links LawEnforcementSupervisionActivity to its layout. The constructor finds each view by id,
 * writes it into the activity's fields, and sets click listeners that forward taps on the two tab
 * labels to the matching handlers. unbind clears those fields and listeners, and a second call
 * throws.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class LawEnforcementSupervisionActivity_ViewBinding implements Unbinder {
    private LawEnforcementSupervisionActivity target;

    /**
     * Held so unbind can still reach the clicked views to remove their listeners after the
     * activity's own fields are set to null.
     */
    private View basicSituationView;

    private View personnelManagementView;

    public LawEnforcementSupervisionActivity_ViewBinding(final LawEnforcementSupervisionActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws IllegalStateException if the id is not in the layout,
        // with the description string naming the field and method in the message.
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_basic_situation, "field 'tvBasicSituation' and method 'onTvBasicSituationClicked'");
        target.tvBasicSituation = Utils.castView(view, R.id.tv_basic_situation, "field 'tvBasicSituation'", TextView.class);
        basicSituationView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so quick repeated taps run the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvBasicSituationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_personnel_management, "field 'tvPersonnelManagement' and method 'onTvPersonnelManagementClicked'");
        target.tvPersonnelManagement = Utils.castView(view, R.id.tv_personnel_management, "field 'tvPersonnelManagement'", TextView.class);
        personnelManagementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvPersonnelManagementClicked();
            }
        });
        target.flEmployed = Utils.findRequiredViewAsType(source, R.id.fl_employed, "field 'flEmployed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        LawEnforcementSupervisionActivity target = this.target;
        // Target is read and set to null before anything else, so calling unbind again throws here
        // rather than touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.tvBasicSituation = null;
        target.tvPersonnelManagement = null;
        target.flEmployed = null;

        basicSituationView.setOnClickListener(null);
        basicSituationView = null;
        personnelManagementView.setOnClickListener(null);
        personnelManagementView = null;
    }
}
