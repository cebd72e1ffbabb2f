/*
 * Binds the load-more footer holder's progress bar and text view from the footer row and clears
 * both on unbind, which may run only once; a missing id or a wrong view class throws during
 * construction.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.rankinglist.R;

public class AverageAccuracyAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private AverageAccuracyAdapter.FootViewHolder target;

  public AverageAccuracyAdapter$FootViewHolder_ViewBinding(AverageAccuracyAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    AverageAccuracyAdapter.FootViewHolder target = this.target;
    // The same once-only guard applies: target is nulled before the two fields, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
