/*
 * Rows come from the adapter's own list: setList replaces the content, addList appends the next
 * page and setLoading toggles a trailing progress row, and each change redraws everything.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.bean.ListClassMemberManageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A class's members by name; while a further page loads, a progress row follows the list.
 */
public class PeopleInClassAdapter<T extends ListClassMemberManageBean.ClassMemberListBean> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_MEMBER = 0;
    private static final int TYPE_LOADING = 1;

    private final Context context;
    /**
     * A private copy, so later changes to a caller's list do not reach the rows.
     */
    private final List<T> list = new ArrayList<>();
    private boolean loading;

    public PeopleInClassAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last member is the progress row; with 20 members and loading on,
        // position 20 gets it.
        return position < list.size() ? TYPE_MEMBER : TYPE_LOADING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_MEMBER ? R.layout.item_people_in_class : R.layout.item_class_loading;
        // ViewHolder is abstract, so an empty anonymous subclass serves both row kinds.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The progress row has nothing to bind.
        if (position < list.size()) {
            ((TextView) holder.itemView.findViewById(R.id.tv_member_name)).setText(list.get(position).getMemberName());
        }
    }

    @Override
    public int getItemCount() {
        // There is no progress row while the list is empty, so a first load shows none: 0 members
        // with loading on give 0 items, and 20 give 21.
        return list.size() + (loading && !list.isEmpty() ? 1 : 0);
    }
}
