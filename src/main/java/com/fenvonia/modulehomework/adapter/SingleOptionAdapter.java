/*
 * Lists the answer options of a single-choice question, marks one option as selected and reports
 * card clicks. setData supplies the options, the saved answer result and the current choice, and
 * then redraws. onBindViewHolder picks the selected option, fills in the code and text, loads an
 * optional picture that opens a zoom dialog, and wires the card to the listener. A listener must
 * be set before rows are bound for their cards to respond.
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
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;

import java.util.List;

public class SingleOptionAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for the rows; null means zero rows.
     */
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options;
    private Context context;
    /**
     * Saved answer result, used for the selection mark only when no current choice is given.
     */
    private SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean selectedResult;
    private OptionClickListener listener;
    /**
     * Option code currently picked; when not empty it overrides selectedResult.
     */
    private String selectedOptionNo;

    public SingleOptionAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options, SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean selectedResult, String selectedOptionNo) {
        this.options = options;
        this.selectedResult = selectedResult;
        this.selectedOptionNo = selectedOptionNo;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_option, viewGroup,false);
        SingleSelectOptionViewHolder holder = new SingleSelectOptionViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder x, int i) {
        SingleSelectOptionViewHolder holder = (SingleSelectOptionViewHolder) x;
        // With options A, B, C, a saved result of B and an empty selectedOptionNo, only B is
        // marked. If selectedOptionNo is "C", the next branch marks C instead, whatever the saved
        // result is.
        if (selectedResult != null && TextUtils.isEmpty(selectedOptionNo)) { //无当前选项时按作答结果标记
            if (this.options.get(i).getOptionNo().equals(selectedResult.getOptionNo())) {
                holder.tvSingleOption.setSelected(true);
            } else {
                holder.tvSingleOption.setSelected(false);
            }
        } else if (!TextUtils.isEmpty(selectedOptionNo)) {  //按当前选项标记
            if (this.options.get(i).getOptionNo().equals(selectedOptionNo)) {
                holder.tvSingleOption.setSelected(true);
            } else {
                holder.tvSingleOption.setSelected(false);
            }
        } else {
            holder.tvSingleOption.setSelected(false);
        }

        // Newlines are removed before display. The comparisons above match the raw option codes.
        holder.tvSingleOption.setText(options.get(i).getOptionNo().replace("\n", ""));
        // The listener reads this field from the holder to learn which option was clicked.
        holder.optionNo = this.options.get(i).getOptionNo().replace("\n", "");
        holder.tvSingleOptionContent.setText(options.get(i).getOptionContent().replace("\n", ""));

        // Null or empty image text hides the picture view, so a recycled row does not keep the
        // previous option's picture.
        if (TextUtils.isEmpty(options.get(i).getOptionImage())) { //选项内无图

            holder.ivSingleOptionImg.setVisibility(View.GONE);

        } else {   //选项内有图

            holder.ivSingleOptionImg.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.no_img).centerCrop();
            // Requests a version 400 pixels wide, with no_img shown until the picture loads.
            Glide.with(context).load(this.options.get(i).getOptionImage() + "?x-oss-process=image/resize,w_400").apply(options).into(holder.ivSingleOptionImg);
        }

        //选项内图片放大
        holder.ivSingleOptionImg.setOnClickListener(new View.OnClickListener() {
            // The zoom listener is attached even when the picture is hidden; it only fires on a
            // visible view.
            @Override
            public void onClick(View v) {
                // Asks the parent chain to stop intercepting the current touch before the dialog
                // opens.
                v.getParent().requestDisallowInterceptTouchEvent(true);//禁止父控件拦截触摸事件
                PhotoViewDialog dialog = new PhotoViewDialog(context);
                // The dialog gets the row's image view, and the order is setSourceImage, then
                // showPhoto, then show.
                dialog.setSourceImage(holder.ivSingleOptionImg);
                dialog.showPhoto();
                dialog.show();
            }
        });

        // The listener is read at bind time: calling setListener after rows are bound leaves those
        // rows without a card click until they are bound again.
        if(listener != null) {
            holder.cvSingleOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOptionClick(holder);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    public static class SingleSelectOptionViewHolder extends RecyclerView.ViewHolder{

        /**
         * Newline-free option code written in onBindViewHolder.
         */
        public String optionNo;
        @BindView(R2.id.tv_single_option)
        public TextView tvSingleOption; //选项代号

        @BindView(R2.id.cv_single_option)
        CardView cvSingleOption;
        @BindView(R2.id.tv_single_option_content)
        TextView tvSingleOptionContent; //选项文字内容

        @BindView(R2.id.iv_single_option_img)
        ImageView ivSingleOptionImg;    //选项配图

        public SingleSelectOptionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置选项卡片的点击监听
     */
    public void setListener(OptionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked row's holder; a caller casts it to SingleSelectOptionViewHolder to read
     * optionNo.
     */
    public interface OptionClickListener {
        void onOptionClick(RecyclerView.ViewHolder holder);
    }
}
