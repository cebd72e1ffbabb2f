/*
 * Looks up the admin row's icon and name views in a row view and stores them on an
 * AdminAdapter.AdminViewHolder, then clears them again on unbind.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class AdminAdapter$AdminViewHolder_ViewBinding implements Unbinder {
  private AdminAdapter.AdminViewHolder target;

  public AdminAdapter$AdminViewHolder_ViewBinding(AdminAdapter.AdminViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view is not of the given
    // class, and the quoted field name appears in that error.
    target.ivAdminIcon = Utils.findRequiredViewAsType(source, R.id.iv_admin_icon, "field 'ivAdminIcon'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminAdapter.AdminViewHolder target = this.target;
    // Unbinding works once, because a second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdminIcon = null;
    target.tvAdmin = null;
  }
}
