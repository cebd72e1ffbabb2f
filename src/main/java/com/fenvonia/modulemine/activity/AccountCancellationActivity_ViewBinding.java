/*
 * Looks up the toolbar and the phone TextView in the source view, assigns them to the activity's
 * fields and routes clicks on the phone view to onTvPhoneClicked. unbind reverses all of this.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class AccountCancellationActivity_ViewBinding implements Unbinder {
  private AccountCancellationActivity target;

  private View tvPhoneView;

  public AccountCancellationActivity_ViewBinding(final AccountCancellationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onTvPhoneClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The view is kept here so unbind can still detach the listener after the activity's fields
    // are nulled.
    tvPhoneView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // opens the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPhoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancellationActivity target = this.target;
    // Nulling target before clearing makes any second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvPhone = null;

    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
