package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.a.b;

import com.yh.learningclan.foodmanagement.AppResources;

/**
 * Binds the toolbar, five tab labels and the container of RegulatoryEmployedActivity. Each tab
 * label also gets a click listener that calls the matching handler.
 */
public class RegulatoryEmployedActivity_ViewBinding implements Unbinder {
  private RegulatoryEmployedActivity target;

  private View tvPersonnelView;

  private View tvEnterpriseView;

  private View tvCourseView;

  private View tvEarlyWarningView;

  private View tvMoreView;

  public RegulatoryEmployedActivity_ViewBinding(final RegulatoryEmployedActivity target,
      View source) {
    this.target = target;

    target.tlTitle = b.a(source, AppResources.IdRes.tl_title, "field 'tlTitle'", Toolbar.class);
    View view;
    // The local view is reused for every tab, so each tab's view is stored in its own field before
    // the next lookup. unbind needs those fields to detach the listeners.
    view = b.a(source, AppResources.IdRes.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
    target.tvPersonnel = b.b(view, AppResources.IdRes.tv_personnel, "field 'tvPersonnel'", TextView.class);
    tvPersonnelView = view;
    // The listener holds the final target, so the activity stays reachable until unbind clears the
    // listener.
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvPersonnelClicked();
      }
    });
    view = b.a(source, AppResources.IdRes.tv_enterprise, "field 'tvEnterprise' and method 'onTvEnterpriseClicked'");
    target.tvEnterprise = b.b(view, AppResources.IdRes.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    tvEnterpriseView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvEnterpriseClicked();
      }
    });
    view = b.a(source, AppResources.IdRes.tv_course, "field 'tvCourse' and method 'onTvCourseClicked'");
    target.tvCourse = b.b(view, AppResources.IdRes.tv_course, "field 'tvCourse'", TextView.class);
    tvCourseView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvCourseClicked();
      }
    });
    view = b.a(source, AppResources.IdRes.tv_early_warning, "field 'tvEarlyWarning' and method 'onTvEarlyWarningClicked'");
    target.tvEarlyWarning = b.b(view, AppResources.IdRes.tv_early_warning, "field 'tvEarlyWarning'", TextView.class);
    tvEarlyWarningView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvEarlyWarningClicked();
      }
    });
    view = b.a(source, AppResources.IdRes.tv_more, "field 'tvMore' and method 'onTvMoreClicked'");
    target.tvMore = b.b(view, AppResources.IdRes.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvMoreClicked();
      }
    });
    // flEmployed is the container whose id the activity passes along with each tab fragment.
    target.flEmployed = b.a(source, AppResources.IdRes.fl_employed, "field 'flEmployed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RegulatoryEmployedActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.tvPersonnel = null;
    target.tvEnterprise = null;
    target.tvCourse = null;
    target.tvEarlyWarning = null;
    target.tvMore = null;
    target.flEmployed = null;

    // Listeners are removed after the fields are nulled. The stored views are the only remaining
    // way to reach them.
    tvPersonnelView.setOnClickListener(null);
    tvPersonnelView = null;
    tvEnterpriseView.setOnClickListener(null);
    tvEnterpriseView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvEarlyWarningView.setOnClickListener(null);
    tvEarlyWarningView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
