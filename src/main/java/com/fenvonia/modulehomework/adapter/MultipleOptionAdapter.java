/*
 * Shows the answer options of one item as RecyclerView rows: an option label that can be marked
 * selected, the option text, and an optional image loaded with Glide. setData supplies the options
 * and two selection sources, a saved result and a string of locally chosen options, then rebinds
 * every row. Tapping an image opens a PhotoViewDialog built from that ImageView. Tapping a card
 * passes the holder to the OptionClickListener given to setListener.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;

import java.util.List;

public class MultipleOptionAdapter extends RecyclerView.Adapter {
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> answers;
    private SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean selectedResult;
    private OptionClickListener listener;
    private Context context;
    /**
     * Option numbers chosen locally. When non-empty, it decides selection and the saved result is
     * ignored.
     */
    private String selectedOptions;

    public MultipleOptionAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> answers, SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean selectedResult, String selectedOptions) {
        this.answers = answers;
        this.selectedResult = selectedResult;
        this.selectedOptions = selectedOptions;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_option, parent, false);
        return new MultipleOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MultipleOptionViewHolder holder = (MultipleOptionViewHolder) viewHolder;
        // The saved result counts only while there is no local selection. For example, a saved
        // optionNo of "AC" with an empty selectedOptions marks rows A and C as selected. Matching
        // uses String.contains on the option number.
        if (selectedResult != null && selectedResult.getOptionNo() != null && TextUtils.isEmpty(selectedOptions)) {
            if (selectedResult.getOptionNo().contains(answers.get(position).getOptionNo())) {
                holder.tvMultipleOption.setSelected(true);
            } else {
                holder.tvMultipleOption.setSelected(false);
            }
        } else if (!TextUtils.isEmpty(selectedOptions)) {
            if (selectedOptions.contains(answers.get(position).getOptionNo())) {
                holder.tvMultipleOption.setSelected(true);
            } else {
                holder.tvMultipleOption.setSelected(false);
            }
        } else {
            // An explicit false is needed because a recycled holder still carries the selected
            // state of the row it showed before.
            holder.tvMultipleOption.setSelected(false);
        }

        // Newlines are stripped so the label and content stay on one line. When a value is null,
        // setText is skipped and the view keeps whatever text it already had.
        if (answers.get(position).getOptionNo() != null) {
            holder.tvMultipleOption.setText(answers.get(position).getOptionNo().replace("\n", ""));
        }
        if (answers.get(position).getOptionContent() != null) {
            holder.tvMultipleOptionContent.setText(answers.get(position).getOptionContent().replace("\n", ""));
        }

        // A null or empty image URL hides the view. Otherwise the image is loaded center-cropped,
        // with a placeholder, and with a query suffix asking the image host to resize it to width
        // 400.
        if (TextUtils.isEmpty(answers.get(position).getOptionImage())) {
            holder.ivMultipleOptionImg.setVisibility(View.GONE);
        } else {
            holder.ivMultipleOptionImg.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.no_img).centerCrop();
            Glide.with(context).load(answers.get(position).getOptionImage() + "?x-oss-process=image/resize,w_400").apply(options).into(holder.ivMultipleOptionImg);
        }

        holder.ivMultipleOptionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //父容器不拦截
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // The dialog gets the row's ImageView itself as its source, so it works from
                // whatever Glide has drawn there.
                PhotoViewDialog dialog = new PhotoViewDialog(context);
                dialog.setSourceImage(holder.ivMultipleOptionImg);
                dialog.showPhoto();
                dialog.show();
            }
        });
        // The listener is read at bind time, so a card bound before setListener gets no click
        // handler until it is bound again.
        if (listener != null) {
            holder.cvMultipleOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOptionClick(holder);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setData is called, yields no rows.
        return answers == null ? 0 : answers.size();
    }

    public void setListener(OptionClickListener listener) {
        this.listener = listener;
    }

    /**
     * tvMultipleOption is public, so code holding the holder, such as the click listener, can
     * reach it.
     */
    public static class MultipleOptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_multiple_option)
        CardView cvMultipleOption;
        @BindView(R.id.tv_multiple_option)
        public TextView tvMultipleOption;
        @BindView(R.id.tv_multiple_option_content)
        TextView tvMultipleOptionContent;
        @BindView(R.id.iv_multiple_option_img)
        ImageView ivMultipleOptionImg;

        public MultipleOptionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped row's holder rather than a position. The receiver can read the holder's
     * public label view or ask it for its adapter position.
     */
    public interface OptionClickListener {
        void onOptionClick(RecyclerView.ViewHolder holder);
    }
}
