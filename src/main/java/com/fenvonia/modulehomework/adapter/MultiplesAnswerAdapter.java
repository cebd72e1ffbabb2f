/*
 * Lists the options of one exam item for answering. Each row shows a letter label, the option
 * content or placeholder text when only an image exists, a see-picture strip for options with
 * images, and selected or default styling depending on whether its optionNo occurs in
 * selectedOptions. setData replaces the options and the selection together and rebinds all rows.
 * Picture taps open PhotoViewsDialog with a save action. Row taps go to the OptionClickListener,
 * and each bind stores the row's optionNo on the holder, where the listener can read it.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class MultiplesAnswerAdapter extends RecyclerView.Adapter {
    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> answers;
    private OptionClickListener listener;
    private Context context;
    private String selectedOptions;
    /**
     * Indexed by position, so the list may hold at most eight options; a ninth would index past
     * the array.
     */
    private String[] labels = {"A", "B", "C", "D", "E", "F", "G", "H"};

    public MultiplesAnswerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> answers, String selectedOptions) {
        this.answers = answers;
        this.selectedOptions = selectedOptions;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiples_answer, parent, false);
        return new MultiplesAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MultiplesAnswerViewHolder holder = (MultiplesAnswerViewHolder) viewHolder;
        final ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean answer = answers.get(position);
        // The label comes from the row position, not from the option's optionNo.
        holder.tvOption.setText(labels[position] + ".");
        // Placeholder text asking the user to view the picture, shown only when the text is null
        // and an image exists. Null text with no image sets null, which leaves the view empty.
        if (answer.getOptionContent() == null && answer.getOptionImage() != null) {
            holder.tvOptionContent.setText("请查看图片");
        } else {
            holder.tvOptionContent.setText(answer.getOptionContent());
        }

        if (answer.getOptionImage() != null) {
            holder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            holder.rlSeePicture.setVisibility(View.GONE);
        }

        // Both branches set every styled property, so a recycled row carries nothing over. For
        // example, with selectedOptions "AB", rows whose optionNo is A or B get the selected state
        // and color2087E2.
        if (!TextUtils.isEmpty(selectedOptions)) {
            if (selectedOptions.contains(answers.get(position).getOptionNo())) {
                holder.rlItem.setSelected(true);
                holder.rlSeePicture.setSelected(true);
                holder.tvOption.setTextColor(context.getResources().getColor(R.color.color2087E2));
                holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.color2087E2));
                holder.ivImage.setImageResource(R.drawable.icon_see_selected);
                holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.color2087E2));
            } else {
                holder.rlItem.setSelected(false);
                holder.rlSeePicture.setSelected(false);
                holder.tvOption.setTextColor(context.getResources().getColor(R.color.colorText3));
                holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.colorText3));
                holder.ivImage.setImageResource(R.drawable.icon_see_default);
                holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.colorText9));
            }
        } else {
            holder.rlItem.setSelected(false);
            holder.rlSeePicture.setSelected(false);
            holder.tvOption.setTextColor(context.getResources().getColor(R.color.colorText3));
            holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.colorText3));
            holder.ivImage.setImageResource(R.drawable.icon_see_default);
            holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.colorText9));
        }

        holder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //父容器不拦截
                v.getParent().requestDisallowInterceptTouchEvent(true);
                final PhotoViewsDialog dialog = new PhotoViewsDialog(context);
                // The save action saves this same URL, then dismisses the dialog.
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

        // The listener is read at bind time; rows bound before setListener have no row click
        // handler until they are bound again.
        if (listener != null) {
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOptionClick(holder);
                }
            });
        }

        // Overwritten on every bind, so a recycled holder always reports the option it currently
        // shows.
        holder.optionNo = answer.getOptionNo();
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a non-null list.
        return answers == null ? 0 : answers.size();
    }

    public void setListener(OptionClickListener listener) {
        this.listener = listener;
    }

    public static class MultiplesAnswerViewHolder extends RecyclerView.ViewHolder {
        /**
         * rlItem and tvOption are public, so the listener can restyle the row it receives.
         */
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.tv_option)
        public TextView tvOption;
        @BindView(R.id.tv_option_content)
        TextView tvOptionContent;
        @BindView(R.id.iv_result)
        ImageView ivResult;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_see_picture)
        TextView tvSeePicture;
        @BindView(R.id.rl_see_picture)
        RelativeLayout rlSeePicture;

        /**
         * Option number of the row last bound to this holder.
         */
        public String optionNo;

        public MultiplesAnswerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped holder; the option is identified through its optionNo field.
     */
    public interface OptionClickListener {
        void onOptionClick(RecyclerView.ViewHolder holder);
    }
}
