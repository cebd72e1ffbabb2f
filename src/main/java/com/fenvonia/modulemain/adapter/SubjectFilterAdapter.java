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
import com.fenvonia.modulemain.bean.ListGatherRefSubjectBean;

import java.util.List;

/**
 * The subject grid of a filter drawer: a tap selects or deselects a subject. Collapsed, the grid shows
 * its first row only; selections stay as they are either way.
 */
public class SubjectFilterAdapter extends RecyclerView.Adapter {

    /**
     * Items a collapsed grid shows: one row of the three-column grid.
     */
    private static final int COLLAPSED_COUNT = 3;

    private Context context;
    /**
     * Flag i tells whether item i is selected.
     */
    private List<Boolean> flagList;
    private List<ListGatherRefSubjectBean.SubjectVoListBean> subjectVoList;
    private boolean expanded;

    public SubjectFilterAdapter(Context context, List<Boolean> flagList) {
        this.context = context;
        this.flagList = flagList;
    }

    public void setData(List<ListGatherRefSubjectBean.SubjectVoListBean> subjectVoList, boolean expanded) {
        this.subjectVoList = subjectVoList;
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * The ids of the selected subjects, comma-separated; "" when none is selected.
     */
    public String getSelected() {
        StringBuilder selected = new StringBuilder();
        for (int i = 0; i < flagList.size(); i++) {
            if (flagList.get(i)) {
                if (selected.length() > 0) {
                    selected.append(",");
                }
                selected.append(subjectVoList.get(i).getSubjectId());
            }
        }
        return selected.toString();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_filter, parent, false);
        return new SubjectFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SubjectFilterViewHolder viewHolder = (SubjectFilterViewHolder) holder;
        viewHolder.tvFilter.setText(subjectVoList.get(position).getSubjectName());
        viewHolder.tvFilter.setSelected(flagList.get(position));
        viewHolder.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = viewHolder.getAdapterPosition();
                flagList.set(index, !flagList.get(index));
                notifyItemChanged(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (subjectVoList == null) {
            return 0;
        }
        return expanded ? subjectVoList.size() : Math.min(subjectVoList.size(), COLLAPSED_COUNT);
    }

    public static class SubjectFilterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_filter)
        TextView tvFilter;

        public SubjectFilterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
