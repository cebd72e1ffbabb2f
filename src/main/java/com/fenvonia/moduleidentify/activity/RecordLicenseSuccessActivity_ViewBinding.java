/*
 * Binds RecordLicenseSuccessActivity's six view fields to its layout and forwards taps on the two
 * link texts to onTvLinkNavigator1Clicked and onTvLinkNavigator2Clicked. unbind nulls the fields,
 * detaches both listeners, and throws if the bindings were already cleared.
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

public class RecordLicenseSuccessActivity_ViewBinding implements Unbinder {
  private RecordLicenseSuccessActivity target;
  /**
   * Holds the clickable views as plain Views only so unbind can reach them after the activity's
   * typed fields are nulled.
   */
  private View tvLinkNavigator1View;
  private View tvLinkNavigator2View;

  /**
   * 绑定
   * @param target 要绑定的活动
   */
  public RecordLicenseSuccessActivity_ViewBinding(RecordLicenseSuccessActivity target, View view) {
    this.target = target;
    target.tbRecordLicenseSuccess = Utils.findRequiredViewAsType(view, R.id.tb_record_license_success, "field 'tbRecordLicenseSuccess'", Toolbar.class);
    target.ivRecordLicenseSuccess = Utils.findRequiredViewAsType(view, R.id.iv_record_license_success, "field 'ivRecordLicenseSuccess'", ImageView.class);
    target.tvRecordLicenseSuccess = Utils.findRequiredViewAsType(view, R.id.tv_record_license_success, "field 'tvRecordLicenseSuccess'", TextView.class);
    target.tvRecordLicenseSuccessHint = Utils.findRequiredViewAsType(view, R.id.tv_record_license_success_hint, "field 'tvRecordLicenseSuccessHint'", TextView.class);
    // findRequiredView throws, naming the field and method, if the id is absent; castView then
    // checks that the view really is a TextView.
    View clickView = Utils.findRequiredView(view, R.id.tv_link_navigator_1, "field 'tvLinkNavigator1' and method 'onTvLinkNavigator1Clicked'");
    target.tvLinkNavigator1 = Utils.castView(clickView, R.id.tv_link_navigator_1, "field 'tvLinkNavigator1'", TextView.class);
    tvLinkNavigator1View = clickView;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind replaces the listener with null.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvLinkNavigator1Clicked();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.tv_link_navigator_2, "field 'tvLinkNavigator2' and method 'onTvLinkNavigator2Clicked'");
    target.tvLinkNavigator2 = Utils.castView(clickView, R.id.tv_link_navigator_2, "field 'tvLinkNavigator2'", TextView.class);
    tvLinkNavigator2View = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvLinkNavigator2Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling this.target first makes a repeated unbind call fail at the
    // null check.
    RecordLicenseSuccessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tbRecordLicenseSuccess = null;
    target.ivRecordLicenseSuccess = null;
    target.tvRecordLicenseSuccess = null;
    target.tvRecordLicenseSuccessHint = null;
    target.tvLinkNavigator1 = null;
    target.tvLinkNavigator2 = null;

    // The listeners must be removed through the saved views because target's fields are already
    // null at this point.
    tvLinkNavigator1View.setOnClickListener(null);
    tvLinkNavigator1View = null;
    tvLinkNavigator2View.setOnClickListener(null);
    tvLinkNavigator2View = null;
  }

}
