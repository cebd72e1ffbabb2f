/*
 * Shows a collapsible list of teaching entries in a RecyclerView, with a toggle footer as the last
 * row. setItems stores the list, and getItemCount decides how many rows appear; as a side step it
 * also sets footVisible, which onBindViewHolder then reads when it binds the last row.
 * getItemViewType marks that last row as the footer. Tapping the footer flips expanded and redraws
 * everything, so the count, the footer text and the footer visibility are all recomputed together.
 * Rows are read as teaching bean objects, so the list passed in must hold that type.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;

import java.util.List;

public class TeachingVoListAdapter<T> extends RecyclerView.Adapter {

    /**
     * Null until setItems runs; while it is null, getItemCount reports zero rows.
     */
    private List<T> items;
    private Context context;
    /**
     * Starts collapsed, so a fresh list shows at most two entries.
     */
    private boolean expanded = false;
    private boolean footVisible = true;

    public TeachingVoListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // the last position is always the footer
        int viewType = 0;
        // Collapsed with three or more items, the count is 3, so position 2 becomes the footer
        // even though a third item exists in the list.
        if (position + 1 == getItemCount()) {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_teaching_volist, viewGroup, false);
                holder = new TeachingVoListViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_foot, viewGroup, false);
                holder = new FootViewHolder(view);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                TeachingVoListViewHolder teachingVoListViewHolder = (TeachingVoListViewHolder) viewHolder;
                // The cast throws ClassCastException if T is not this bean type.
                final ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoBean =
                        (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean) items.get(position);
                teachingVoListViewHolder.tvPlanName.setText(teachingVoBean.getPlanName());
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) viewHolder;
                if (footVisible) {
                    footViewHolder.tvFoot.setVisibility(View.VISIBLE);
                    footViewHolder.llFoot.setVisibility(View.VISIBLE);
                    // The label reflects the current state, and tapping the footer flips it.
                    if (expanded) {
                        footViewHolder.tvFoot.setText("点击折叠");
                    } else {
                        footViewHolder.tvFoot.setText("点击展开");
                    }
                    // The listener is set again on every bind. It toggles expanded and notifies a
                    // full refresh, which recomputes the row count and so shows either all items
                    // or only the first two.
                    footViewHolder.llFoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            expanded = !expanded;
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    // With two or fewer items the footer row still occupies the last position, but
                    // its views are hidden.
                    footViewHolder.tvFoot.setVisibility(View.GONE);
                    footViewHolder.llFoot.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // the footer is only shown for more than two items; collapsed, two items plus the footer are shown
        int count = 0;
        // Example: five items give 6 rows when expanded (five entries plus the footer) and 3 rows
        // when collapsed (two entries plus the footer). Two items give 3 rows either way, with the
        // footer hidden. A null list gives 0.
        if (expanded) {
            if (items != null && items.size() > 2) {
                // footVisible is set here rather than in bind, so binding the footer relies on the
                // value left by the latest count.
                setFootVisible(true);
            } else {
                setFootVisible(false);
            }
            count = items == null ? 0 : items.size() + 1;
        } else {
            if (items != null && items.size() > 2) {
                setFootVisible(true);
                count = 2 + 1;
            } else {
                setFootVisible(false);
                count = items == null ? 0 : items.size() + 1;
            }
        }
        return count;
    }

    class TeachingVoListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_name)
        TextView tvPlanName;

        public TeachingVoListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_foot)
        TextView tvFoot;
        @BindView(R.id.ll_foot)
        LinearLayout llFoot;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Does not notify the view, so a change shows only on the next bind, and every getItemCount
     * call overwrites it anyway.
     */
    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
    }
}
