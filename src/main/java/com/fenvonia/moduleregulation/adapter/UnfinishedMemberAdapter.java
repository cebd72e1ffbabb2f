/*
 * Lists members with their unfinished counts in a RecyclerView, with a load-more footer as the
 * final row. setItems replaces the list and redraws it, addItems appends a page and reports only
 * the inserted range, and setLoadMoreVisible shows the footer at normal size or collapses it to
 * nothing. getItemViewType makes the last position the footer, and onBindViewHolder fills each
 * member row with the avatar, name, phone and count. Items are cast to the unfinished-member bean,
 * so the list must hold that type.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UnfinishedMemberAdapter<T> extends RecyclerView.Adapter {

    /**
     * Null until setItems runs, and getItemCount returns 0 while it is null. addItems must not be
     * called before a mutable list is set.
     */
    private List<T> items;
    private Context context;
    /**
     * Starts true, so the footer shows until a caller hides it; it is read on each footer bind.
     */
    private boolean loadMoreVisible = true;

    public UnfinishedMemberAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
        // Example: with 20 items, adding 10 makes 30, so the inserted range starts at 30 - 10 = 20
        // and covers 10 positions, just before the footer, which moves to position 30.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // the last position is always the load-more footer
        int viewType = 0;
        // With n items the count is n + 1, so position n is the footer. An empty list shows only
        // the footer row.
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
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_unfinished_member, viewGroup, false);
                holder = new MemberViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_foot_refresh, viewGroup, false);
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
                MemberViewHolder memberViewHolder = (MemberViewHolder) viewHolder;
                // The cast throws ClassCastException if the list holds another type.
                final ListUnfinishedMemberBean.MemberListBean memberListBean = (ListUnfinishedMemberBean.MemberListBean) items.get(position);
                // The count box is set visible on each bind, so a recycled row always displays it.
                memberViewHolder.llUnfinishedCount.setVisibility(View.VISIBLE);
                // Prints the count followed by a fixed unit suffix.
                memberViewHolder.tvUnfinishedCount.setText(memberListBean.getCountUnfinished() + "课时");

                // The placeholder shows while the image loads, and centerCrop fills the round
                // avatar.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.no_img)
                        .centerCrop();
                // Appends an image-processing query to the address from getImageId before Glide
                // loads it into the avatar.
                Glide.with(context)
                        .load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280")
                        .apply(options)
                        .into(memberViewHolder.ivIndividualIcon);

                memberViewHolder.tvIndividualName.setText(memberListBean.getName());
                memberViewHolder.tvPhone.setText(memberListBean.getPhone());

                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) viewHolder;
                // Both branches pass the same flag, so the footer just mirrors loadMoreVisible.
                if (loadMoreVisible) {
                    footViewHolder.setLayoutVisible(loadMoreVisible);
                } else {
                    footViewHolder.setLayoutVisible(loadMoreVisible);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size() + 1;
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_individual_icon)
        CircleImageView ivIndividualIcon;
        @BindView(R.id.tv_individual_name)
        TextView tvIndividualName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_unfinished_count)
        TextView tvUnfinishedCount;
        @BindView(R.id.ll_unfinished_count)
        LinearLayout llUnfinishedCount;

        MemberViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setLayoutVisible(boolean loadMoreVisible) {
            // a hidden footer also collapses to zero size so it takes no space
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (loadMoreVisible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Reassigning the params makes the view lay out again with the new size.
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Triggers a full refresh so that the footer row is rebound with the new flag.
     */
    public void setLoadMoreVisible(boolean loadMoreVisible) {
        this.loadMoreVisible = loadMoreVisible;
        notifyDataSetChanged();
    }
}
