/*
 * Wires the views of a CourseFragment layout into the fragment's fields and routes clicks on three
 * tab text views to the fragment's handler methods. The constructor looks up each required view in
 * the given root, casts it and stores it on the target. It also keeps the three clickable views in
 * its own fields. unbind may succeed only once after construction; it nulls every target field and
 * detaches the three click listeners.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.youth.banner.Banner;

public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value here also marks the bindings as already released.
   */
  private CourseFragment target;

  /**
   * Kept only so unbind can detach the listener; the same view is also stored in
   * target.tvCourseAll.
   */
  private View courseAllView;

  private View courseNewView;

  private View courseFilterView;

  /**
   * A lookup throws, with the quoted description in its message, when the id is absent from source
   * or the view has a different type, so the layout must contain all thirteen ids. target is final
   * so the anonymous listeners can call back into it.
   */
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    target.llFragmentCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_course_no_data, "field 'llFragmentCourseNoData'", LinearLayout.class);
    // Fetched as a plain View so one reference can be cast into the field, kept for unbind and
    // given the listener; the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_course_all, "field 'tvCourseAll' and method 'onTvCourseAllClicked'");
    target.tvCourseAll = Utils.castView(view, R.id.tv_course_all, "field 'tvCourseAll'", TextView.class);
    courseAllView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a rapid double
    // tap calls onTvCourseAllClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCourseAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_new, "field 'tvCourseNew' and method 'onTvCourseNewClicked'");
    target.tvCourseNew = Utils.castView(view, R.id.tv_course_new, "field 'tvCourseNew'", TextView.class);
    courseNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCourseNewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_filter, "field 'tvCourseFilter' and method 'onTvCourseFilterClicked'");
    target.tvCourseFilter = Utils.castView(view, R.id.tv_course_filter, "field 'tvCourseFilter'", TextView.class);
    courseFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCourseFilterClicked();
      }
    });
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
    target.rvFragmentCourse = Utils.findRequiredViewAsType(source, R.id.rv_fragment_course, "field 'rvFragmentCourse'", RecyclerView.class);
    target.srlFragmentCourse = Utils.findRequiredViewAsType(source, R.id.srl_fragment_course, "field 'srlFragmentCourse'", SwipeRefreshLayout.class);
    target.fabCourse = Utils.findRequiredViewAsType(source, R.id.fab_course, "field 'fabCourse'", FloatingActionButton.class);
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    target.llLoadMore = Utils.findRequiredViewAsType(source, R.id.ll_load_more, "field 'llLoadMore'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.nsvCourse = Utils.findRequiredViewAsType(source, R.id.nsv_course, "field 'nsvCourse'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // A second call fails here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFragmentCourseNoData = null;
    target.tvCourseAll = null;
    target.tvCourseNew = null;
    target.tvCourseFilter = null;
    target.rlTab = null;
    target.rvFragmentCourse = null;
    target.srlFragmentCourse = null;
    target.fabCourse = null;
    target.pbLoadMore = null;
    target.tvLoadMore = null;
    target.llLoadMore = null;
    target.banner = null;
    target.nsvCourse = null;

    // The anonymous listeners hold the target, so removing them stops these views from keeping the
    // fragment reachable after unbinding.
    courseAllView.setOnClickListener(null);
    courseAllView = null;
    courseNewView.setOnClickListener(null);
    courseNewView = null;
    courseFilterView.setOnClickListener(null);
    courseFilterView = null;
  }
}
