/*
 * Lists members with a load-more footer after the last member. One list can hold two element
 * classes, ListMemberBean.MemberListBean and ListAdminUnfinishedMemberBean.MemberListBean, and
 * only the second shows the extra block with its unfinished count. getItemCount adds one slot past
 * the data, and getItemViewType marks that slot as the footer. onCreateViewHolder and
 * onBindViewHolder switch on the same two type numbers. setItems and appendItems change the data,
 * while setShowFooter only changes whether the footer row takes any space.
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
import com.fenvonia.moduleregulation.bean.ListAdminUnfinishedMemberBean;
import com.fenvonia.moduleregulation.bean.ListMemberBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdminMemberAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private String tag;
    /**
     * The flag starts true, so a new adapter shows its footer until setShowFooter(false) is
     * called.
     */
    private boolean showFooter = true;
    private Context context;


    public AdminMemberAdapter(Context context,String tag)
    {
        this.context = context;
        this.tag = tag;
    }

    public void setItems(List<T> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    public void appendItems(List<T> items)
    {
        // appendItems adds to the list that was passed to setItems, so setItems must first have
        // given it a non-null list that supports addAll.
        this.items.addAll(items);
        // The inserted range starts at the old size. With 5 items and 3 appended, the size becomes
        // 8, positions 5 to 7 are inserted, and the footer moves from position 5 to 8.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    // the last position is the load-more footer
    @Override
    public int getItemViewType(int position)
    {
        int TYPE_FOOTER = 1;
        // The footer sits at getItemCount() - 1. With 3 items the count is 4, and only position 3
        // is type 1. With an empty list, position 0 is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return 0;
    }

    //组装方式
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // These locals must match the numbers used in getItemViewType and onBindViewHolder,
        // because each of those methods declares its own copy.
        int TYPE_ITEM = 0;
        int TYPE_FOOTER = 1;


        if(viewType == TYPE_ITEM)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_individual, parent, false);
            return new MemberViewHolder(view);
        }else if(viewType == TYPE_FOOTER)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        // This line is not reached, since getItemViewType only returns 0 or 1.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        final int TYPE_ITEM = 0;
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                MemberViewHolder holder = (MemberViewHolder) viewHolder;
                // The element's class is checked at bind time, which is what lets one list mix
                // both classes.
                if(items.get(position) instanceof ListMemberBean.MemberListBean)
                {
                    ListMemberBean.MemberListBean memberBean = (ListMemberBean.MemberListBean)items.get(position);
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.icon_head).centerCrop();
                    Glide.with(context).load(memberBean.getImageId() + "?x-oss-process=image/resize,w_280").apply(options).into(holder.ivIndividualIcon);
                    holder.tvIndividualName.setText(memberBean.getName());
                    holder.tvPhone.setText(memberBean.getPhone());
                    // The block is hidden here and shown in the other branch, because a recycled
                    // holder keeps the visibility of the row it showed last.
                    holder.rlUnfinished.setVisibility(View.GONE);

                    //数据保存
                    holder.memberRoleId = memberBean.getMemberRoleId();
                    holder.imageId = memberBean.getImageId();
                    holder.name = memberBean.getName();
                    holder.phone = memberBean.getPhone();

                }else if(items.get(position) instanceof ListAdminUnfinishedMemberBean.MemberListBean)
                {
                    ListAdminUnfinishedMemberBean.MemberListBean memberBean = (ListAdminUnfinishedMemberBean.MemberListBean)items.get(position);
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.icon_head).centerCrop();
                    Glide.with(context).load(memberBean.getImageId() + "?x-oss-process=image/resize,w_280").apply(options).into(holder.ivIndividualIcon);
                    holder.tvIndividualName.setText(memberBean.getName());
                    holder.tvPhone.setText(memberBean.getPhone());
                    // The unfinished count gets a fixed text suffix before it is displayed.
                    holder.tvUnfinishedClass.setText(memberBean.getCountUnfinished() + "课时");
                    holder.rlUnfinished.setVisibility(View.VISIBLE);

                    //数据保存
                    holder.memberRoleId = memberBean.getMemberRoleId();
                    holder.imageId = memberBean.getImageId();
                    holder.name = memberBean.getName();
                    holder.phone = memberBean.getPhone();
                }
                break;
            case 1:
                FootViewHolder holder1 = (FootViewHolder) viewHolder;
                // Each time the last row is bound, the footer is shown or collapsed according to
                // showFooter.
                if (showFooter) {
                    holder1.setFooterVisible(showFooter);
                } else {
                    holder1.setFooterVisible(showFooter);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount()
    {
        // One extra slot is counted for the footer. A null list gives 0, so no footer exists until
        // setItems is called.
        return items == null ? 0 : items.size()+1;
    }

    //子项控件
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

        /**
         * These fields copy the bound item's values and are public, so code holding the holder can
         * read them without the list. Every bind overwrites them.
         */
        public String memberRoleId;
        public String imageId;
        public String name;
        public String phone;

        MemberViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setFooterVisible(boolean visible)
        {

            // The cast holds because the footer was inflated with the RecyclerView as parent,
            // which gives it RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // GONE together with zero width and height makes the collapsed footer take no
                // space in the list. The visible branch restores wrap-content height and full
                // width.
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            // Setting the params again makes the view apply the changed size.
            itemView.setLayoutParams(params);
        }

    }



    public void setShowFooter(boolean showFooter)
    {
        this.showFooter = showFooter;
        // A full redraw rebinds the footer, and that is how the new flag reaches it.
        notifyDataSetChanged();
    }

}
