/*
 * Shows a list of question images. setItems replaces the list and redraws it. Each row inflates
 * item_common_question_img, and binding loads the image for that position through Glide into the
 * row's ImageView.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

public class CommonQuestionImgAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Null until setItems runs; getItemCount treats null as empty.
     */
    private List<T> items;


    public CommonQuestionImgAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_question_img, parent, false);
        return new CommonQuestionImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonQuestionImgViewHolder viewHolder = (CommonQuestionImgViewHolder)holder;
        // Elements must be PoolImageV2Bean; T is not checked, so any other element type throws
        // ClassCastException here.
        final SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean item =
                (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) items.get(position);
        RequestOptions options = new RequestOptions();
        // no_img shows while the image loads, and the loaded picture is cropped to fill the view.
        options.placeholder(R.drawable.no_img).centerCrop();
        // getImageId is used as the full image URL, and the appended query asks for a copy resized
        // to width 320. Glide cancels any earlier load into the same recycled ImageView.
        Glide.with(context).load(item.getImageId() + "?x-oss-process=image/resize,w_320").apply(options).into(viewHolder.ivCommonQuestionImg);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class CommonQuestionImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_common_question_img)
        public ImageView ivCommonQuestionImg;

        public CommonQuestionImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
