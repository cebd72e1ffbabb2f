/*
 * Connects NoticeDetailActivity's eleven view fields to the views with matching ids under the
 * given root, and unbind() clears them again. Every lookup is required, so building the binding
 * fails if the layout lacks any of these ids or holds one with another view type.
 */
package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    // The lookups run in this fixed order and stop at the first failure, so only the first missing
    // view is reported.
    target.tbNoticeDetail = Utils.findRequiredViewAsType(source, R.id.tb_notice_detail, "field 'tbNoticeDetail'", Toolbar.class);
    target.pbNoticeDetail = Utils.findRequiredViewAsType(source, R.id.pb_notice_detail, "field 'pbNoticeDetail'", ProgressBar.class);
    // civGroupImage is looked up as a CircleImageView, the round view that NoticeDetailActivity
    // loads the group image into.
    target.civGroupImage = Utils.findRequiredViewAsType(source, R.id.civ_group_image, "field 'civGroupImage'", CircleImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before the views. A second unbind()
    // therefore throws IllegalStateException instead of clearing again.
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbNoticeDetail = null;
    target.pbNoticeDetail = null;
    target.civGroupImage = null;
    target.tvNoticeTitle = null;
    target.tvSender = null;
    target.tvCreateTime = null;
    target.ivImage = null;
    target.rvImage = null;
    target.tvNoticeContent = null;
    target.rvLabel = null;
    target.llLabel = null;
  }
}
