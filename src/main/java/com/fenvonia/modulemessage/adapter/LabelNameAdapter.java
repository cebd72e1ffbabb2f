/*
 * Adapter that shows each label's name in a cell whose root view is itself the TextView. setItems
 * keeps the given list by reference and rebinds everything. The initial empty list means zero
 * cells until the first call.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.GetNoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A notice's labels, one name per cell.
 */
public class LabelNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GetNoticeBean.LabelBean.LinkLabelListBean> items = new ArrayList<>();

    public void setItems(List<GetNoticeBean.LabelBean.LinkLabelListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty subclass. The item layout's root
        // must be a TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label_name, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getLabelName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
