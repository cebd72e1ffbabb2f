/*
 * Finds the load-more footer's progress bar and text view in a row view and sets them on
 * AttentionUnitAdapter.FootViewHolder; unbind sets them back to null.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class AttentionUnitAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private AttentionUnitAdapter.FootViewHolder target;

  public AttentionUnitAdapter$FootViewHolder_ViewBinding(AttentionUnitAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // This throws if either id is missing from the footer layout or belongs to a view of another
    // class.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    AttentionUnitAdapter.FootViewHolder target = this.target;
    // Unbind works only once; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
