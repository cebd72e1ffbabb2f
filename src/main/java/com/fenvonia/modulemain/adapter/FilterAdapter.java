/*
 * Selectable grid for filter drawers, generic over the item type, where subclasses supply only an
 * item's id and display name. The caller owns the flag list and taps change it in place, so the
 * caller can read the selection directly or through getSelected. setData swaps the items and the
 * expanded state together. When collapsed, only the first COLLAPSED_COUNT items are counted, but
 * the flags of hidden items are left alone and getSelected still includes them.
 */
package com.fenvonia.modulemain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemain.R;
import com.fenvonia.modulemain.R2;

import java.util.List;

/**
 * A grid of a filter drawer (classes or subjects): a tap selects or deselects an item. Collapsed,
 * the grid shows its first row only; selections stay as they are either way.
 */
public abstract class FilterAdapter<T> extends RecyclerView.Adapter {

    /**
     * Items a collapsed grid shows: one row of the three-column grid.
     */
    private static final int COLLAPSED_COUNT = 3;

    private Context context;
    /**
     * Flag i tells whether item i is selected.
     */
    private List<Boolean> flagList;
    private List<T> items;
    private boolean expanded;

    public FilterAdapter(Context context, List<Boolean> flagList) {
        this.context = context;
        this.flagList = flagList;
    }

    /**
     * Items and flags are matched by index, so the flag list must hold one entry per item. Binding
     * and getSelected read flagList at the same positions as items.
     */
    public void setData(List<T> items, boolean expanded) {
        this.items = items;
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * The ids of the selected items, comma-separated; "" when none is selected.
     */
    public String getSelected() {
        // A comma is added only before the second and later ids. Flags [true, false, true] over
        // ids a, b, c give "a,c".
        StringBuilder selected = new StringBuilder();
        for (int i = 0; i < flagList.size(); i++) {
            if (flagList.get(i)) {
                if (selected.length() > 0) {
                    selected.append(",");
                }
                selected.append(idOf(items.get(i)));
            }
        }
        return selected.toString();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_filter, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FilterViewHolder viewHolder = (FilterViewHolder) holder;
        viewHolder.tvFilter.setText(nameOf(items.get(position)));
        viewHolder.tvFilter.setSelected(flagList.get(position));
        viewHolder.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, and only that cell is rebound, since
                // no other cell's state changes.
                int index = viewHolder.getAdapterPosition();
                flagList.set(index, !flagList.get(index));
                notifyItemChanged(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        // Collapsed, 7 items show as 3 and 2 items show as 2. Before any setData call, items is
        // null and the grid is empty.
        return expanded ? items.size() : Math.min(items.size(), COLLAPSED_COUNT);
    }

    protected abstract String idOf(T item);

    protected abstract String nameOf(T item);

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        /**
         * The annotation uses R2 ids because annotation values must be constants.
         */
        @BindView(R2.id.tv_filter)
        TextView tvFilter;

        public FilterViewHolder(View view) {
            super(view);
            // Binding goes through the generated FilterAdapter$FilterViewHolder_ViewBinding, which
            // fills tvFilter.
            ButterKnife.bind(this, view);
        }
    }
}
