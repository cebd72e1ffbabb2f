/*
 * Shows the records of one list followed by a single footer row. getItemCount adds one slot past
 * the records, and getItemViewType marks that last slot as type 1. onCreateViewHolder inflates
 * that slot as the footer, and onBindViewHolder leaves it unbound. Records use the
 * item_unit_dynamic_member layout and bind name, formatted time and content.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.bean.ListUnitDynamicBean;

import java.util.List;

/**
 * A unit's change records (name, time, content) with a load-more footer; the rows and footer its
 * bindings describe. The screens use its twins UnitDynamicMemberAdapter and UnitDynamicUnitAdapter.
 */
public class UnitDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ListUnitDynamicBean.UnitDynamicVoListBean> items;

    public void setItems(List<ListUnitDynamicBean.UnitDynamicVoListBean> items) {
        // Keeps the caller's list by reference and redraws everything; a later change to that list
        // shows only after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 records the count is 4, so positions 0 to 2 are type 0 and position 3 is the
        // footer.
        return position + 1 == getItemCount() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new FootViewHolder(inflater.inflate(R.layout.item_foot_refresh, parent, false));
        }
        return new UnitDynamicViewHolder(inflater.inflate(R.layout.item_unit_dynamic_member, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UnitDynamicViewHolder) {
            UnitDynamicViewHolder row = (UnitDynamicViewHolder) holder;
            // Indexing by position stays within the list because the footer position gets a
            // FootViewHolder and skips this branch.
            ListUnitDynamicBean.UnitDynamicVoListBean dynamic = items.get(position);
            row.tvName.setText(dynamic.getMemberName());
            // createTime must hold a whole number as text, since Long.parseLong throws on anything
            // else, including null.
            row.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(dynamic.getCreateTime())));
            row.tvContent.setText(dynamic.getContent());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the footer; an empty list yields just the
        // footer.
        return items == null ? 0 : items.size() + 1;
    }

    public static class UnitDynamicViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvCreateTime;
        TextView tvContent;

        UnitDynamicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pbLoadMore;
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
