/*
 * Attaches a RegulatoryEmployedActivity to its layout. The constructor finds the toolbar, the five
 * tab labels and the fragment container in the given root, stores each one in the activity's
 * field, and routes each tab's clicks to its handler. unbind may run only once. It clears those
 * fields and removes all five click listeners through the views it kept in its own fields, because
 * the activity's fields are already null by then.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class RegulatoryEmployedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null to reject a second call.
   */
  private RegulatoryEmployedActivity target;

  /**
   * Each tab view is also held here so unbind can detach its listener independently of the
   * activity's fields.
   */
  private View tvPersonnelView;

  private View tvEnterpriseView;

  private View tvCourseView;

  private View tvEarlyWarningView;

  private View tvMoreView;

  public RegulatoryEmployedActivity_ViewBinding(final RegulatoryEmployedActivity target,
      View source) {
    this.target = target;

    // Every lookup throws if the id is absent from source or the view has the wrong type, and it
    // names the field in the message.
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    View view;
    // Each tab is found once, cast into the activity's TextView field, and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
    target.tvPersonnel = Utils.castView(view, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
    tvPersonnelView = view;
    // A click that arrives before the previous click has been handled on the main thread is
    // dropped, so a quick double tap opens one fragment transaction, not two.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPersonnelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise, "field 'tvEnterprise' and method 'onTvEnterpriseClicked'");
    target.tvEnterprise = Utils.castView(view, R.id.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    tvEnterpriseView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEnterpriseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'onTvCourseClicked'");
    target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
    tvCourseView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCourseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_early_warning, "field 'tvEarlyWarning' and method 'onTvEarlyWarningClicked'");
    target.tvEarlyWarning = Utils.castView(view, R.id.tv_early_warning, "field 'tvEarlyWarning'", TextView.class);
    tvEarlyWarningView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEarlyWarningClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onTvMoreClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvMoreClicked();
      }
    });
    target.flEmployed = Utils.findRequiredViewAsType(source, R.id.fl_employed, "field 'flEmployed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RegulatoryEmployedActivity target = this.target;
    // Throws on a second unbind so clearing is never silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.tvPersonnel = null;
    target.tvEnterprise = null;
    target.tvCourse = null;
    target.tvEarlyWarning = null;
    target.tvMore = null;
    target.flEmployed = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it alive.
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
