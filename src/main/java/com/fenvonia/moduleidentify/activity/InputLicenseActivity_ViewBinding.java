/*
 * Assigns InputLicenseActivity's toolbar and license field from the given view. unbind() nulls
 * them again, and a second call throws IllegalStateException.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class InputLicenseActivity_ViewBinding implements Unbinder {
  private InputLicenseActivity target;

  public InputLicenseActivity_ViewBinding(InputLicenseActivity target, View source) {
    this.target = target;

    // Both lookups throw IllegalStateException if the id is missing or the view is of another
    // class.
    target.tbInputLicense = Utils.findRequiredViewAsType(source, R.id.tb_input_license, "field 'tbInputLicense'", Toolbar.class);
    target.etUnitLicense = Utils.findRequiredViewAsType(source, R.id.et_unit_license, "field 'etUnitLicense'", EditText.class);
  }

  @Override
  public void unbind() {
    InputLicenseActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbInputLicense = null;
    target.etUnitLicense = null;
  }
}
