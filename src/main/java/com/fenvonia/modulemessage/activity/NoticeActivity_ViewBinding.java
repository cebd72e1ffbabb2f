/*
 * Connects NoticeActivity's toolbar, notice list, empty-data layout and swipe-refresh fields to
 * the views with matching ids under the given root. Each lookup fails when its view is missing or
 * has another type, so the layout must hold all four. unbind() clears target first, so a second
 * call throws rather than clearing twice.
 */
package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.tbNotice = Utils.findRequiredViewAsType(source, R.id.tb_notice, "field 'tbNotice'", Toolbar.class);
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.llNoticeNoData = Utils.findRequiredViewAsType(source, R.id.ll_notice_no_data, "field 'llNoticeNoData'", LinearLayout.class);
    target.srlNotice = Utils.findRequiredViewAsType(source, R.id.srl_notice, "field 'srlNotice'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbNotice = null;
    target.rvNotice = null;
    target.llNoticeNoData = null;
    target.srlNotice = null;
  }
}
