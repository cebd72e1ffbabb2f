/*
 * Finds the seven views of one analysis row by resource id in the source view and assigns them to
 * the holder's fields; unbind sets them back to null. findRequiredViewAsType throws if an id is
 * missing from the inflated row or the view is not the expected type, so the layout must define
 * every one of these ids with matching view classes.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class MultiplesAnalysisAdapter$MultiplesAnalysisViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; cleared in unbind so a repeated unbind can be detected.
   */
  private MultiplesAnalysisAdapter.MultiplesAnalysisViewHolder target;

  public MultiplesAnalysisAdapter$MultiplesAnalysisViewHolder_ViewBinding(MultiplesAnalysisAdapter.MultiplesAnalysisViewHolder target, View source) {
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
    MultiplesAnalysisAdapter.MultiplesAnalysisViewHolder target = this.target;
    // Guards against clearing twice: once target is null, any further unbind throws instead of
    // doing nothing.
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
