/*
 * Assigns LicenseRecordingDialog's icon, message, divider and ok fields from a source view and
 * clears them in unbind. No listeners are wired here.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class LicenseRecordingDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as released.
   */
  private LicenseRecordingDialog target;

  public LicenseRecordingDialog_ViewBinding(LicenseRecordingDialog target, View source) {
    this.target = target;

    // Lookups throw if an id is missing or the view type differs. The quoted name pinpoints the
    // field.
    target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.iv_license_recorded, "field 'ivLicenseRecorded'", ImageView.class);
    target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.tv_license_recorded, "field 'tvLicenseRecorded'", TextView.class);
    // The divider is stored as a plain View without a type check.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    LicenseRecordingDialog target = this.target;
    // A second unbind is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the dialog's views be collected.
    target.ivLicenseRecorded = null;
    target.tvLicenseRecorded = null;
    target.vDivider = null;
    target.tvOk = null;
  }
}
