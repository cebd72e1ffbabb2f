/*
 * Resolves the seven views of one answer row by id within the source view and writes them into the
 * holder's fields; unbind nulls them. findRequiredViewAsType throws when an id is missing from the
 * row layout or the found view is not the requested class, so every listed id must exist.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class MultiplesAnswerAdapter$MultiplesAnswerViewHolder_ViewBinding implements Unbinder {
  /**
   * Target holder; reset to null on unbind, which is how a second unbind is detected.
   */
  private MultiplesAnswerAdapter.MultiplesAnswerViewHolder target;

  public MultiplesAnswerAdapter$MultiplesAnswerViewHolder_ViewBinding(MultiplesAnswerAdapter.MultiplesAnswerViewHolder target, View source) {
    this.target = target;

    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSeePicture = Utils.findRequiredViewAsType(source, R.id.tv_see_picture, "field 'tvSeePicture'", TextView.class);
    target.rlSeePicture = Utils.findRequiredViewAsType(source, R.id.rl_see_picture, "field 'rlSeePicture'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MultiplesAnswerAdapter.MultiplesAnswerViewHolder target = this.target;
    // Unbinding twice is an error: after the first call target is null, and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.tvOption = null;
    target.tvOptionContent = null;
    target.rlItem = null;
    target.ivImage = null;
    target.tvSeePicture = null;
    target.rlSeePicture = null;
  }
}
