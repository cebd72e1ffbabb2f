/*
 * Binds PhoneUpdateActivity's six annotated views by id and wires the get-code and submit views to
 * their click methods. Each lookup fails in the constructor with a message naming the field if the
 * view is absent or of another type. unbind nulls every bound field, detaches both click
 * listeners, and rejects a second call with IllegalStateException.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fenvonia.modulemine.R;

public class PhoneUpdateActivity_ViewBinding implements Unbinder {
  private PhoneUpdateActivity target;

  /**
   * Kept apart from the target's fields so unbind can detach listeners after those fields are
   * cleared.
   */
  private View viewGetCodes;

  private View viewSubmit;

  public PhoneUpdateActivity_ViewBinding(final PhoneUpdateActivity target, View source) {
    this.target = target;

    // A reused local: it first holds the get-code view, then the submit view.
    View view;
    target.tbPhoneUpdate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_phone_update, "field 'tbPhoneUpdate'", Toolbar.class);
    target.etPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etNewMobile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_new_mobile, "field 'etNewMobile'", EditText.class);
    target.etCodes = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_codes, "field 'etCodes'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_get_codes, "field 'tvGetCodes' and method 'onTvGetCodesClicked'");
    target.tvGetCodes = butterknife.internal.Utils.castView(view, R.id.tv_get_codes, "field 'tvGetCodes'", TextView.class);
    viewGetCodes = view;
    // Debounced so a rapid repeat tap is dropped. The activity also disables this view while the
    // countdown runs.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGetCodesClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = butterknife.internal.Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // The same debouncing turns a double tap on submit into a single attemptSubmit call.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call hits the null check above.
    this.target = null;

    target.tbPhoneUpdate = null;
    target.etPassword = null;
    target.etNewMobile = null;
    target.etCodes = null;
    target.tvGetCodes = null;
    target.tvSubmit = null;

    viewGetCodes.setOnClickListener(null);
    viewGetCodes = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
