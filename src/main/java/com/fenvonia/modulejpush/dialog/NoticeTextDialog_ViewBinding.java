/*
 * Binds a NoticeTextDialog's title, content, divider and OK views to its fields from the given
 * root view; each lookup throws if its id is missing or has the wrong type. unbind nulls those
 * fields and can run once; a second call throws IllegalStateException.
 */
package com.fenvonia.modulejpush.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulejpush.R;

public class NoticeTextDialog_ViewBinding implements Unbinder {
  private NoticeTextDialog target;

  public NoticeTextDialog_ViewBinding(NoticeTextDialog target, View source) {
    this.target = target;

    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    // The divider is bound as a plain View, so no type check is made for it.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvInfoOK = Utils.findRequiredViewAsType(source, R.id.tv_info_OK, "field 'tvInfoOK'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeTextDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeTitle = null;
    target.tvNoticeContent = null;
    target.vDivider = null;
    target.tvInfoOK = null;
  }
}
