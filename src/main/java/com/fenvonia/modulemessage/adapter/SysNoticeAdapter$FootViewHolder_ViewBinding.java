/*
 * Connects a SysNoticeAdapter footer holder to its progress bar and label. The constructor looks
 * up each view by id under the footer's root and stores it; unbind nulls both fields and is
 * allowed only once.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class SysNoticeAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private SysNoticeAdapter.FootViewHolder target;

  public SysNoticeAdapter$FootViewHolder_ViewBinding(SysNoticeAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view there is not a
    // ProgressBar.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    SysNoticeAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above.
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
