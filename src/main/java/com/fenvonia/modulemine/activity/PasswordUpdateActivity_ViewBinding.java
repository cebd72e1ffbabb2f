/*
 * Connects PasswordUpdateActivity's annotated fields to views in the inflated layout and routes
 * submit clicks to tvSubmitOnClick. The constructor looks each view up by id and casts it, failing
 * at once with a message naming the field if a view is missing or of the wrong type. unbind
 * reverses this work and may be called only once.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fenvonia.modulemine.R;

public class PasswordUpdateActivity_ViewBinding implements Unbinder {
  private PasswordUpdateActivity target;

  /**
   * Kept so unbind can detach the click listener even after the target's tvSubmit field has been
   * nulled.
   */
  private View viewSubmit;

  public PasswordUpdateActivity_ViewBinding(final PasswordUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.tbPasswordUpdate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_password_update, "field 'tbPasswordUpdate'", Toolbar.class);
    target.etOldPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etReNewPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_re_new_password, "field 'etReNewPassword'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the description used in
    // a failure message names both.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'tvSubmitOnClick'");
    target.tvSubmit = butterknife.internal.Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener drops a repeat click that arrives before its reset runs, so a double
    // tap leads to a single submit.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSubmitOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordUpdateActivity target = this.target;
    // A second unbind throws here instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPasswordUpdate = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etReNewPassword = null;
    target.tvSubmit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
