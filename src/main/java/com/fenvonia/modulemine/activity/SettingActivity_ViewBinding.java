/*
 * Connects SettingActivity's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each view in source and stores it in the activity's field. For clickable
 * rows it also keeps the view in a private field and attaches a debouncing listener that calls the
 * matching handler on the activity. unbind reverses this: it clears the activity's view fields,
 * removes each stored listener and drops the references, and it may run only once.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SettingActivity target;

  /**
   * These views are kept only so that unbind can remove the listeners set on them.
   */
  private View clearCacheView;
  private View updateAppView;
  private View updatePasswordView;
  private View updatePhoneView;
  private View accountCancellationView;
  private View logoutView;
  private View contactView;
  private View privacyView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.tbSetting = Utils.findRequiredViewAsType(source, R.id.tb_setting, "field 'tbSetting'", Toolbar.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    View view;
    // The same view fills the field and receives the click listener, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onLlClearCacheClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    clearCacheView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables, so a quick
    // double tap does not, for example, open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlClearCacheClicked();
      }
    });
    target.tvAppVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_app_version_code, "field 'tvAppVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_app, "field 'rlUpdateApp' and method 'onRlUpdateAppClicked'");
    target.rlUpdateApp = Utils.castView(view, R.id.rl_update_app, "field 'rlUpdateApp'", RelativeLayout.class);
    updateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlUpdateAppClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_password, "field 'llUpdatePassword' and method 'onLlUpdatePasswordClicked'");
    target.llUpdatePassword = Utils.castView(view, R.id.ll_update_password, "field 'llUpdatePassword'", LinearLayout.class);
    updatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlUpdatePasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_phone, "field 'llUpdatePhone' and method 'onLlUpdatePhoneClicked'");
    target.llUpdatePhone = Utils.castView(view, R.id.ll_update_phone, "field 'llUpdatePhone'", LinearLayout.class);
    updatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlUpdatePhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_cancellation, "field 'llAccountCancellation' and method 'onLlAccountCancellationClicked'");
    target.llAccountCancellation = Utils.castView(view, R.id.ll_account_cancellation, "field 'llAccountCancellation'", LinearLayout.class);
    accountCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlAccountCancellationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onTvLogoutClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLogoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onLlContactClicked'");
    target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlContactClicked();
      }
    });
    // tvUpdateStatus has no click handler, so it is only looked up and cast.
    target.tvUpdateStatus = Utils.findRequiredViewAsType(source, R.id.tv_update_status, "field 'tvUpdateStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'llPrivacy' and method 'onLlPrivacyClicked'");
    target.llPrivacy = Utils.castView(view, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlPrivacyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that the guard above trips on any later call.
    this.target = null;

    target.tbSetting = null;
    target.tvCacheSize = null;
    target.llClearCache = null;
    target.tvAppVersionCode = null;
    target.rlUpdateApp = null;
    target.llUpdatePassword = null;
    target.llUpdatePhone = null;
    target.llAccountCancellation = null;
    target.tvLogout = null;
    target.llContact = null;
    target.tvUpdateStatus = null;
    target.llPrivacy = null;

    // Removing each listener means the view no longer holds the anonymous listener, which refers
    // back to the activity.
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    updateAppView.setOnClickListener(null);
    updateAppView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
    updatePhoneView.setOnClickListener(null);
    updatePhoneView = null;
    accountCancellationView.setOnClickListener(null);
    accountCancellationView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
