/*
 * Binds the single image view of a judge-image row into
 * JudgeImgAdapter.JudgeImgViewHolder.ivJudgeImg when the holder calls ButterKnife.bind. unbind
 * clears it again and throws if called a second time.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class JudgeImgAdapter$JudgeImgViewHolder_ViewBinding implements Unbinder {
  private JudgeImgAdapter.JudgeImgViewHolder target;

  public JudgeImgAdapter$JudgeImgViewHolder_ViewBinding(JudgeImgAdapter.JudgeImgViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row view has no ImageView with this id; the quoted name appears in that
    // message.
    target.ivJudgeImg = Utils.findRequiredViewAsType(source, R.id.iv_judge_img, "field 'ivJudgeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    JudgeImgAdapter.JudgeImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJudgeImg = null;
  }
}
