/*
 * Shows the answer options of one graded single-choice question and marks the option the student
 * chose. setExamResult supplies the graded result, and onBindViewHolder renders one option per
 * row. resetMarking first returns the holder to the defaults it captured at inflation, and then
 * the chosen option is painted green for a correct answer or red for a wrong one, while other
 * options get a letter label. Tapping the picture strip opens a viewer that can save the option
 * image.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.media.ImageSaveUtil;

/**
 * 选择题解析页adapter
 */
public class SinglesAnalysisAdapter extends RecyclerView.Adapter {

    private Context context;
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examResult;
    /**
     * Labels come from the row position: position 2 is shown as "C.". Only eight labels exist, so
     * an unmarked row at position 8 or later would index past the array.
     */
    private String[] optionLabels = {"A", "B", "C", "D", "E", "F", "G", "H"};//选项代号（A~H）

    public SinglesAnalysisAdapter(Context context) {
        this.context = context;
    }

    /**
     * The result must be set before the adapter is attached, because getItemCount and binding read
     * examResult with no null check.
     */
    public void setExamResult(ListExamItemResultV2Bean.ExamItemResultVoListBean examResult) {
        this.examResult = examResult;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_analysis_answer,viewGroup,false);
        SinglesAnalysisViewHolder holder = new SinglesAnalysisViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder x, int i) {
        SinglesAnalysisViewHolder holder = (SinglesAnalysisViewHolder) x;
        // The option for this row is looked up by position in the result's option list.
        ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolAnswerListBean poolAnswerListBean = examResult.getPoolAnswerList().get(i);

        // A null option text is shown as "请查看图片", asking the user to look at the picture instead.
        if (poolAnswerListBean.getOptionContent() != null) {
            holder.tvOptionContent.setText(poolAnswerListBean.getOptionContent());
        } else {
            holder.tvOptionContent.setText("请查看图片");
        }

        // The picture strip appears only when the option has an image reference; an empty string
        // still counts as present.
        if (poolAnswerListBean.getOptionImage() != null) {
            holder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            holder.rlSeePicture.setVisibility(View.GONE);
        }

        // Resetting before marking means a recycled row that was painted green or red starts from
        // its original look.
        resetMarking(holder);

        // Result "0" means correct and "2" means wrong. Any other value leaves the row reset and
        // unlabeled. In each branch only the row whose optionNo equals resultOptionNo is painted;
        // a null resultOptionNo paints none.
        if ("0".equals(examResult.getAnswerResult())) {
            //答案正确
            if (examResult.getResultOptionNo() != null && examResult.getResultOptionNo().equals(poolAnswerListBean.getOptionNo())) {
                holder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.colorCCEBE4));
                holder.rlSeePicture.setBackgroundColor(context.getResources().getColor(R.color.colorCCEBE4));
                holder.ivResult.setVisibility(View.VISIBLE);
                //正确，显示对钩
                holder.ivResult.setImageResource(R.drawable.icon_trues);
                // Sets the text again to the raw option content, which replaces the placeholder
                // set above even when the content is null.
                holder.tvOptionContent.setText(poolAnswerListBean.getOptionContent());
                holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.color009979));
                holder.ivImage.setImageResource(R.drawable.icon_see_true);
                holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.color009979));

            } else {  //答案为其他，序号为A．、B．、C．、D．等
                // Rows other than the chosen one get a position letter, for example "A." for
                // position 0.
                holder.tvOption.setVisibility(View.VISIBLE);
                holder.tvOption.setText(optionLabels[i] + ".");
            }

        } else if ("2".equals(examResult.getAnswerResult())) { //答案错误
            // The same check as the correct branch, but the chosen option gets a red background, a
            // cross and red text.
            if (examResult.getResultOptionNo() != null && examResult.getResultOptionNo().equals(poolAnswerListBean.getOptionNo())) {
                holder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.colorFDE4E4));
                holder.rlSeePicture.setBackgroundColor(context.getResources().getColor(R.color.colorFDE4E4));
                holder.ivResult.setVisibility(View.VISIBLE);
                //错误，显示叉号
                holder.ivResult.setImageResource(R.drawable.icon_falses);
                holder.tvOptionContent.setText(poolAnswerListBean.getOptionContent());
                holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.colorEF4949));
                holder.ivImage.setImageResource(R.drawable.icon_see_false);
                holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.colorEF4949));

            } else {
                holder.tvOption.setVisibility(View.VISIBLE);
                holder.tvOption.setText(optionLabels[i] + ".");
            }
        }

        // The click handler captures this row's option bean, so the dialog always opens the image
        // of the option that was bound here; saving the image also closes the dialog.
        holder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewsDialog dialog = new PhotoViewsDialog(context);
                dialog.loadPhoto(poolAnswerListBean.getOptionImage());
                dialog.setOnSaveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageSaveUtil.saveImage(context, poolAnswerListBean.getOptionImage());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Restores the look captured in the holder constructor. Backgrounds are rebuilt from their
     * ConstantState so each reset gets a fresh drawable rather than one shared with other rows.
     */
    private void resetMarking(SinglesAnalysisViewHolder holder) {
        holder.rlItem.setBackground(holder.itemBackground == null ? null : holder.itemBackground.newDrawable());
        holder.rlSeePicture.setBackground(holder.seePictureBackground == null ? null : holder.seePictureBackground.newDrawable());
        holder.ivResult.setVisibility(holder.resultVisibility);
        holder.tvOptionContent.setTextColor(holder.contentColors);
        holder.ivImage.setImageDrawable(holder.seeImage);
        holder.tvSeePicture.setTextColor(holder.seePictureColors);
    }

    @Override
    public int getItemCount() {
        // The row count follows the option list; a null list gives zero rows.
        return examResult.getPoolAnswerList() == null ? 0 : examResult.getPoolAnswerList().size();
    }

    public static class SinglesAnalysisViewHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.ll_singles)
        LinearLayout llSingles;
        @BindView(R2.id.iv_result)
        ImageView ivResult;
        @BindView(R2.id.tv_option)
        TextView tvOption;
        @BindView(R2.id.tv_option_content)
        TextView tvOptionContent;
        @BindView(R2.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R2.id.iv_image)
        ImageView ivImage;
        @BindView(R2.id.tv_see_picture)
        TextView tvSeePicture;
        @BindView(R2.id.rl_see_picture)
        RelativeLayout rlSeePicture;

        /**
         * Defaults taken once from the freshly inflated row, before any marking, and read only by
         * resetMarking.
         */
        private Drawable.ConstantState itemBackground;
        private Drawable.ConstantState seePictureBackground;
        private int resultVisibility;
        private ColorStateList contentColors;
        private Drawable seeImage;
        private ColorStateList seePictureColors;

        public SinglesAnalysisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These reads must happen right after binding and before any onBindViewHolder call, so
            // they record the layout's own look and not a green or red marking.
            Drawable bg = rlItem.getBackground();
            itemBackground = bg == null ? null : bg.getConstantState();
            Drawable seeBg = rlSeePicture.getBackground();
            seePictureBackground = seeBg == null ? null : seeBg.getConstantState();
            resultVisibility = ivResult.getVisibility();
            contentColors = tvOptionContent.getTextColors();
            seeImage = ivImage.getDrawable();
            seePictureColors = tvSeePicture.getTextColors();
        }
    }
}
