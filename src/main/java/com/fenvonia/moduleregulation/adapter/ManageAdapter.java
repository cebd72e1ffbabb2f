/*
 * Shows a list of administrator entries in a RecyclerView, one item_manager row per entry.
 * setItems replaces the whole list and redraws it. onBindViewHolder casts each element to
 * ListAdminBean.AdminListBean, loads its image with Glide and fills the name and manager texts. It
 * also copies the entry's values into public fields of the holder, so code holding the view holder
 * can read them later. The type parameter is not checked, so the list must hold AdminListBean
 * elements or the cast fails.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.fenvonia.moduleregulation.bean.ListAdminBean;

import java.util.List;

public class ManageAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setItems is called; getItemCount reports 0 until then, so no bind runs.
     */
    private List<T> items;

    public ManageAdapter(Context context){
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager ,parent, false);
        return new ManageViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        ManageViewHolder manageViewHolder = (ManageViewHolder)holder;
        ListAdminBean.AdminListBean adminListBean = (ListAdminBean.AdminListBean)items.get(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.food_safety).centerCrop();
        // The image id is used as the load address with a resize query for width 640 appended;
        // food_safety shows while the image loads.
        Glide.with(context).load(adminListBean.getImageId() + "?x-oss-process=image/resize,w_640").apply(options).into(manageViewHolder.ivAdminIcon);
        manageViewHolder.tvAdmin.setText(adminListBean.getName());
        // A null or empty manager hides the manager line. The VISIBLE branch is needed because a
        // recycled holder may still carry a hide from an earlier row.
        if (TextUtils.isEmpty(adminListBean.getManager())){
            manageViewHolder.tvManager.setVisibility(View.GONE);
        }else{
            manageViewHolder.tvManager.setVisibility(View.VISIBLE);
        }

        manageViewHolder.tvManager.setText(adminListBean.getManager());
        // These copies are refreshed on every bind, so they always describe the entry now shown;
        // every row gets the same roleFlag value.
        manageViewHolder.imageId = adminListBean.getImageId();
        manageViewHolder.name = adminListBean.getName();
        manageViewHolder.manager = adminListBean.getManager();
        manageViewHolder.adminId = adminListBean.getAdminId();
        manageViewHolder.roleFlag = "1";
    }
    @Override
    public int getItemCount(){
        return items == null ? 0 : items.size() ;
    }


    /**
     * Holds the three bound views plus string copies of the entry it currently shows.
     */
    public static  class  ManageViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_admin_icon)
        ImageView ivAdminIcon;
        @BindView(R.id.tv_admin)
        TextView tvAdmin;
        @BindView(R.id.tv_manager)
        TextView tvManager;
        public String imageId;
        public String name;
        public String manager;
        public String adminId;
        public String roleFlag;

        public  ManageViewHolder(View itemView){
            super(itemView);
            // Fills the three annotated view fields from itemView; they stay null before this
            // call.
            ButterKnife.bind(this, itemView);
        }
    }
}
