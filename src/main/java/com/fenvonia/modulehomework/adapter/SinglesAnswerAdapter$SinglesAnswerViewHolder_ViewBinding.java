/*
 * Attaches the seven views of a single-answer row to the matching fields of a
 * SinglesAnswerViewHolder, and detaches them again. The constructor looks up every view by id in
 * the source view and assigns it. unbind() clears the holder's fields and can run only once per
 * binding.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

/**
 * PackageName :com.fenvonia.modulehomework.adapter
 */
public class SinglesAnswerAdapter$SinglesAnswerViewHolder_ViewBinding implements Unbinder {
    private SinglesAnswerAdapter.SinglesAnswerViewHolder target;

    /**
     * Each lookup uses ButterKnife's required-view helper, which fails if the id is missing from
     * the row layout. The quoted field name is what that failure message reports.
     */
    public SinglesAnswerAdapter$SinglesAnswerViewHolder_ViewBinding(SinglesAnswerAdapter.SinglesAnswerViewHolder target, View source) {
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
        SinglesAnswerAdapter.SinglesAnswerViewHolder target = this.target;
        // A second unbind() call finds target already null and throws, so the same binding cannot
        // be cleared twice.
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
