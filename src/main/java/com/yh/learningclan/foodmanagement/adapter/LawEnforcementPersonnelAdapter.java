/*
 * Shows law-enforcement members in a RecyclerView with a single load-more footer after the last
 * member. setItems swaps the list and addItems appends to it. getItemCount counts one extra row,
 * and getItemViewType marks that final position as type 1, with every other position as type 0.
 * onBindViewHolder fills members from their beans, and shows or collapses the footer according to
 * footVisible, which setFootVisible updates before refreshing all rows.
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
 * T is unchecked: onBindViewHolder casts each element to
 * ListMsaAdminMemberByIdBean.MemberListBean, so only those beans may be stored.
 */
public class LawEnforcementPersonnelAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public LawEnforcementPersonnelAdapter(Context context) {
        this.context = context;
    }

    /**
     * The given list itself is stored; a null list yields zero rows and no footer.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Requires a list set earlier by setItems. With 15 items and 5 added the size becomes 20, so
     * positions 15 to 19 are reported as inserted and the footer moves to 20.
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
            return new LawEnforcementPersonnelViewHolder(v);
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
                LawEnforcementPersonnelViewHolder fspvh = (LawEnforcementPersonnelViewHolder) holder;
                ListMsaAdminMemberByIdBean.MemberListBean memberListBean = (ListMsaAdminMemberByIdBean.MemberListBean) items.get(position);
                RequestOptions options = new RequestOptions();
                // The placeholder covers the avatar while it loads, and the query asks for an
                // image 280 pixels wide.
                options.placeholder(R.drawable.icon_head).centerCrop();
                Glide.with(context)
                        .load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280")
                        .apply(options)
                        .into(fspvh.civPersonIcon);
                fspvh.tvPersonName.setText(memberListBean.getName());
                fspvh.tvPersonPhone.setText(memberListBean.getPhone());
                // The badge and the administrator flag show only when the role type equals the
                // string "1"; any other value, or null, hides the badge.
                if ("1".equals(memberListBean.getRoleType())) {
                    fspvh.ivAdministrator.setVisibility(View.VISIBLE);
                    fspvh.administrator = true;
                } else {
                    fspvh.ivAdministrator.setVisibility(View.GONE);
                    fspvh.administrator = false;
                }

                // parseInt requires the finished count to be a decimal integer string. Values over
                // 40 are capped, so "45" shows 40/40 and "7" shows 7/40, with the first number in
                // the colour resource.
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
                // The flag is passed unchanged in both branches, so the footer reflects
                // footVisible as it currently stands.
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

    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
        // Rebinding all rows is how the footer learns the new flag.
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
            // The footer view's layout params are cast to RecyclerView params, changed in place,
            // then set again so the change applies.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Along with GONE, the size drops to 0 by 0, so the collapsed footer occupies no
                // space.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Public fields carry the bound member's ids, name, phone, image and administrator flag next
     * to its views, refreshed on each bind because holders are recycled.
     */
    public static class LawEnforcementPersonnelViewHolder extends RecyclerView.ViewHolder {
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

        LawEnforcementPersonnelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
