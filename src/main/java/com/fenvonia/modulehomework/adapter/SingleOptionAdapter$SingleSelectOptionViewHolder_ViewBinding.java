/*
 * Finds the card, option code, option text and option image of an answer-option row by id and
 * stores them in the holder, and unbind sets all four back to null. The constructor must run
 * before unbind, and unbind works only once per instance, because a second call finds the target
 * null and throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SingleOptionAdapter$SingleSelectOptionViewHolder_ViewBinding implements Unbinder {
  private SingleOptionAdapter.SingleSelectOptionViewHolder target;

  public SingleOptionAdapter$SingleSelectOptionViewHolder_ViewBinding(
      SingleOptionAdapter.SingleSelectOptionViewHolder target, View source) {
    this.target = target;

    // Each view must exist under its id with the stated class; if not, the lookup throws and names
    // the quoted field.
    target.cvSingleOption = Utils.findRequiredViewAsType(source, R.id.cv_single_option, "field 'cvSingleOption'", CardView.class);
    target.tvSingleOption = Utils.findRequiredViewAsType(source, R.id.tv_single_option, "field 'tvSingleOption'", TextView.class);
    target.tvSingleOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_single_option_content, "field 'tvSingleOptionContent'", TextView.class);
    target.ivSingleOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_single_option_img, "field 'ivSingleOptionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleOptionAdapter.SingleSelectOptionViewHolder target = this.target;
    // Clearing the target first makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvSingleOption = null;
    target.tvSingleOption = null;
    target.tvSingleOptionContent = null;
    target.ivSingleOptionImg = null;
  }
}
