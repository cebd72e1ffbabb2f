/*
 * Connects a footer holder of the teaching list to its inflated row. The constructor finds the
 * footer text and the clickable footer layout by id in the source view and stores them on the
 * holder, and unbind later clears them again.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class TeachingVoListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private TeachingVoListAdapter.FootViewHolder target;

  public TeachingVoListAdapter$FootViewHolder_ViewBinding(TeachingVoListAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.tvFoot = Utils.findRequiredViewAsType(source, R.id.tv_foot, "field 'tvFoot'", TextView.class);
    target.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeachingVoListAdapter.FootViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoot = null;
    target.llFoot = null;
  }
}
