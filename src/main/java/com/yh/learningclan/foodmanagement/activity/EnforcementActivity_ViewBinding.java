/*
 * Connects EnforcementActivity's bound fields and three click handlers to views in the given
 * source hierarchy, and reverses that in unbind. Each clickable view is cast to its field's type,
 * stored here and given a debouncing listener that calls the activity method; tlTitle and
 * flEmployed are only looked up. unbind nulls the activity's five fields, removes the three
 * listeners, and throws if it is called again.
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

public class EnforcementActivity_ViewBinding implements Unbinder {
    private EnforcementActivity target;

    /**
     * These views are kept only so that unbind can remove their listeners.
     */
    private View viewTvPersonnel;
    private View viewTvCourse;
    private View viewTvAdmiralty;

    public EnforcementActivity_ViewBinding(final EnforcementActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws during binding, with a message naming
        // the field.
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
        target.tvPersonnel = Utils.castView(view, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
        viewTvPersonnel = view;
        // The debouncing listener drops clicks that arrive in quick succession before it forwards
        // the click to the activity handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvPersonnelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'onTvCourseClicked'");
        target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
        viewTvCourse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvCourseClicked();
            }
        });
        target.flEmployed = Utils.findRequiredViewAsType(source, R.id.fl_employed, "field 'flEmployed'", FrameLayout.class);
        // Here the tab's text view itself is the click target, so it is both the field and the
        // listener owner.
        view = Utils.findRequiredView(source, R.id.tv_admiralty, "field 'tvAdmiralty' and method 'onTvAdmiraltyClicked'");
        target.tvAdmiralty = Utils.castView(view, R.id.tv_admiralty, "field 'tvAdmiralty'", TextView.class);
        viewTvAdmiralty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvAdmiraltyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EnforcementActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.tvPersonnel = null;
        target.tvCourse = null;
        target.flEmployed = null;
        target.tvAdmiralty = null;

        // Removing the listeners stops the views from holding the anonymous listeners that
        // reference the activity.
        viewTvPersonnel.setOnClickListener(null);
        viewTvPersonnel = null;
        viewTvCourse.setOnClickListener(null);
        viewTvCourse = null;
        viewTvAdmiralty.setOnClickListener(null);
        viewTvAdmiralty = null;
    }
}
