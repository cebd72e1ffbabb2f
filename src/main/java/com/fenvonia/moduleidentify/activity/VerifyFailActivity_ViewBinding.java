/*
 * Fills VerifyFailActivity's view fields from a source view and routes navigator taps to the
 * activity's click handler. unbind undoes both, and it may run only once per binding. A second
 * call throws.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class VerifyFailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind. Null marks the bindings as cleared.
   */
  private VerifyFailActivity target;

  /**
   * Kept so unbind can detach the click listener, which holds the activity.
   */
  private View navigatorView;

  public VerifyFailActivity_ViewBinding(final VerifyFailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
    // names the field in that error.
    target.tbVerifyFail = Utils.findRequiredViewAsType(source, R.id.tb_verify_fail, "field 'tbVerifyFail'", Toolbar.class);
    target.ivVerifyFail = Utils.findRequiredViewAsType(source, R.id.iv_verify_fail, "field 'ivVerifyFail'", ImageView.class);
    target.tvVerifyFail = Utils.findRequiredViewAsType(source, R.id.tv_verify_fail, "field 'tvVerifyFail'", TextView.class);
    target.tvVerifyFailHint = Utils.findRequiredViewAsType(source, R.id.tv_verify_fail_hint, "field 'tvVerifyFailHint'", TextView.class);
    // The navigator view is looked up once and reused for the field, the cast and the listener, so
    // all three refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_verify_navigator, "field 'tvVerifyNavigator' and method 'onTvVerifyNavigatorClicked'");
    target.tvVerifyNavigator = Utils.castView(view, R.id.tv_verify_navigator, "field 'tvVerifyNavigator'", TextView.class);
    navigatorView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not start the
    // next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvVerifyNavigatorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyFailActivity target = this.target;
    // A repeat unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.tbVerifyFail = null;
    target.ivVerifyFail = null;
    target.tvVerifyFail = null;
    target.tvVerifyFailHint = null;
    target.tvVerifyNavigator = null;

    // Removing the listener drops the anonymous class's reference to the activity before the view
    // reference itself is cleared.
    navigatorView.setOnClickListener(null);
    navigatorView = null;
  }
}
