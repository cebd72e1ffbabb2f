/*
 * Shows a paged list of members, each with avatar, name, phone and count of unfinished class
 * hours, followed by one footer row for load-more feedback. Callers fill the list with setItems,
 * add pages with appendItems and toggle the footer with setShowFooter. Once a list is set, the
 * footer takes the last adapter position, so getItemCount is the item count plus one and
 * getItemViewType returns 1 only there. Binding copies the member's ids and details onto public
 * fields of the MemberViewHolder, where code holding the holder can read them.
 * closeAllSwipeLayouts closes and empties the openSwipeLayouts set.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * T is not constrained, but onBindViewHolder casts each item to
 * ListUnfinishedMemberBean.MemberListBean, so a list of any other element type fails with
 * ClassCastException when rows are bound.
 */
public class MemberListAdapter<T> extends RecyclerView.Adapter{

    private List<T> items;
    /**
     * Starts true and is read only when the footer row is bound, so a change reaches the screen
     * through the full refresh in setShowFooter.
     */
    private boolean showFooter = true;

    private final RegulationApi memberService;

    private Context context;
    /**
     * Swipe rows that closeAllSwipeLayouts will close; being a HashSet, it holds each layout once.
     */
    private Set<SwipeLayout> openSwipeLayouts;



    public MemberListAdapter(Context context) {
        this.context = context;
        openSwipeLayouts = new HashSet<>();
        memberService = HttpMethod.getInstance(context).create(RegulationApi.class);
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row, including the
     * footer.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The current list is used directly, so setItems must have run first. The inserted range
     * starts at the old size: with 20 items and a page of 10, positions 20 to 29 are announced,
     * and the footer moves from position 20 to 30.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer (type 1) and every other position is a member row (type
        // 0). With 5 members, getItemCount is 6 and position 5 is the footer.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates a member row and type 1 the footer. getItemViewType produces only these
        // two values.
        if (viewType==0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_individual_list,
                    parent, false);
            MemberViewHolder memberViewHolder = new MemberViewHolder(view);
            return memberViewHolder;
        }else if (viewType==1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh,
                    parent, false);
            FootViewHolder footViewHolder = new FootViewHolder(view);
            return footViewHolder;
        }
        return null;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch ((getItemViewType(position))){
            case 0:
                final MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
                // Casts the item to MemberListBean, so setItems must receive that type.
                ListUnfinishedMemberBean.MemberListBean memberListBean = (ListUnfinishedMemberBean.MemberListBean) items.get(position);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_head)
                        .centerCrop();
                // Requests the avatar with a resize query, width 280, appended to the image URL.
                // icon_head shows while the image loads, and centerCrop fills the circular view.
                Glide.with(context).load(memberListBean.getImageId()+"?x-oss-process=image/resize,w_280").apply(options).into(memberViewHolder.ivIndividualIcon);
                memberViewHolder.tvIndividualName.setText(memberListBean.getName());
                memberViewHolder.tvPhone.setText(memberListBean.getPhone());
                // Appends the literal suffix 课时 to the count, so a count of 3 shows as "3课时".
                memberViewHolder.tvUnfinishedClass.setText(memberListBean.getCountUnfinished()+"课时");
                // These copies keep the bound member's data on the holder until it is rebound.
                // attentionUnitId receives the same unitId value as unitId.
                memberViewHolder.memberRoleId=memberListBean.getMemberRoleId();
                memberViewHolder.unitId=memberListBean.getUnitId();
                memberViewHolder.imageId=memberListBean.getImageId();
                memberViewHolder.name=memberListBean.getName();
                memberViewHolder.phone=memberListBean.getPhone();
                memberViewHolder.personType=memberListBean.getPersonType();
                memberViewHolder.unitName=memberListBean.getUnitName();
                memberViewHolder.attentionUnitId=memberListBean.getUnitId();
                break;
            case 1:
                final FootViewHolder footViewHolder = (FootViewHolder) holder;
                // Collapses or restores the footer according to the current showFooter flag.
                if (showFooter) {
                    footViewHolder.setFooterVisible(showFooter);
                } else {
                    footViewHolder.setFooterVisible(showFooter);
                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Adds one slot for the footer once a list is set. With no list, the adapter is empty and
        // shows no footer either.
        return items == null ? 0 : items.size() + 1;
    }

    /**
     * A full refresh rebinds the footer row with the new flag.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    /**
     * Returns true if at least one layout was in the set before the call, so a caller can tell
     * whether anything was closed. The set is emptied in both cases.
     */
    public boolean closeAllSwipeLayouts() {

        boolean hasItem = !openSwipeLayouts.isEmpty();
        for (SwipeLayout swipeLayout: openSwipeLayouts) {
            swipeLayout.close();
        }

        openSwipeLayouts.clear();

        return hasItem;

    }


    /**
     * The public fields are filled in onBindViewHolder from the bound member and keep those values
     * until the holder is bound again.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_individual_icon)
        CircleImageView ivIndividualIcon;//图标
        @BindView(R.id.tv_individual_name)
        TextView tvIndividualName;//姓名
        @BindView(R.id.tv_phone)
        TextView tvPhone;//手机号
        @BindView(R.id.tv_unfinished)
        TextView tvUnfinished;//未完成
        @BindView(R.id.tv_unfinished_class)
        TextView tvUnfinishedClass;//待完成课时
        @BindView(R.id.rl_unfinished)
        RelativeLayout rlUnfinished;//待办个人
        @BindView(R.id.sl_attention_unit)
        LinearLayout slAttentionUnit;//关注单位
        public String memberRoleId;//用户角色id
        public String unitId;//单位id
        public String imageId;//用户相册id
        public String name;//用户姓名
        public String phone;//用户手机号
        public String personType;//用户身份
        public String unitName;//单位名称
        public String attentionUnitId;//关注单位的unitId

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

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setFooterVisible(boolean isVisible) {
            // Changes the row's existing RecyclerView.LayoutParams in place. The cast holds
            // because RecyclerView gives its child views params of this type.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if(isVisible) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // A hidden footer gets GONE plus zero width and height, so it takes no space at
                // the end of the list.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Setting the params again requests a new layout, which applies the size change.
            itemView.setLayoutParams(layoutParams);
        }
    }

}
