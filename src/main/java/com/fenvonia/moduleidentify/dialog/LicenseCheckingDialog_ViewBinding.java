/*
 * Fills LicenseCheckingDialog's four view fields from a source view and clears them again in
 * unbind. The dialog wires its own ok listener, so no click binding happens here.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class LicenseCheckingDialog_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the bindings as cleared.
   */
  private LicenseCheckingDialog target;

  public LicenseCheckingDialog_ViewBinding(LicenseCheckingDialog target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not the expected type. The quoted name identifies
    // the field.
    target.ivLicenseChecking = Utils.findRequiredViewAsType(source, R.id.iv_license_checking, "field 'ivLicenseChecking'", ImageView.class);
    target.tvLicenseChecking = Utils.findRequiredViewAsType(source, R.id.tv_license_checking, "field 'tvLicenseChecking'", TextView.class);
    // The divider is kept as a plain View, so only its presence is checked.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    LicenseCheckingDialog target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the dialog's views be released.
    target.ivLicenseChecking = null;
    target.tvLicenseChecking = null;
    target.vDivider = null;
    target.tvOk = null;
  }
}
