/*
 * Finds the single image view of an image row by id and stores it in the holder, and unbind clears
 * it. The constructor must run first, and a second unbind throws IllegalStateException because the
 * target is already null.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SingleImgAdapter$SingleImgViewHolder_ViewBinding implements Unbinder {
  private SingleImgAdapter.SingleImgViewHolder target;

  public SingleImgAdapter$SingleImgViewHolder_ViewBinding(
      SingleImgAdapter.SingleImgViewHolder target, View source) {
    this.target = target;

    target.ivSingleImg = Utils.findRequiredViewAsType(source, R.id.iv_single_img, "field 'ivSingleImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleImgAdapter.SingleImgViewHolder target = this.target;
    // Once the target is null, any further call fails here instead of writing to a released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSingleImg = null;
  }
}
