/*
 * Binds the single image view of a multiple-image row into
 * MultipleImgAdapter.MultipleImgViewHolder.ivMultipleImg when the holder calls ButterKnife.bind.
 * unbind nulls it again and throws on a repeated call.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class MultipleImgAdapter$MultipleImgViewHolder_ViewBinding implements Unbinder {
  private MultipleImgAdapter.MultipleImgViewHolder target;

  public MultipleImgAdapter$MultipleImgViewHolder_ViewBinding(
      MultipleImgAdapter.MultipleImgViewHolder target, View source) {
    this.target = target;

    // Throws if the row view lacks an ImageView with this id, naming the field in the message.
    target.ivMultipleImg = Utils.findRequiredViewAsType(source, R.id.iv_multiple_img, "field 'ivMultipleImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultipleImgAdapter.MultipleImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMultipleImg = null;
  }
}
