/*
 * Shows a list of admins, each row with a name and an image loaded through Glide. setItems
 * replaces the whole list and redraws it. onCreateViewHolder inflates one row layout, and the
 * holder binds that layout's views with ButterKnife. onBindViewHolder fills the row and copies the
 * admin's id and name onto the holder.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.bean.ListAdminBean;

import java.util.List;

public class AdminAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;


    public AdminAdapter(Context context)
    {
        this.context = context;
    }

    public void setItems(List<T> items)
    {
        // The caller's list is stored as given, so changes the caller makes to it later show only
        // after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    //组装方式
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admin, parent, false);
        return new AdminViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        AdminViewHolder holder = (AdminViewHolder) viewHolder;
        // Every element is cast to ListAdminBean.AdminListBean, so T must be that type; any other
        // element throws ClassCastException here.
        ListAdminBean.AdminListBean adminListBean = (ListAdminBean.AdminListBean) items.get(position);
        holder.tvAdmin.setText(adminListBean.getName());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img_color).centerCrop();
        // The URL is the image id plus a fixed query suffix. The placeholder drawable shows until
        // the image loads, and centerCrop makes the image fill the icon view.
        Glide.with(context).load(adminListBean.getImageId() + "?x-oss-process=image/resize,w_640").apply(options).into(holder.ivAdminIcon);
        // These values are kept on the holder so code that has the row's holder can read which
        // admin the row shows.
        holder.adminId = adminListBean.getAdminId();
        holder.name = adminListBean.getName();
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    //子项控件
    public static class AdminViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_admin_icon)
        ImageView ivAdminIcon;
        @BindView(R.id.tv_admin)
        TextView tvAdmin;

        public String adminId;
        public String name;

        public AdminViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
