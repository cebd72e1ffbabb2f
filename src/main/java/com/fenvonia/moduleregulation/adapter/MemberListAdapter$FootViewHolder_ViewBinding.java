/*
 * Binds the two views of the MemberListAdapter footer row, the load-more progress bar and its
 * label, into a FootViewHolder and clears them on unbind. The constructor looks up each view by id
 * in the row and fails if one is absent. unbind may run only once.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class MemberListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private MemberListAdapter.FootViewHolder target;

  public MemberListAdapter$FootViewHolder_ViewBinding(MemberListAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberListAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
