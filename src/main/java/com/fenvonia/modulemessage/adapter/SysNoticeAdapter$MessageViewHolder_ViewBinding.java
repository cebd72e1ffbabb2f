/*
 * Fills the five view fields of a SysNoticeAdapter row holder from the row's root view. The
 * constructor finds each view by id and casts it to the field's type, and unbind clears them once.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class SysNoticeAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private SysNoticeAdapter.MessageViewHolder target;

  public SysNoticeAdapter$MessageViewHolder_ViewBinding(SysNoticeAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row layout lacks the id or
    // holds another view type.
    target.ivContentType = Utils.findRequiredViewAsType(source, R.id.iv_content_type, "field 'ivContentType'", ImageView.class);
    target.tvNoticeName = Utils.findRequiredViewAsType(source, R.id.tv_notice_name, "field 'tvNoticeName'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_read_status, "field 'tvReadStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SysNoticeAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.ivContentType = null;
    target.tvNoticeName = null;
    target.tvNoticeContent = null;
    target.tvCreateTime = null;
    target.tvReadStatus = null;
  }
}
