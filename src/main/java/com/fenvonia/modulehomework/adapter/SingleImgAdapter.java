/*
 * Shows the pictures attached to one question as a scrolling list of thumbnails. setImages stores
 * the list and redraws all rows, and onBindViewHolder loads each picture into its row with Glide.
 * Items are cast to PoolImageV2Bean when bound, so the list must hold that type even though the
 * class is generic.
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
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

/**
 * 单个题目的图片adapter
 */
public class SingleImgAdapter <T> extends RecyclerView.Adapter{

    private List<T> images;
    private Context context;

    public SingleImgAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself; passing null empties the list.
     */
    public void setImages(List<T> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_img, viewGroup,false);
        SingleImgViewHolder holder = new SingleImgViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder x, int i) {
        SingleImgViewHolder holder = (SingleImgViewHolder) x;
        // The cast is unchecked, so an item of another type fails here at bind time.
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean bean = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) images.get(i);
        RequestOptions options = new RequestOptions();
        // The placeholder shows no_img until the picture arrives; centerCrop fills the view and
        // trims whatever overflows.
        options.placeholder(R.drawable.no_img).centerCrop();
        // The image id is used as the address, with a resize query asking for a version 320 pixels
        // wide; loading into the holder's view lets Glide replace an earlier request when the row
        // is recycled.
        Glide.with(context).load(bean.getImageId() + "?x-oss-process=image/resize,w_320").apply(options).into(holder.ivSingleImg);
    }

    @Override
    public int getItemCount() {
        // Zero rows until setImages gives a non-null list.
        return images == null ? 0 : images.size();
    }

    public static class SingleImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_single_img)
        public ImageView ivSingleImg;

        public SingleImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
