/*
 * Binds the law-enforcement footer holder's progress bar and label to the views in the footer row,
 * and releases them on unbind. Each binding can be released only once, because releasing empties
 * its target.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class LawEnforcementPersonnelAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private LawEnforcementPersonnelAdapter.FootViewHolder target;

  public LawEnforcementPersonnelAdapter$FootViewHolder_ViewBinding(LawEnforcementPersonnelAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Both views are required and must match these types, or the lookup throws.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    LawEnforcementPersonnelAdapter.FootViewHolder target = this.target;
    // If the target was already cleared, this second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
