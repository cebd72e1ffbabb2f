/*
 * Displays a paged list of unit dynamic entries, each with a member name, a short creation time,
 * the content and an optional operator line, followed by one footer row. Items arrive through
 * setItems and appendItems. getItemCount adds the footer slot, getItemViewType marks that last
 * slot as type 1, and onBindViewHolder casts the other positions to
 * ListUnitDynamicBean.UnitDynamicVoListBean. setLoadMore decides whether the footer is shown or
 * collapsed.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.bean.ListUnitDynamicBean;

import java.util.List;

/**
 * T is not checked; binding casts each item, so a list holding any other type fails when a row is
 * bound.
 */
public class UnitDynamicMemberAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;
    private boolean loadMoreEnabled = true;

    public UnitDynamicMemberAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference and redraws everything; passing null hides every row,
     * including the footer.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * setItems must first have supplied a non-null, growable list. positionStart is the old size:
     * 20 items plus 10 appended gives a size of 30 and a start of 30 - 10 = 20.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        int positionStart = this.items.size() - items.size();
        notifyItemRangeInserted(positionStart, items.size());
    }

    // The last position is always the load-more footer
    @Override
    public int getItemViewType(int position) {
        // With 2 items the count is 3, so position 2 is the footer; an empty list shows only the
        // footer, at position 0.
        return position + 1 == getItemCount() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_unit_dynamic_member, parent, false);
            return new UnitDynamicViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                UnitDynamicViewHolder dynamicHolder = (UnitDynamicViewHolder) holder;
                ListUnitDynamicBean.UnitDynamicVoListBean dynamic =
                        (ListUnitDynamicBean.UnitDynamicVoListBean) items.get(position);
                String memberName = dynamic.getMemberName();
                // A null name or the literal text "null" clears tvName.
                if (memberName != null && !"null".equals(memberName)){
                    dynamicHolder.tvName.setText(memberName);
                } else {
                    dynamicHolder.tvName.setText("");
                }

                // createTime must be a decimal long string; null or non-numeric text makes
                // Long.parseLong throw NumberFormatException during bind.
                dynamicHolder.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(dynamic.getCreateTime())));
                dynamicHolder.tvContent.setText(dynamic.getContent());

                // A null operator hides the line. Any non-null value, even an empty one, shows the
                // line with its label prefix.
                if(dynamic.getOperator()!=null){
                    dynamicHolder.tvOperator.setVisibility(View.VISIBLE);
                    dynamicHolder.tvOperator.setText("操作人："+dynamic.getOperator());
                }else{
                    dynamicHolder.tvOperator.setVisibility(View.GONE);
                }
                break;
            case 1:
                FootViewHolder footHolder = (FootViewHolder) holder;
                if (loadMoreEnabled) {
                    footHolder.setFootVisible(loadMoreEnabled);
                } else {
                    footHolder.setFootVisible(loadMoreEnabled);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Items plus one footer slot; a null list gives 0.
        return items == null ? 0 : items.size() + 1;
    }

    /**
     * Notifies the whole list, although only the footer reads loadMoreEnabled.
     */
    public void setLoadMore(boolean loadMore) {
        loadMoreEnabled = loadMore;
        notifyDataSetChanged();
    }

    public static class UnitDynamicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_operator)
        TextView tvOperator;

        public UnitDynamicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hidden means GONE plus a 0 by 0 size; visible restores wrap-content height and
         * match-parent width. The params are then reapplied to the view.
         */
        public void setFootVisible(boolean footVisible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (footVisible) {
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }
}
