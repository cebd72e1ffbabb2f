/*
 * Shows a list of image entries in a RecyclerView, one thumbnail per row. setItems replaces the
 * list and refreshes all rows. onBindViewHolder casts each element to PoolImageV2Bean and has
 * Glide load that image into the row's ImageView, with a placeholder shown until it arrives.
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

public class JudgeImgAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public JudgeImgAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> listItems) {
        items = listItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_judge_img, parent, false);
        JudgeImgAdapter.JudgeImgViewHolder holder = new JudgeImgViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        JudgeImgAdapter.JudgeImgViewHolder holder = (JudgeImgAdapter.JudgeImgViewHolder) holder1;
        // Elements must be PoolImageV2Bean whatever T is declared as; any other type throws
        // ClassCastException here.
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean bean
                = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) items.get(position);

        RequestOptions requestOptions = new RequestOptions();
        // no_img is shown until the load completes, and centerCrop fills the view by cropping
        // whatever overflows.
        requestOptions.placeholder(R.drawable.no_img).centerCrop();

        // The image id is used directly as the URL, and the appended query requests a resized copy
        // with w_320, so rows download smaller images. Glide.with(context) ties the request to
        // that context's lifecycle.
        Glide.with(context).load(bean.getImageId() + "?x-oss-process=image/resize,w_320").apply(requestOptions).into(holder.ivJudgeImg);
    }

    @Override
    public int getItemCount() {
        // A null list, as before setItems is called, shows no rows.
        return items == null ? 0 : items.size();
    }

    public static class JudgeImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_judge_img)
        public ImageView ivJudgeImg;

        public JudgeImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
