/*
 * Feeds a RecyclerView with member rows followed by one load-more footer. setItems replaces the
 * list and addItems appends a page. getItemCount adds one row to the list size, and
 * getItemViewType uses that count to give the last position type 1 (footer) and every other
 * position type 0. onBindViewHolder fills member rows from the bean at that position and sets the
 * footer's visibility from footVisible, which setFootVisible changes before rebinding every row.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberByIdBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Although generic, binding casts every element to ListMsaAdminMemberByIdBean.MemberListBean, so
 * the list must hold only those beans.
 */
public class FoodSecurityPersonnelAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public FoodSecurityPersonnelAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference; passing null makes getItemCount report zero rows, footer
     * included.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * setItems must have supplied a non-null list first. The start index is the new size minus the
     * added count: with 20 items and 10 added, the size becomes 30, rows 20 to 29 are announced as
     * inserted, and the footer moves to 30.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // the last row is the load-more footer
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_security_personnel, parent, false);
            return new FoodSecurityPersonnelViewHolder(v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                FoodSecurityPersonnelViewHolder fspvh = (FoodSecurityPersonnelViewHolder) holder;
                ListMsaAdminMemberByIdBean.MemberListBean memberListBean = (ListMsaAdminMemberByIdBean.MemberListBean) items.get(position);
                // The placeholder shows until the avatar loads, and the URL query asks for a copy
                // resized to 280 pixels wide.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.icon_head).centerCrop();
                Glide.with(context)
                        .load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280")
                        .apply(options)
                        .into(fspvh.civPersonIcon);
                fspvh.tvPersonName.setText(memberListBean.getName());
                fspvh.tvPersonPhone.setText(memberListBean.getPhone());
                // The badge and the administrator flag depend on the role type being exactly the
                // string "13"; any other value, null included, hides the badge.
                if ("13".equals(memberListBean.getRoleType())) {
                    fspvh.ivAdministrator.setVisibility(View.VISIBLE);
                    fspvh.administrator = true;
                } else {
                    fspvh.ivAdministrator.setVisibility(View.GONE);
                    fspvh.administrator = false;
                }
                // The finished count must be a decimal integer string, because parseInt throws on
                // anything else. Counts above 40 are capped: "57" shows 40/40 and "12" shows
                // 12/40, with the first number in the colour resource.
                if (Integer.parseInt(memberListBean.getCountFinished()) > 40) {
                    fspvh.tvClassNumber.setText(Html.fromHtml("<font color='" + context.getResources().getColor(R.color.color1E9FFF) + "'>40</font>/40"));
                } else {
                    fspvh.tvClassNumber.setText(Html.fromHtml("<font color='" + context.getResources().getColor(R.color.color1E9FFF) + "'>" + memberListBean.getCountFinished() + "</font>/40"));
                }
                fspvh.adminId = memberListBean.getAdminId();
                fspvh.unitId = memberListBean.getUnitId();
                fspvh.memberRoleId = memberListBean.getMemberRoleId();
                fspvh.unitName = memberListBean.getUnitName();
                fspvh.imageId = memberListBean.getImageId();
                fspvh.personName = memberListBean.getName();
                fspvh.personPhone = memberListBean.getPhone();
                break;
            case 1:
                FootViewHolder fvh = (FootViewHolder) holder;
                // Both branches pass the flag through, so the footer always matches the current
                // footVisible value.
                if (footVisible) {
                    fvh.setVisible(footVisible);
                } else {
                    fvh.setVisible(footVisible);
                }
                break;
        }
    }

    private boolean footVisible = true;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size() + 1;
    }

    /**
     * notifyDataSetChanged makes the footer rebind so it picks up the new flag.
     */
    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
        notifyDataSetChanged();
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R2.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setVisible(boolean visible) {
            // The cast expects RecyclerView layout params on the footer view; they are edited in
            // place and applied again at the end.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Hiding also shrinks the row to 0 by 0, so it leaves no gap at the end of the
                // list.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Besides its views, the holder carries the bound member's ids, name, phone, image and
     * administrator flag in public fields. Each bind overwrites them because holders are reused
     * for other positions.
     */
    public static class FoodSecurityPersonnelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.civ_person_icon)
        CircleImageView civPersonIcon;
        @BindView(R2.id.tv_person_name)
        TextView tvPersonName;
        @BindView(R2.id.tv_person_phone)
        TextView tvPersonPhone;
        @BindView(R2.id.tv_class_number)
        TextView tvClassNumber;
        @BindView(R2.id.iv_Administrator)
        ImageView ivAdministrator;

        public String adminId;
        public String unitId;
        public String memberRoleId;
        public String unitName;
        public String imageId;
        public String personName;
        public String personPhone;
        public boolean administrator;

        FoodSecurityPersonnelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
