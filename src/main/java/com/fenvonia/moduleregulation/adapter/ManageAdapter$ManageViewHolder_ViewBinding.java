/*
 * Connects a ManageAdapter.ManageViewHolder to its row views: the constructor finds the icon and
 * the two text views by id and stores them in the holder, and unbind sets them back to null.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class ManageAdapter$ManageViewHolder_ViewBinding implements Unbinder {
  private ManageAdapter.ManageViewHolder target;

  public ManageAdapter$ManageViewHolder_ViewBinding(ManageAdapter.ManageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here, and the message
    // names the field.
    target.ivAdminIcon = Utils.findRequiredViewAsType(source, R.id.iv_admin_icon, "field 'ivAdminIcon'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageAdapter.ManageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    target.ivAdminIcon = null;
    target.tvAdmin = null;
    target.tvManager = null;
  }
}
