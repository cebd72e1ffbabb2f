/*
 * Binds UnitDynamicAdapter's FootViewHolder to its progress bar and text view, looked up by id in
 * the inflated footer view. unbind releases both fields, so the holder no longer refers to them.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class UnitDynamicAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private UnitDynamicAdapter.FootViewHolder target;

  public UnitDynamicAdapter$FootViewHolder_ViewBinding(UnitDynamicAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitDynamicAdapter.FootViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException, since the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
