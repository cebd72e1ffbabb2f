/*
 * Adapts a list of warning records to RecyclerView rows. setList swaps in the whole list and
 * redraws every row. onBindViewHolder copies each record's title and content onto the reused
 * holder and puts the title in the row's TextView.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The early warnings of SafetyWarningActivity: one row per warning, showing its title; each row's
 * holder keeps the warning's title and content for the tap.
 */
public class SafetyWarningAdapter extends RecyclerView.Adapter<SafetyWarningAdapter.SafetyWarningViewHolder> {

    private final Context context;
    /**
     * Starts empty, so the adapter shows zero rows before setList is called. It must not be set to
     * null, since getItemCount calls size() on it.
     */
    private List<GetMsaAdminModelBean.MsaAdminModelBaseListBean> list = new ArrayList<>();

    public SafetyWarningAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<GetMsaAdminModelBean.MsaAdminModelBaseListBean> list) {
        // Keeps the caller's list by reference. Later changes to that list show only after another
        // notify call.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public SafetyWarningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SafetyWarningViewHolder(LayoutInflater.from(context).inflate(R.layout.item_safety_warning, parent, false));
    }

    @Override
    public void onBindViewHolder(SafetyWarningViewHolder holder, int position) {
        GetMsaAdminModelBean.MsaAdminModelBaseListBean warning = list.get(position);
        // Holders are reused across positions, so both fields are overwritten on every bind to
        // match the current row.
        holder.title = warning.getTitle();
        holder.warningContent = warning.getWarningContent();
        holder.tvTitle.setText(warning.getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class SafetyWarningViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public so that code outside the adapter can read the bound warning from the holder.
         */
        public String title;
        public String warningContent;
        TextView tvTitle;

        SafetyWarningViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
