/*
 * Connects EmployedActivity's annotated fields and click methods to views in the given source
 * hierarchy, and reverses that connection in unbind. The constructor finds each view by id and
 * casts it to the field's type. Each of the four clickable views is also stored here and given a
 * debouncing listener that calls the matching activity method. unbind clears the activity's fields
 * and those listeners, and works only once.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class EmployedActivity_ViewBinding implements Unbinder {
    private EmployedActivity target;

    /**
     * These four views are kept only so that unbind can remove the listeners set in the
     * constructor; the activity's own fields are cleared separately.
     */
    private View viewTvPersonnel;
    private View viewTvEnterprise;
    private View viewTvCourse;
    private View viewRlAdmiralty;

    public EmployedActivity_ViewBinding(final EmployedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type, so a mismatched layout fails at bind time rather than later.
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        // The description names both the field and the click method, so a missing view reports
        // both bindings at once.
        view = Utils.findRequiredView(source, R.id.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
        target.tvPersonnel = Utils.castView(view, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
        viewTvPersonnel = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession and
        // forwards the remaining ones to the activity's tab handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvPersonnelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enterprise, "field 'tvEnterprise' and method 'onTvEnterpriseClicked'");
        target.tvEnterprise = Utils.castView(view, R.id.tv_enterprise, "field 'tvEnterprise'", TextView.class);
        viewTvEnterprise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvEnterpriseClicked();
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
        // tvAdmiralty gets no listener here; the click for that tab is bound to the surrounding
        // rl_admiralty layout.
        target.tvAdmiralty = Utils.findRequiredViewAsType(source, R.id.tv_admiralty, "field 'tvAdmiralty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_admiralty, "field 'rlAdmiralty' and method 'onRlAdmiraltyClicked'");
        target.rlAdmiralty = Utils.castView(view, R.id.rl_admiralty, "field 'rlAdmiralty'", RelativeLayout.class);
        viewRlAdmiralty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlAdmiraltyClicked();
            }
        });
        target.flEmployed = Utils.findRequiredViewAsType(source, R.id.fl_employed, "field 'flEmployed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        EmployedActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.tvPersonnel = null;
        target.tvEnterprise = null;
        target.tvCourse = null;
        target.tvAdmiralty = null;
        target.rlAdmiralty = null;
        target.flEmployed = null;

        // The listeners are removed because the anonymous listeners hold the activity; afterwards
        // the views no longer reach it.
        viewTvPersonnel.setOnClickListener(null);
        viewTvPersonnel = null;
        viewTvEnterprise.setOnClickListener(null);
        viewTvEnterprise = null;
        viewTvCourse.setOnClickListener(null);
        viewTvCourse = null;
        viewRlAdmiralty.setOnClickListener(null);
        viewRlAdmiralty = null;
    }
}
