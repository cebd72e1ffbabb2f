/*
 * Lists courses, each with its title and a nested list of the lessons whose countLearning is null
 * or "0". Each bound row gets a fresh TeachingVoListAdapter for that list. Each qualifying lesson
 * is copied into a new bean with a label numbered by its position in the full lesson list, its
 * learning count and its teaching reference id.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;

import java.util.ArrayList;
import java.util.List;

public class TeachingGatherVoListAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public TeachingGatherVoListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and redraws all rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaching_gather_volist,
                parent, false);
        TeachingGatherVoListViewHolder viewHolder = new TeachingGatherVoListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeachingGatherVoListViewHolder viewHolder = (TeachingGatherVoListViewHolder) holder;
        // Items must be TeachingGatherVoListBean, since the cast fails for any other element type.
        final ListGatherAndTeachingRefBean.TeachingGatherVoListBean teachingGatherVoListBean = (ListGatherAndTeachingRefBean.TeachingGatherVoListBean) items.get(position);
        viewHolder.tvTeachingGatherName.setText("课程:"+ teachingGatherVoListBean.getTeachingGatherName());
        List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean> teachingVoListBeans = new ArrayList<>();
        // An empty lesson list leaves the inner list empty, but the course title is still shown.
        for (int i = 0; i < teachingGatherVoListBean.getTeachingVoList().size(); i++) {
            // Only lessons whose countLearning is null or exactly "0" are kept. Numbering uses i,
            // so if lessons 2 and 4 qualify, their labels read 第2课时 and 第4课时.
            if (teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning() == null || "0".equals(teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning())) {
                ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean = new ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean();
                // The label uses the same format the unfinished-course adapter builds: leading
                // spaces, then 第N课时：, then the plan name.
                teachingVoListBean.setPlanName(("       第" + (i + 1) + "课时："+teachingGatherVoListBean.getTeachingVoList().get(i).getPlanName()));
                teachingVoListBean.setCountLearning(teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning());
                teachingVoListBean.setTeachingRefId(teachingGatherVoListBean.getTeachingVoList().get(i).getTeachingRefId());
                teachingVoListBeans.add(teachingVoListBean);
            }
        }
        // A fresh adapter and layout manager on each bind mean a recycled row shows only this
        // course's lessons.
        TeachingVoListAdapter<ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean> teachingVoListAdapter = new TeachingVoListAdapter<>(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        viewHolder.rvTeachingVolist.setAdapter(teachingVoListAdapter);
        viewHolder.rvTeachingVolist.setLayoutManager(linearLayoutManager);
        teachingVoListAdapter.setItems(teachingVoListBeans);

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the course title and the inner RecyclerView that receives each course's lesson
     * adapter.
     */
    public static class TeachingGatherVoListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(R.id.rv_teaching_volist)
        RecyclerView rvTeachingVolist;
        TeachingGatherVoListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
