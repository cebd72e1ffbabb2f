/*
 * Shows a class's resources, one row each with name and download count. Unlike the other adapters
 * it owns its list: setList copies rows in and redraws all of them, while addList appends a
 * further page and announces only the inserted range, so rows already on screen stay put. The
 * holder keeps the bound row bean, which the fragment's tap handler passes to download.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.bean.ListResourceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A class's resources: name, download count and the download button; the holder keeps its row.
 */
public class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ResourceViewHolder> {

    private final Context context;
    /**
     * Final and never handed out, so only setList and addList change it.
     */
    private final List<ListResourceBean.ResourceListBean> list = new ArrayList<>();

    public ResourceAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ListResourceBean.ResourceListBean> list) {
        // Copies rather than keeps the argument, so the caller may reuse or change its list
        // afterwards.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addList(List<ListResourceBean.ResourceListBean> list) {
        // Example: with 20 rows shown and 20 more added, start is 20 and rows 20 to 39 are
        // announced as inserted.
        int start = this.list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public ResourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResourceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_resource, parent, false));
    }

    @Override
    public void onBindViewHolder(ResourceViewHolder holder, int position) {
        holder.resource = list.get(position);
        holder.tvResourceName.setText(holder.resource.getResourceName());
        holder.tvDownloadCount.setText(holder.resource.getDownloadCount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ResourceViewHolder extends RecyclerView.ViewHolder {
        public ListResourceBean.ResourceListBean resource;
        final TextView tvResourceName;
        final TextView tvDownloadCount;

        ResourceViewHolder(View itemView) {
            super(itemView);
            tvResourceName = itemView.findViewById(R.id.tv_resource_name);
            tvDownloadCount = itemView.findViewById(R.id.tv_resource_download_count);
        }
    }
}
