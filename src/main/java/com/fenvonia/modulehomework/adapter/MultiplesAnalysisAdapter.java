/*
 * Renders the options of one graded exam item for review. Each row shows the option content, or
 * placeholder text, plus a see-picture strip when the option has an image. Depending on the item's
 * answerResult, the rows whose option number appears in resultOptionNo get an icon_trues or
 * icon_falses highlight, while the other rows show a letter label. Rows are recycled, so each
 * holder records its layout's original backgrounds, visibilities, colors and image when it is
 * created, and every bind restores them before applying row styling. setResult must come before
 * layout, because getItemCount and binding read result without a null check.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.media.ImageSaveUtil;

public class MultiplesAnalysisAdapter extends RecyclerView.Adapter {
    private ListExamItemResultV2Bean.ExamItemResultVoListBean result;
    /**
     * Indexed by row position, so the item may have at most eight options; a ninth row would index
     * past the array.
     */
    private String[] labels = {"A", "B", "C", "D", "E", "F", "G", "H"};
    private Context context;

    public MultiplesAnalysisAdapter(Context context) {
        this.context = context;
    }

    public void setResult(ListExamItemResultV2Bean.ExamItemResultVoListBean result) {
        this.result = result;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_multiples_analysis, viewGroup, false);
        return new MultiplesAnalysisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MultiplesAnalysisViewHolder holder = (MultiplesAnalysisViewHolder) viewHolder;
        // Undoes the previous row's styling. A fresh Drawable is built from the saved
        // ConstantState on every bind instead of reusing one Drawable object.
        holder.rlItem.setBackground(newOf(holder.defaultItemBackground));
        holder.rlSeePicture.setBackground(newOf(holder.defaultSeePictureBackground));
        holder.ivResult.setVisibility(holder.defaultResultVisibility);
        holder.tvOption.setVisibility(holder.defaultOptionVisibility);
        holder.tvOptionContent.setTextColor(holder.defaultContentColors);
        holder.ivImage.setImageDrawable(holder.defaultImage);
        holder.tvSeePicture.setTextColor(holder.defaultSeePictureColors);
        // Captured as final so the picture click handlers below use this row's option.
        final ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolAnswerListBean answer = result.getPoolAnswerList().get(position);
        if (answer.getOptionContent() != null) {
            holder.tvOptionContent.setText(answer.getOptionContent());
        } else {
            // Placeholder text asking the user to view the picture, used when the option has no
            // text.
            holder.tvOptionContent.setText("请查看图片");
        }

        // Only null hides the strip; an empty URL string still shows it.
        if (answer.getOptionImage() != null) {
            holder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            holder.rlSeePicture.setVisibility(View.GONE);
        }

        // Only "0" and "2" are styled; any other answerResult leaves the restored defaults and
        // shows no letter label. For example, with "0" and resultOptionNo "AC", rows A and C get
        // the icon_trues style, and row B shows "B.".
        if ("0".equals(result.getAnswerResult())) {
            if (result.getResultOptionNo() != null && result.getResultOptionNo().contains(answer.getOptionNo())) {
                holder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.colorCCEBE4));
                holder.rlSeePicture.setBackgroundColor(context.getResources().getColor(R.color.colorCCEBE4));
                holder.ivResult.setVisibility(View.VISIBLE);
                holder.ivResult.setImageResource(R.drawable.icon_trues);
                holder.tvOptionContent.setText(answer.getOptionContent());
                holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.color009979));
                holder.ivImage.setImageResource(R.drawable.icon_see_true);
                holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.color009979));
            } else {
                holder.tvOption.setVisibility(View.VISIBLE);
                // The label is taken from the row position, not from the option's own number.
                holder.tvOption.setText(labels[position] + ".");
            }
        } else if ("2".equals(result.getAnswerResult())) {
            if (result.getResultOptionNo() != null && result.getResultOptionNo().contains(answer.getOptionNo())) {
                holder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.colorFDE4E4));
                holder.rlSeePicture.setBackgroundColor(context.getResources().getColor(R.color.colorFDE4E4));
                holder.ivResult.setVisibility(View.VISIBLE);
                holder.ivResult.setImageResource(R.drawable.icon_falses);
                holder.tvOptionContent.setText(answer.getOptionContent());
                holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.colorEF4949));
                holder.ivImage.setImageResource(R.drawable.icon_see_false);
                holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.colorEF4949));
            } else {
                holder.tvOption.setVisibility(View.VISIBLE);
                holder.tvOption.setText(labels[position] + ".");
            }
        }

        // A new handler is set on each bind, so it always opens this row's image.
        holder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //父容器不拦截
                v.getParent().requestDisallowInterceptTouchEvent(true);
                final PhotoViewsDialog dialog = new PhotoViewsDialog(context);
                // The save action stores the same URL that the dialog displays, then closes the
                // dialog.
                dialog.loadPhoto(answer.getOptionImage());

                dialog.setOnSaveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageSaveUtil.saveImage(context, answer.getOptionImage());
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if setResult has not yet been called; a null option list gives zero rows.
        return result.getPoolAnswerList() == null ? 0 : result.getPoolAnswerList().size();
    }

    /**
     * Converts a drawable into its shareable state. A null drawable, or one without a constant
     * state, gives null, which newOf turns back into no background.
     */
    private static Drawable.ConstantState stateOf(Drawable drawable) {
        return drawable == null ? null : drawable.getConstantState();
    }

    private static Drawable newOf(Drawable.ConstantState state) {
        return state == null ? null : state.newDrawable();
    }

    public static class MultiplesAnalysisViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_result)
        ImageView ivResult;
        @BindView(R.id.tv_option)
        TextView tvOption;
        @BindView(R.id.tv_option_content)
        TextView tvOptionContent;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_see_picture)
        TextView tvSeePicture;
        @BindView(R.id.rl_see_picture)
        RelativeLayout rlSeePicture;

        /**
         * Layout defaults, captured once per holder and reapplied at the start of every bind.
         */
        Drawable.ConstantState defaultItemBackground;
        Drawable.ConstantState defaultSeePictureBackground;
        int defaultResultVisibility;
        int defaultOptionVisibility;
        ColorStateList defaultContentColors;
        Drawable defaultImage;
        ColorStateList defaultSeePictureColors;

        public MultiplesAnalysisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any bind changes the views, so the values
            // reflect the freshly inflated layout.
            defaultItemBackground = stateOf(rlItem.getBackground());
            defaultSeePictureBackground = stateOf(rlSeePicture.getBackground());
            defaultResultVisibility = ivResult.getVisibility();
            defaultOptionVisibility = tvOption.getVisibility();
            defaultContentColors = tvOptionContent.getTextColors();
            // Kept as the Drawable itself and set back directly, unlike the backgrounds, which are
            // rebuilt from their constant state.
            defaultImage = ivImage.getDrawable();
            defaultSeePictureColors = tvSeePicture.getTextColors();
        }
    }
}
