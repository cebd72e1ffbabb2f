/*
 * Binds a NoticeImageDialog's image, divider and OK text to its fields from the given root view,
 * throwing if any id is missing or has the wrong type. unbind nulls those fields.
 */
package com.fenvonia.modulejpush.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulejpush.R;

public class NoticeImageDialog_ViewBinding implements Unbinder {
  private NoticeImageDialog target;

  public NoticeImageDialog_ViewBinding(NoticeImageDialog target, View source) {
    this.target = target;

    target.ivNoticeContent = Utils.findRequiredViewAsType(source, R.id.iv_notice_content, "field 'ivNoticeContent'", ImageView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvInfoOK = Utils.findRequiredViewAsType(source, R.id.tv_info_OK, "field 'tvInfoOK'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeImageDialog target = this.target;
    // The nulled target marks the binding as released, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoticeContent = null;
    target.vDivider = null;
    target.tvInfoOK = null;
  }
}
