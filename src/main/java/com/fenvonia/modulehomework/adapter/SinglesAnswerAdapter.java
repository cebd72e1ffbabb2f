/*
 * Shows the options of one answer question as a list of rows labelled A., B., C. and so on, and
 * marks the row whose option number equals the chosen one. setData supplies the answers and the
 * chosen option number, then redraws the list. onBindViewHolder fills each row's text and picture
 * link and picks the selected or default colours. Tapping the picture link opens a photo dialog
 * whose save button stores the image. A listener registered through setOnItemClickListener is told
 * when a row is tapped and gets the whole holder, whose optionNos field carries that row's option
 * number.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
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
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.media.ImageSaveUtil;

import java.util.List;

/**
 * PackageName :com.fenvonia.modulehomework.adapter
 */
public class SinglesAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> answers;
    private String selectedOptionNo;
    private Context context;
    /**
     * Eight labels, indexed by row position, so the answer list must hold at most eight entries;
     * position 8 would read past the array.
     */
    private String[] optionLabels = {"A", "B", "C", "D", "E", "F", "G", "H"}; // 选项名的数组

    public SinglesAnswerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The chosen option number must be non-null before any row binds, because onBindViewHolder
     * calls equals on it.
     */
    public void setData(List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> data, String selectedOptionNos) {
        this.answers = data;
        this.selectedOptionNo = selectedOptionNos;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_singles_answer, parent, false);
        return new SinglesAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SinglesAnswerViewHolder singlesAnswerViewHolder = (SinglesAnswerViewHolder) holder;
        ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean answer = answers.get(position);
        // The label comes from the position, not the data: position 2 shows "C.".
        singlesAnswerViewHolder.tvOption.setText(optionLabels[position] + ".");
        // When an option has no text, a fixed prompt to look at the picture is shown instead.
        if (answer.getOptionContent() != null) {
            singlesAnswerViewHolder.tvOptionContent.setText(answer.getOptionContent());
        } else {
            singlesAnswerViewHolder.tvOptionContent.setText("请查看图片");
        }
        // The picture link row appears only when the option has an image.
        if (answer.getOptionImage() != null) {
            singlesAnswerViewHolder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            singlesAnswerViewHolder.rlSeePicture.setVisibility(View.GONE);
        }
        // Both branches set every styled view, so a recycled row never keeps the colours or icon
        // of the row it showed before.
        if (selectedOptionNo.equals(answer.getOptionNo())) {
            singlesAnswerViewHolder.rlItem.setSelected(true);
            singlesAnswerViewHolder.rlSeePicture.setSelected(true);
            singlesAnswerViewHolder.tvOption.setTextColor(context.getResources().getColor(R.color.color2087E2));
            singlesAnswerViewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.color2087E2));
            singlesAnswerViewHolder.ivImage.setImageResource(R.mipmap.icon_see_selected);
            singlesAnswerViewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.color2087E2));
        } else {
            singlesAnswerViewHolder.rlItem.setSelected(false);
            singlesAnswerViewHolder.rlSeePicture.setSelected(false);
            singlesAnswerViewHolder.tvOption.setTextColor(context.getResources().getColor(R.color.colorText3));
            singlesAnswerViewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.colorText3));
            singlesAnswerViewHolder.ivImage.setImageResource(R.mipmap.icon_see_default);
            singlesAnswerViewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.colorText9));
        }
        // The listener is replaced on each bind and captures this row's answer. The dialog shows
        // the option image, and its save button saves that same image before closing the dialog.
        singlesAnswerViewHolder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewsDialog dialog = new PhotoViewsDialog(context);
                dialog.loadPhoto(answer.getOptionImage());
                dialog.setOnSaveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageSaveUtil.saveImage(context,answer.getOptionImage());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // Only rows bound after a listener has been registered get a click handler. The whole
        // holder is passed on so the caller can read optionNos.
        if (itemClickListener != null) {
            singlesAnswerViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder);
                }
            });
        }
        // Stored on the holder for the item click listener to read at tap time.
        singlesAnswerViewHolder.optionNos = answer.getOptionNo();
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet shows no rows.
        return answers == null ? 0 : answers.size();
    }

    public static class SinglesAnswerViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.iv_result)
        ImageView ivResult;
        public String optionNos;

        public SinglesAnswerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays null until setOnItemClickListener is called. While it is null, onBindViewHolder
     * attaches no row click handler.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder);
    }
}
