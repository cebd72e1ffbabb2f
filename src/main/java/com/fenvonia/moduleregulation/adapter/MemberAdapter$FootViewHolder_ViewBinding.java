/*
 * Connects MemberAdapter's footer holder to its progress bar and text view by id in the
 * constructor. unbind sets both back to null and throws if called a second time on the same
 * binding.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class MemberAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private MemberAdapter.FootViewHolder target;

  public MemberAdapter$FootViewHolder_ViewBinding(MemberAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
