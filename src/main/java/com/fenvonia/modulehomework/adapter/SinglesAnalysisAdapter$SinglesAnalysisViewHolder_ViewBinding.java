/*
 * Finds the eight views of an analysis-answer row (option label, content, result icon, item area
 * and picture strip) by id and stores them in the holder, and unbind sets them back to null. The
 * constructor must run first, and unbind succeeds only once, because a second call finds the
 * target null and throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SinglesAnalysisAdapter$SinglesAnalysisViewHolder_ViewBinding implements Unbinder {
  private SinglesAnalysisAdapter.SinglesAnalysisViewHolder target;

  public SinglesAnalysisAdapter$SinglesAnalysisViewHolder_ViewBinding(
      SinglesAnalysisAdapter.SinglesAnalysisViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws, and the message
    // names the quoted field.
    target.llSingles = Utils.findRequiredViewAsType(source, R.id.ll_singles, "field 'llSingles'", LinearLayout.class);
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
    SinglesAnalysisAdapter.SinglesAnalysisViewHolder target = this.target;
    // Dropping the target first means no second unbind can touch a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSingles = null;
    target.ivResult = null;
    target.tvOption = null;
    target.tvOptionContent = null;
    target.rlItem = null;
    target.ivImage = null;
    target.tvSeePicture = null;
    target.rlSeePicture = null;
  }
}
