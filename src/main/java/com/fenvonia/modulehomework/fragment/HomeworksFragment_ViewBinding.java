/*
 * Holds the ButterKnife bindings for HomeworksFragment. The constructor looks up each required
 * view in the inflated layout, stores it in the fragment's package-private fields and attaches
 * debounced click listeners, keeping the four clickable views so that unbind can detach them.
 * unbind runs once: it nulls the fragment's fields and the listeners, and a second call throws.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

/**
 * Binds HomeworksFragment's views and routes the four taps to its handlers; unbind reverses it.
 */
public class HomeworksFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private HomeworksFragment target;
  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View tvAnswerableView;
  private View tvFinishedView;
  private View tvEndedView;
  private View tvHomeworkFilterView;

  public HomeworksFragment_ViewBinding(final HomeworksFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_answerable, "field 'tvAnswerable' and method 'onTvAnswerableClicked'");
    target.tvAnswerable = Utils.castView(view, R.id.tv_answerable, "field 'tvAnswerable'", TextView.class);
    tvAnswerableView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAnswerableClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finished, "field 'tvFinished' and method 'onTvFinishedClicked'");
    target.tvFinished = Utils.castView(view, R.id.tv_finished, "field 'tvFinished'", TextView.class);
    tvFinishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFinishedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ended, "field 'tvEnded' and method 'onTvEndedClicked'");
    target.tvEnded = Utils.castView(view, R.id.tv_ended, "field 'tvEnded'", TextView.class);
    tvEndedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEndedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homework_filter, "field 'tvHomeworkFilter' and method 'onTvHomeworkFilterClicked'");
    target.tvHomeworkFilter = Utils.castView(view, R.id.tv_homework_filter, "field 'tvHomeworkFilter'", TextView.class);
    tvHomeworkFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvHomeworkFilterClicked();
      }
    });
    // These two views have no click handler, so only the field is set.
    target.srlHomework = Utils.findRequiredViewAsType(source, R.id.srl_homework, "field 'srlHomework'", SwipeRefreshLayout.class);
    target.rvHomework = Utils.findRequiredViewAsType(source, R.id.rv_homework, "field 'rvHomework'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeworksFragment target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswerable = null;
    target.tvFinished = null;
    target.tvEnded = null;
    target.tvHomeworkFilter = null;
    target.srlHomework = null;
    target.rvHomework = null;

    // Removing the listeners drops their references to the fragment.
    tvAnswerableView.setOnClickListener(null);
    tvAnswerableView = null;
    tvFinishedView.setOnClickListener(null);
    tvFinishedView = null;
    tvEndedView.setOnClickListener(null);
    tvEndedView = null;
    tvHomeworkFilterView.setOnClickListener(null);
    tvHomeworkFilterView = null;
  }
}
