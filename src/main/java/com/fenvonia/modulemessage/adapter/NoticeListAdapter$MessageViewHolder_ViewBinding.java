/*
 * Fills the nine view fields of a NoticeListAdapter notice-row holder from the row's root view,
 * and unbind releases them again. The constructor finds each view by id and casts it to the
 * field's type. The holder stays in target between the two calls, so unbind can act on it exactly
 * once.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.modulemessage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoticeListAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.MessageViewHolder target;

  public NoticeListAdapter$MessageViewHolder_ViewBinding(NoticeListAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row
    // layout or the view has another type. A layout change therefore fails when the row is
    // created, not later when a field is used.
    target.civGroupImage = Utils.findRequiredViewAsType(source, R.id.civ_group_image, "field 'civGroupImage'", CircleImageView.class);
    target.tvNoticeSender = Utils.findRequiredViewAsType(source, R.id.tv_notice_sender, "field 'tvNoticeSender'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_read_status, "field 'tvReadStatus'", TextView.class);
    target.tvNoticeDelete = Utils.findRequiredViewAsType(source, R.id.tv_notice_delete, "field 'tvNoticeDelete'", TextView.class);
    target.rlNoticeDelete = Utils.findRequiredViewAsType(source, R.id.rl_notice_delete, "field 'rlNoticeDelete'", RelativeLayout.class);
    target.slDelete = Utils.findRequiredViewAsType(source, R.id.sl_delete, "field 'slDelete'", SwipeLayout.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the check above instead of clearing an
    // already cleared holder.
    this.target = null;

    // Dropping every reference stops the holder from keeping the row's views reachable after
    // unbinding.
    target.civGroupImage = null;
    target.tvNoticeSender = null;
    target.tvNoticeContent = null;
    target.tvCreateTime = null;
    target.tvReadStatus = null;
    target.tvNoticeDelete = null;
    target.rlNoticeDelete = null;
    target.slDelete = null;
    target.rlNotice = null;
  }
}
