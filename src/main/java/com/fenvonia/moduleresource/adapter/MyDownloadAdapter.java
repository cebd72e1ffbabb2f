/*
 * Shows the download file types as rows of icon, name and count, with the item view marked
 * selected for the type whose bean says so. setList swaps in the caller's list and redraws every
 * row. onBindViewHolder copies one bean into a holder built by onCreateViewHolder, and stores the
 * type's name on the holder so a click handler can tell which type was tapped.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.bean.MyDownloadTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The file types of the downloads: icon, name and count, the shown one selected; the holder keeps
 * the type's name.
 */
public class MyDownloadAdapter<T extends MyDownloadTypeBean> extends RecyclerView.Adapter<MyDownloadAdapter.MyDownloadViewHolder> {

    private final Context context;
    private List<T> list = new ArrayList<>();

    public MyDownloadAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        // Keeps the caller's list itself, not a copy, so a caller that later changes a bean's
        // selected flag must notify again for the rows to redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyDownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyDownloadViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_download_type, parent, false));
    }

    @Override
    public void onBindViewHolder(MyDownloadViewHolder holder, int position) {
        T type = list.get(position);
        // Set on every bind because holders are reused: a recycled row would otherwise report the
        // previous type's name.
        holder.typeName = type.getName();
        holder.ivIcon.setImageResource(type.getIcon());
        holder.tvName.setText(type.getName());
        holder.tvCount.setText(type.getCount());
        // Selection lives on the bean, so the item view's selected state is reapplied on each
        // bind.
        holder.itemView.setSelected(type.isSelected());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyDownloadViewHolder extends RecyclerView.ViewHolder {
        public String typeName;
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvCount;

        MyDownloadViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_my_download_type_icon);
            tvName = itemView.findViewById(R.id.tv_my_download_type_name);
            tvCount = itemView.findViewById(R.id.tv_my_download_type_count);
        }
    }
}
