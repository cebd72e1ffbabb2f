/*
 * Looks up PrivacyActivity's toolbar and both rows by id, assigns them to its annotated fields,
 * and hooks each row's click to its handler method. A missing view or wrong type fails in the
 * constructor with a message naming the field. unbind may run only once: it clears the target,
 * nulls the fields and removes both listeners.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fenvonia.modulemine.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  /**
   * Held here so unbind can remove the listener without reading the target's field.
   */
  private View viewUserServiceTerms;

  private View viewPrivacyPolicy;

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    target.tbPrivacy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_privacy, "field 'tbPrivacy'", Toolbar.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_user_service_terms, "field 'rlUserServiceTerms' and method 'onRlUserServiceTermsClicked'");
    target.rlUserServiceTerms = butterknife.internal.Utils.castView(view, R.id.rl_user_service_terms, "field 'rlUserServiceTerms'", RelativeLayout.class);
    // The field and the listener both use this one looked-up view, so the view kept for unbind is
    // the one that received the listener.
    viewUserServiceTerms = view;
    // Debouncing drops a second tap that arrives before its reset, on top of the activity's own
    // double-click check.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlUserServiceTermsClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_privacy_policy, "field 'rlPrivacyPolicy' and method 'onRlPrivacyPolicyClicked'");
    target.rlPrivacyPolicy = butterknife.internal.Utils.castView(view, R.id.rl_privacy_policy, "field 'rlPrivacyPolicy'", RelativeLayout.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlPrivacyPolicyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // Stops a second unbind here, before it could reach the listener views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPrivacy = null;
    target.rlUserServiceTerms = null;
    target.rlPrivacyPolicy = null;

    viewUserServiceTerms.setOnClickListener(null);
    viewUserServiceTerms = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
  }
}
