/*
 * Looks up the single ImageView of a CommonQuestionImgAdapter.CommonQuestionImgViewHolder when
 * constructed, and nulls it on unbind.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class CommonQuestionImgAdapter$CommonQuestionImgViewHolder_ViewBinding implements Unbinder {
    private CommonQuestionImgAdapter.CommonQuestionImgViewHolder target;

    public CommonQuestionImgAdapter$CommonQuestionImgViewHolder_ViewBinding(CommonQuestionImgAdapter.CommonQuestionImgViewHolder target, View source) {
        this.target = target;

        // Fails at construction if iv_common_question_img is absent from the row or is not an
        // ImageView.
        target.ivCommonQuestionImg = Utils.findRequiredViewAsType(source, R.id.iv_common_question_img, "field 'ivCommonQuestionImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommonQuestionImgAdapter.CommonQuestionImgViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonQuestionImg = null;
    }
}
