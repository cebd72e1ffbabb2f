/*
 * Shows members' total points as a ranked RecyclerView list, with a load-more footer as its final
 * row. Callers pass a list to setItems and append later pages with addItems. getItemCount adds one
 * slot for the footer, and getItemViewType marks that last slot as type 1 and every other slot as
 * type 0. onCreateViewHolder inflates a row or the footer by that type. onBindViewHolder fills a
 * row from the item at its position, or sizes the footer from the hasMore flag.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yh.learningclan.rankinglist.R;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberRankBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Every element must be a ListMsaMemberRankBean.MemberRankVoListBean whatever T is, because
 * onBindViewHolder casts each item to that type.
 */
public class PersonalTotalPointsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Controls whether the footer is expanded; it starts false, which keeps the footer collapsed.
     */
    private boolean hasMore = false;
    /**
     * While this is null the adapter reports zero rows, not even the footer.
     */
    private List<T> items;

    public PersonalTotalPointsAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list itself is kept, not copied, so a later addItems appends into the caller's list.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * setItems must have been given a list that supports addAll first. For example, with 20 items,
     * adding 10 notifies an insert at 20 of length 10, and the footer moves from position 20 to
     * 30.
     */
    public void addItems(List<T> list) {
        this.items.addAll(list);
        notifyItemRangeInserted(this.items.size() - list.size(), list.size());
    }

    @Override
    public int getItemViewType(int posotion) {
        // The last position is always the footer. For example, with 5 items the count is 6, so
        // position 5 gives type 1 and positions 0 to 4 give type 0.
        if (posotion + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only types 0 and 1 are produced by getItemViewType, so the final branch returning null
        // is not reached through it.
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_personal_total_points, viewGroup, false);
            return new PersonalTotalPointsViewHolder(view);
        } else if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_foot_refresh, viewGroup, false);
            return new PersonalTotalPointsAdapter.FootViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder aHolder, int i) {
        // The type is worked out again from the position rather than taken from the holder, which
        // gives the same answer because both use getItemViewType.
        switch (getItemViewType(i)) {
            case 0:
                PersonalTotalPointsViewHolder holder = (PersonalTotalPointsViewHolder) aHolder;
                ListMsaMemberRankBean.MemberRankVoListBean listMsaMemberRankBean = (ListMsaMemberRankBean.MemberRankVoListBean) this.items.get(i);
                // Positions 0, 1 and 2 show only their own medal image. Every later row shows a
                // numeric rank instead, for example "4" at position 3. Each branch sets all four
                // views, so a recycled holder shows no medal left from an earlier row.
                if (i == 0) {
                    holder.ivFirst.setVisibility(View.VISIBLE);
                    holder.ivSecond.setVisibility(View.GONE);
                    holder.ivThird.setVisibility(View.GONE);
                    holder.tvRanking.setVisibility(View.GONE);
                } else if (i == 1) {
                    holder.ivFirst.setVisibility(View.GONE);
                    holder.ivSecond.setVisibility(View.VISIBLE);
                    holder.ivThird.setVisibility(View.GONE);
                    holder.tvRanking.setVisibility(View.GONE);
                } else if (i == 2) {
                    holder.ivFirst.setVisibility(View.GONE);
                    holder.ivSecond.setVisibility(View.GONE);
                    holder.ivThird.setVisibility(View.VISIBLE);
                    holder.tvRanking.setVisibility(View.GONE);
                } else {
                    holder.ivFirst.setVisibility(View.GONE);
                    holder.ivSecond.setVisibility(View.GONE);
                    holder.ivThird.setVisibility(View.GONE);
                    holder.tvRanking.setVisibility(View.VISIBLE);
                    holder.tvRanking.setText(i + 1 + "");
                }
                // While the avatar loads, icon_head is shown, and the loaded image is
                // center-cropped into the round view.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.icon_head).centerCrop();
                // The image id is used as a URL with a resize query asking for width 280 appended
                // to it.
                Glide.with(context)
                        .load(listMsaMemberRankBean.getMemberImageId() + "?x-oss-process=image/resize,w_280").apply(options).into(holder.civUserHead);
                holder.tvName.setText(listMsaMemberRankBean.getMemberName());
                holder.tvAdmiraltyName.setText(listMsaMemberRankBean.getAdminName());
                holder.tvEnterpriseName.setText(listMsaMemberRankBean.getUnitName());
                // A non-empty rank from the item replaces the position-based number. For the top
                // three, tvRanking stays hidden, so this text is not visible there.
                if (listMsaMemberRankBean.getRank() != null && !listMsaMemberRankBean.getRank().isEmpty()) {
                    holder.tvRanking.setText(listMsaMemberRankBean.getRank());
                }
                // When the score is null or empty, tvIntegral keeps whatever text it already had.
                if (listMsaMemberRankBean.getScore() != null && !listMsaMemberRankBean.getScore().isEmpty()) {
                    holder.tvIntegral.setText(listMsaMemberRankBean.getScore());
                }
                break;
            case 1:
                PersonalTotalPointsAdapter.FootViewHolder footViewHolder = (PersonalTotalPointsAdapter.FootViewHolder) aHolder;
                // Both branches pass hasMore on unchanged, so the footer simply follows the flag.
                if (hasMore == true) {
                    footViewHolder.setLoadMoreVisible(hasMore);
                } else {
                    footViewHolder.setLoadMoreVisible(hasMore);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer slot, so an empty list still yields one row: the footer
        // alone.
        return this.items == null ? 0 : this.items.size() + 1;
    }



    public static class PersonalTotalPointsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_first)
        ImageView ivFirst;
        @BindView(R.id.iv_second)
        ImageView ivSecond;
        @BindView(R.id.iv_third)
        ImageView ivThird;
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.rl_ranking)
        RelativeLayout rlRanking;
        @BindView(R.id.civ_user_head)
        CircleImageView civUserHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_admiralty_name)
        TextView tvAdmiraltyName;
        @BindView(R.id.tv_enterprise_name)
        TextView tvEnterpriseName;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;

        public PersonalTotalPointsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer row that holds the progress bar and label; it can collapse to nothing.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * When visible is false, the footer is set to GONE and its size to 0 by 0, so it takes no
         * room in the list. When true, it is given wrap-content height and full width again.
         * setLayoutParams is called at the end so the new size is applied.
         */
        public void setLoadMoreVisible(boolean visible) {
            // The cast holds because the footer view was inflated with the RecyclerView as its
            // parent and then attached by it.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible == true) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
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
