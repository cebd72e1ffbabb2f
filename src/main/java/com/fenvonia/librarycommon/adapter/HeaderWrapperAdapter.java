/*
 * Puts header views at the first adapter positions and delegates everything else to the wrapped
 * adapter at the position minus the header count. A data observer on the wrapped adapter forwards
 * its changes shifted by that same count. Each header gets its own view type derived from its
 * index. Its holder wraps the View object that was passed in and is never bound.
 */
package com.fenvonia.librarycommon.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows header views above the rows of the adapter it wraps; changes of the wrapped adapter show
 * through.
 */
public class HeaderWrapperAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A header's view type is this base plus its index. The wrapped adapter must not use types in
     * 100000 up to 100000 plus the header count, or its rows would be created as headers.
     */
    private static final int HEADER_TYPE_BASE = 100000;

    private final RecyclerView.Adapter<T> inner;
    private final List<View> headers = new ArrayList<>();

    public HeaderWrapperAdapter(RecyclerView.Adapter<T> inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Ranges move down by the header count. For example, with 2 headers, 3 rows
                // inserted at inner position 0 are announced at positions 2–4.
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is passed on as a full refresh instead of being translated into shifted
                // positions.
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // Headers come first, so a new header's index is also its adapter position.
        notifyItemInserted(headers.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers, positions 0–1 are headers and position 5 maps to inner row 3.
        if (position < headers.size()) return HEADER_TYPE_BASE + position;
        return inner.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= HEADER_TYPE_BASE && viewType - HEADER_TYPE_BASE < headers.size()) {
            View header = headers.get(viewType - HEADER_TYPE_BASE);
            // Gives full width only to a header that has no layout params yet; a header with its
            // own params keeps them.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // ViewHolder is abstract, so an empty anonymous subclass wraps the header view.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers are skipped because they are shown as passed in. Non-header holders came from
        // the wrapped adapter's onCreateViewHolder, so the cast to T holds for them.
        if (position >= headers.size()) inner.onBindViewHolder((T) holder, position - headers.size());
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount();
    }
}
