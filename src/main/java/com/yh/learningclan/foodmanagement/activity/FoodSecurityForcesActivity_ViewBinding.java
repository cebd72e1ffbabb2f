/*
 * Connects FoodSecurityForcesActivity to its inflated layout. The constructor finds each view by
 * id, stores it in the activity's fields, and attaches click listeners on the two tab labels that
 * call the activity's tab handlers. unbind reverses all of it and can run only once for each
 * binding.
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

public class FoodSecurityForcesActivity_ViewBinding implements Unbinder {
    private FoodSecurityForcesActivity target;

    /**
     * Kept here so unbind can remove the click listeners after the activity's view fields have
     * already been set to null.
     */
    private View basicSituationView;

    private View personnelView;

    public FoodSecurityForcesActivity_ViewBinding(final FoodSecurityForcesActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw IllegalStateException when the id is missing from the
        // layout, with the description string used in the message.
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_basic_situation, "field 'tvBasicSituation' and method 'onTvBasicSituationClicked'");
        target.tvBasicSituation = Utils.castView(view, R.id.tv_basic_situation, "field 'tvBasicSituation'", TextView.class);
        basicSituationView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first one has
        // been handled, so a double tap triggers the tab handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvBasicSituationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
        target.tvPersonnel = Utils.castView(view, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
        personnelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvPersonnelClicked();
            }
        });
        target.flEmployed = Utils.findRequiredViewAsType(source, R.id.fl_employed, "field 'flEmployed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FoodSecurityForcesActivity target = this.target;
        // Clearing target first means a second unbind finds null and throws instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.tvBasicSituation = null;
        target.tvPersonnel = null;
        target.flEmployed = null;

        basicSituationView.setOnClickListener(null);
        basicSituationView = null;
        personnelView.setOnClickListener(null);
        personnelView = null;
    }
}
