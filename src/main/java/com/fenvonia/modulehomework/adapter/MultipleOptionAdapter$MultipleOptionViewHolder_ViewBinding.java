/*
 * Looks up the four views of one multiple-option row by resource id inside the given source view
 * and stores them in the holder's fields; unbind clears those fields again. ButterKnife's
 * findRequiredViewAsType throws when an id is absent or the view has another type, so the row
 * layout must contain all four.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class MultipleOptionAdapter$MultipleOptionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a later call can tell the bindings are
   * gone.
   */
  private MultipleOptionAdapter.MultipleOptionViewHolder target;

  public MultipleOptionAdapter$MultipleOptionViewHolder_ViewBinding(MultipleOptionAdapter.MultipleOptionViewHolder target, View source) {
    this.target = target;

    target.cvMultipleOption = Utils.findRequiredViewAsType(source, R.id.cv_multiple_option, "field 'cvMultipleOption'", CardView.class);
    target.tvMultipleOption = Utils.findRequiredViewAsType(source, R.id.tv_multiple_option, "field 'tvMultipleOption'", TextView.class);
    target.tvMultipleOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_multiple_option_content, "field 'tvMultipleOptionContent'", TextView.class);
    target.ivMultipleOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_multiple_option_img, "field 'ivMultipleOptionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultipleOptionAdapter.MultipleOptionViewHolder target = this.target;
    // Makes unbind a one-time call: a second call finds target already null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvMultipleOption = null;
    target.tvMultipleOption = null;
    target.tvMultipleOptionContent = null;
    target.ivMultipleOptionImg = null;
  }
}
