/*
 * Finds the one ImageView of a HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder from the item
 * view at construction, and clears it on unbind.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkDetailImgAdapter$HomeworkDetailImgViewHolder_ViewBinding implements Unbinder {
    private HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target;

    public HomeworkDetailImgAdapter$HomeworkDetailImgViewHolder_ViewBinding(HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target, View source) {
        this.target = target;

        // Fails at construction if iv_homework_detail_img is absent or is not an ImageView; the
        // quoted field name only labels that error.
        target.ivHomeworkDetailImg = Utils.findRequiredViewAsType(source, R.id.iv_homework_detail_img, "field 'ivHomeworkDetailImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target = this.target;
        // A repeated unbind throws here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHomeworkDetailImg = null;
    }
}
