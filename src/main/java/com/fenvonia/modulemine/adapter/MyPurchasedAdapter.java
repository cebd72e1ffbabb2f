/*
 * Binds each order of a ListMyOrderBean to a row of item_my_purchased: the name, the price after a
 * ¥ sign, the order time and a product image. MyPurchasedActivity hands it whole lists through
 * setList, which redraws every row. Rows are made in onCreateViewHolder and filled in
 * onBindViewHolder through the views that OrderViewHolder caches.
 */
package com.fenvonia.modulemine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.bean.ListMyOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's orders: the product's image, name and price, and the order time.
 */
public class MyPurchasedAdapter extends RecyclerView.Adapter<MyPurchasedAdapter.OrderViewHolder> {

    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 before the first setList.
     */
    private List<ListMyOrderBean.OrderBean> list = new ArrayList<>();

    public MyPurchasedAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself and redraws all rows; the list must not be null, because
     * getItemCount calls size on it.
     */
    public void setList(List<ListMyOrderBean.OrderBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the row takes the parent's layout params, and RecyclerView
        // attaches it itself.
        return new OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_purchased, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        ListMyOrderBean.OrderBean order = list.get(position);
        holder.tvName.setText(order.getName());
        holder.tvPrice.setText("¥" + order.getPrice());
        holder.tvTime.setText(order.getOrderTime());
        // A null or empty imageId shows the no_img drawable directly, and no load is started.
        if (TextUtils.isEmpty(order.getImageId())) {
            holder.ivImage.setImageResource(R.drawable.no_img);
        } else {
            // imageId is used as a URL; the appended query asks the image server for a copy 160 px
            // wide, and no_img stands in while it loads.
            Glide.with(context)
                    .load(order.getImageId() + "?x-oss-process=image/resize,w_160")
                    .apply(new RequestOptions().placeholder(R.drawable.no_img).centerCrop())
                    .into(holder.ivImage);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four views once per row, so binding does no findViewById.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvName;
        final TextView tvPrice;
        final TextView tvTime;

        OrderViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_my_purchased_img);
            tvName = itemView.findViewById(R.id.tv_my_purchased_name);
            tvPrice = itemView.findViewById(R.id.tv_my_purchased_price);
            tvTime = itemView.findViewById(R.id.tv_my_purchased_time);
        }
    }
}
