/*
 * Connects the load-more footer's progress bar and label to the fields of
 * HomeworksAdapter.FootViewHolder, and clears them again in unbind. ButterKnife.bind in that
 * holder's constructor reaches this class through its matching class name.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworksAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private HomeworksAdapter.FootViewHolder target;

  public HomeworksAdapter$FootViewHolder_ViewBinding(HomeworksAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses the R id and throws if the row view lacks a view of that id and type. The
    // quoted field name goes into that error message.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeworksAdapter.FootViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
