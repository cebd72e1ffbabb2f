/*
 * Binds six views of RelieveWarningDialog by id in the constructor and clears them in unbind; it
 * sets no click listeners. Each lookup throws if its id is missing, and the field is named in the
 * message.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class RelieveWarningDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which is how a second unbind is detected.
   */
  private RelieveWarningDialog target;

  /**
   * Assigns all six view fields from source; unbind() clears them and marks the binding as used.
   */
  public RelieveWarningDialog_ViewBinding(RelieveWarningDialog target, View source) {
    this.target = target;

    // The type-checked lookups also fail if the view found is not an ImageView or TextView.
    target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.iv_license_recorded, "field 'ivLicenseRecorded'", ImageView.class);
    target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.tv_license_recorded, "field 'tvLicenseRecorded'", TextView.class);
    // Both dividers are bound as plain Views with no type check; each id must still be present in
    // the layout.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
  }

  @Override
  public void unbind() {
    RelieveWarningDialog target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the dialog afterwards.
    this.target = null;

    target.ivLicenseRecorded = null;
    target.tvLicenseRecorded = null;
    target.vDivider = null;
    target.vDivider2 = null;
    target.tvCancel = null;
    target.tvLink = null;
  }
}
