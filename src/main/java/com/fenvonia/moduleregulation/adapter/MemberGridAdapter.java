/*
 * Shows members as grid cells, one item_grid_individual view per element, with no footer. setItems
 * replaces the list and redraws it. onBindViewHolder accepts ListMemberBean.MemberListBean or
 * ListUnfinishedMemberBean.MemberListBean. It loads the avatar with Glide, sets the name and
 * copies the member's fields into the holder's public strings. Only the first bean type sets the
 * administrator badge's visibility.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * description：成员网格Adapter<br>
 */
public class MemberGridAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setItems is called; getItemCount returns 0 until then, so no bind runs.
     */
    private List<T> items;

    public MemberGridAdapter(Context context) {
        this.context = context;
    }


    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every position uses the same grid cell layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_individual, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
        // Elements of any other type skip both branches and leave the holder as its last bind set
        // it.
        if (items.get(position) instanceof ListMemberBean.MemberListBean ){
            ListMemberBean.MemberListBean memberListBean = (ListMemberBean.MemberListBean)items.get(position);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.icon_head).centerCrop();
            // The load address is the image id plus a resize query for width 280, and icon_head
            // shows while the image loads.
            Glide.with(context).load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280").apply(options).into(memberViewHolder.ivIndividualIcon);

            // role type "9" marks an administrator
            if (memberListBean.getRoleTypeList().contains("9")){
                memberViewHolder.ivAdministrator.setVisibility(View.VISIBLE);
            }else {
                // The GONE branch is needed because cells are recycled, and a badge shown for an
                // earlier member would otherwise stay visible.
                memberViewHolder.ivAdministrator.setVisibility(View.GONE);
            }

            memberViewHolder.tvIndividualName.setText(memberListBean.getName());

            memberViewHolder.memberRoleId = memberListBean.getMemberRoleId();
            memberViewHolder.unitId = memberListBean.getUnitId();
            memberViewHolder.imageId = memberListBean.getImageId();
            memberViewHolder.name = memberListBean.getName();
            memberViewHolder.phone = memberListBean.getPhone();
            memberViewHolder.personType = memberListBean.getPersonType();
            memberViewHolder.unitName = memberListBean.getUnitName();
            memberViewHolder.unitIdentifier = memberListBean.getUnitId();
        } else if (items.get(position) instanceof ListUnfinishedMemberBean.MemberListBean ){
            // This branch leaves ivAdministrator as the last bind set it, and uses the no_img
            // placeholder instead of icon_head.
            ListUnfinishedMemberBean.MemberListBean memberListBean = (ListUnfinishedMemberBean.MemberListBean)items.get(position);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.no_img).centerCrop();
            Glide.with(context).load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280").apply(options).into(memberViewHolder.ivIndividualIcon);

            memberViewHolder.tvIndividualName.setText(memberListBean.getName());

            // The same eight holder fields as in the first branch, so readers of the holder see
            // one shape for both bean types.
            memberViewHolder.memberRoleId = memberListBean.getMemberRoleId();
            memberViewHolder.unitId = memberListBean.getUnitId();
            memberViewHolder.imageId = memberListBean.getImageId();
            memberViewHolder.name = memberListBean.getName();
            memberViewHolder.phone = memberListBean.getPhone();
            memberViewHolder.personType = memberListBean.getPersonType();
            memberViewHolder.unitName = memberListBean.getUnitName();
            memberViewHolder.unitIdentifier = memberListBean.getUnitId();
        }

    }

    @Override
    public int getItemCount() {
        // Unlike MemberAdapter there is no footer row, so the count equals the list size.
        return items == null ? 0 : items.size();
    }


    /**
     * Holds the three bound views and string copies of the member shown last, refreshed on each
     * bind of a known bean type.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_individual_icon)
        CircleImageView ivIndividualIcon;
        @BindView(R.id.tv_individual_name)
        TextView tvIndividualName;
        @BindView(R.id.iv_administrator)
        ImageView ivAdministrator;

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
            // Fills the three annotated view fields from itemView; they are null before this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
