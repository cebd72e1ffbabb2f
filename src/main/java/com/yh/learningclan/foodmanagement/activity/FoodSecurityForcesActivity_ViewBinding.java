package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b;

import com.yh.learningclan.foodmanagement.R;

/**
 * Wires FoodSecurityForcesActivity's toolbar, two tabs and container, and routes tab clicks to its
 * two handlers.
 */
public class FoodSecurityForcesActivity_ViewBinding implements Unbinder {
    private FoodSecurityForcesActivity target;

    /**
     * The tab views are kept so unbind can remove the click listeners set on them.
     */
    private View basicSituationView;

    private View personnelView;

    public FoodSecurityForcesActivity_ViewBinding(final FoodSecurityForcesActivity target, View source) {
        this.target = target;

        View view;
        target.tlTitle = b.a(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        // The message names both the field and the click method tied to this id.
        view = b.a(source, R.id.tv_basic_situation, "field 'tvBasicSituation' and method 'onTvBasicSituationClicked'");
        target.tvBasicSituation = b.b(view, R.id.tv_basic_situation, "field 'tvBasicSituation'", TextView.class);
        basicSituationView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onTvBasicSituationClicked();
            }
        });
        view = b.a(source, R.id.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
        target.tvPersonnel = b.b(view, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
        personnelView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onTvPersonnelClicked();
            }
        });
        target.flEmployed = b.a(source, R.id.fl_employed, "field 'flEmployed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FoodSecurityForcesActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call before anything
        // else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the layout's views.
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
