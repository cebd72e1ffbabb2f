/*
 * Binds RecordLicenseFailActivity's six view fields to its layout and routes taps on the two link
 * texts to the activity's click methods. unbind clears the fields and listeners, and it can run
 * only once per binding.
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

public class RecordLicenseFailActivity_ViewBinding implements Unbinder {
  private RecordLicenseFailActivity target;
  /**
   * 初始化绑定信息
   * @param target 关联失败的活动
   * @param view
   */
  public RecordLicenseFailActivity_ViewBinding(RecordLicenseFailActivity target, View view) {
    this.target = target;
    // Each required lookup throws, naming the quoted field, if the id is missing from the layout
    // or the view has the wrong type.
    target.tbRecordLicenseFail = Utils.findRequiredViewAsType(view, R.id.tb_record_license_fail, "field 'tbRecordLicenseFail'", Toolbar.class);
    target.ivRecordLicenseFail = Utils.findRequiredViewAsType(view, R.id.iv_record_license_fail, "field 'ivRecordLicenseFail'", ImageView.class);
    target.tvRecordLicenseFail = Utils.findRequiredViewAsType(view, R.id.tv_record_license_fail, "field 'tvRecordLicenseFail'", TextView.class);
    target.tvRecordLicenseFailHint = Utils.findRequiredViewAsType(view, R.id.tv_record_license_fail_hint, "field 'tvRecordLicenseFailHint'", TextView.class);
    // The clickable view is kept as a plain View in tvLinkNavigator1View so that unbind can remove
    // its listener after the typed field has been nulled.
    View clickView = Utils.findRequiredView(view, R.id.tv_link_navigator_1, "field 'tvLinkNavigator1' and method 'onTvLinkNavigator1Clicked'");
    target.tvLinkNavigator1 = Utils.castView(clickView, R.id.tv_link_navigator_1, "field 'tvLinkNavigator1'", TextView.class);
    tvLinkNavigator1View = clickView;
    // The listener captures target, so the activity is reachable from this view until unbind sets
    // the listener to null.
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
    // this.target is nulled before anything else; if unbind is called again, the null check throws
    // instead of clearing twice.
    RecordLicenseFailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tbRecordLicenseFail = null;
    target.ivRecordLicenseFail = null;
    target.tvRecordLicenseFail = null;
    target.tvRecordLicenseFailHint = null;
    target.tvLinkNavigator1 = null;
    target.tvLinkNavigator2 = null;

    // The saved views are used here because the activity's own fields were already nulled.
    // Removing the listeners drops their captured reference to the activity.
    tvLinkNavigator1View.setOnClickListener(null);
    tvLinkNavigator1View = null;
    tvLinkNavigator2View.setOnClickListener(null);
    tvLinkNavigator2View = null;
  }

  private View tvLinkNavigator1View;
  private View tvLinkNavigator2View;
}
