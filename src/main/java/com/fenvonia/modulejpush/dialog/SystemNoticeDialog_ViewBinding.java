/*
 * Binds a SystemNoticeDialog's title, content, divider, OK and navigate views to its fields from
 * the given root view. Each lookup throws an exception naming the field if the view is missing or
 * has the wrong type. unbind nulls the same five fields and throws if the binding was already
 * cleared.
 */
package com.fenvonia.modulejpush.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulejpush.R;

public class SystemNoticeDialog_ViewBinding implements Unbinder {
  private SystemNoticeDialog target;

  public SystemNoticeDialog_ViewBinding(SystemNoticeDialog target, View source) {
    this.target = target;

    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvInfoOK = Utils.findRequiredViewAsType(source, R.id.tv_info_OK, "field 'tvInfoOK'", TextView.class);
    // tvNavigatorTo is the one view bound here beyond the four the text notice dialog uses, and
    // unbind clears it too.
    target.tvNavigatorTo = Utils.findRequiredViewAsType(source, R.id.tv_navigator_to, "field 'tvNavigatorTo'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeTitle = null;
    target.tvNoticeContent = null;
    target.vDivider = null;
    target.tvInfoOK = null;
    target.tvNavigatorTo = null;
  }
}
