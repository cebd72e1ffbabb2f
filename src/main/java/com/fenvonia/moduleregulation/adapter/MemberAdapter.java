/*
 * Lists members in a RecyclerView, with one extra footer row after the last member that shows
 * load-more progress. The caller fills the list with setItems, adds later pages with appendItems
 * and switches the footer with setLoadingMore. getItemCount adds one row for the footer, and
 * getItemViewType marks the last position as the footer. Rows accept ListMemberBean.MemberListBean
 * and ListUnfinishedMemberBean.MemberListBean. Both fill the same holder and differ in placeholder
 * image and in whether the unfinished block is shown.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * description：成员列表Adapter，末尾带加载更多<br>
 */
public class MemberAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<T> items;
    /**
     * Starts true, so the footer shows from the first bind; each change through setLoadingMore
     * redraws every row.
     */
    private boolean loadingMore = true;

    public MemberAdapter(Context context) {
        this.context = context;
    }


    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * The new elements are added into the list object passed to setItems, so that list must
     * already be set and modifiable, and the caller's own list grows too.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        // The range starts at the old size. For example, 20 shown plus 10 appended gives start 30
        // − 10 = 20 and count 10, which also shifts the footer from position 20 to 30.
        notifyItemRangeInserted(this.items
                .size()
                - items.size(), items.size());
    }

    // the last position is always the footer
    @Override
    public int getItemViewType(int position) {
        // With n items the count is n + 1, so position n is the footer; with an empty but non-null
        // list, position 0 is the footer alone.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Members use the item_individual layout and the footer uses item_foot_refresh; the view
        // type decides which is inflated.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_individual, parent, false);
            return new MemberViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from the position; this matches the holder because
        // onCreateViewHolder built it for the type of the same position.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_ITEM:
                MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
                // An element of any other type passes both checks untouched, and the holder keeps
                // whatever its last bind set.
                if (items.get(position) instanceof ListMemberBean.MemberListBean) {

                    ListMemberBean.MemberListBean memberListBean = (ListMemberBean.MemberListBean) items.get(position);
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.icon_head).centerCrop();
                    // The image id plus a resize query for width 280 is the load address, and
                    // icon_head shows until the image arrives.
                    Glide.with(context).load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280").apply(options).into(memberViewHolder.ivIndividualIcon);

                    memberViewHolder.tvIndividualName.setText(memberListBean.getName());
                    memberViewHolder.tvPhone.setText(memberListBean.getPhone());
                    // Hidden here and shown in the other branch, so a recycled holder never keeps
                    // the unfinished block from a previous row.
                    memberViewHolder.rlUnfinished.setVisibility(View.GONE);

                    memberViewHolder.memberRoleId = memberListBean.getMemberRoleId();
                    memberViewHolder.unitId = memberListBean.getUnitId();
                    memberViewHolder.imageId = memberListBean.getImageId();
                    memberViewHolder.name = memberListBean.getName();
                    memberViewHolder.phone = memberListBean.getPhone();
                    memberViewHolder.personType = memberListBean.getPersonType();
                    memberViewHolder.unitName = memberListBean.getUnitName();
                    memberViewHolder.unitIdentifier = memberListBean.getUnitId();
                }
                else if (items.get(position) instanceof ListUnfinishedMemberBean.MemberListBean) {

                    ListUnfinishedMemberBean.MemberListBean memberListBean = (ListUnfinishedMemberBean.MemberListBean) items.get(position);
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.no_img).centerCrop();
                    Glide.with(context).load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280").apply(options).into(memberViewHolder.ivIndividualIcon);

                    memberViewHolder.tvIndividualName.setText(memberListBean.getName());
                    memberViewHolder.tvPhone.setText(memberListBean.getPhone());
                    // The unfinished count is joined with a fixed unit suffix for display.
                    memberViewHolder.tvUnfinishedClass.setText(memberListBean.getCountUnfinished() + "课时");
                    memberViewHolder.rlUnfinished.setVisibility(View.VISIBLE);

                    // The same eight fields are copied in both branches, so code reading the
                    // holder need not know which bean filled it.
                    memberViewHolder.memberRoleId = memberListBean.getMemberRoleId();
                    memberViewHolder.unitId = memberListBean.getUnitId();
                    memberViewHolder.imageId = memberListBean.getImageId();
                    memberViewHolder.name = memberListBean.getName();
                    memberViewHolder.phone = memberListBean.getPhone();
                    memberViewHolder.personType = memberListBean.getPersonType();
                    memberViewHolder.unitName = memberListBean.getUnitName();
                    memberViewHolder.unitIdentifier = memberListBean.getUnitId();
                }

                break;
            case TYPE_FOOTER:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer is sized rather than removed, so the row count and footer position
                // stay the same whether loading is on or off.
                if (loadingMore) {
                    footViewHolder.updateVisibility(true);
                } else {
                    footViewHolder.updateVisibility(false);
                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives 0, so no footer shows until setItems is called; any non-null list,
        // even an empty one, gives one extra row.
        return items == null ? 0 : items.size() + 1;
    }


    /**
     * These two view types are the only ones; getItemViewType returns only these values, and both
     * create and bind switch on them.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_individual_icon)
        CircleImageView ivIndividualIcon;
        @BindView(R.id.tv_individual_name)
        TextView tvIndividualName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_unfinished)
        TextView tvUnfinished;
        @BindView(R.id.tv_unfinished_class)
        TextView tvUnfinishedClass;
        @BindView(R.id.rl_unfinished)
        RelativeLayout rlUnfinished;

        public String memberRoleId;
        public String unitId;
        public String imageId;
        public String name;
        public String phone;
        public String personType;
        public String unitName;
        public String unitIdentifier;

        MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer row holding the load-more progress bar and text; its size is changed instead of
     * removing the row.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Setting GONE alone would not remove the space the item takes, so the hidden state also
         * sets width and height to 0. Showing restores wrap-content height and full width.
         * setLayoutParams runs in both cases so the new size is applied.
         */
        public void updateVisibility(boolean isVisible) {
            // The cast holds because the view was inflated with the RecyclerView as parent, which
            // gives it RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView
                    .getLayoutParams();
            if (isVisible) {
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


    /**
     * Notifies a change for the whole list rather than the footer alone, so every visible row is
     * rebound.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        notifyDataSetChanged();
    }


}
