/*
 * Binds the footer holder's progress bar and text to the views in the inflated footer row, and
 * clears them on unbind. Each binding can be unbound only once, because unbinding empties its
 * target.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class FoodSecurityPersonnelAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private FoodSecurityPersonnelAdapter.FootViewHolder target;

  public FoodSecurityPersonnelAdapter$FootViewHolder_ViewBinding(FoodSecurityPersonnelAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Both views must exist with these types, or the lookup throws.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodSecurityPersonnelAdapter.FootViewHolder target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
