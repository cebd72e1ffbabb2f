/*
 * Binds the footer holder's progress bar and label to the views with those ids under the given
 * source view, and nulls both fields again when unbind is called.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class UnitDynamicUnitAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private UnitDynamicUnitAdapter.FootViewHolder target;

  public UnitDynamicUnitAdapter$FootViewHolder_ViewBinding(UnitDynamicUnitAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Both lookups are required: if either id is missing under source or is not of the given
    // class, the lookup throws, and the quoted field name appears in the error.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitDynamicUnitAdapter.FootViewHolder target = this.target;
    // After the first unbind, target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
