/*
 * Shows unfinished lessons, each with its label and class number, and opens the lesson's teaching
 * page through ARouter when the row is tapped. Labels are expected in the form
 * MineUnfinishedCourseAdapter builds. The click handler extracts the lesson number and the plain
 * lesson name from that text before it navigates.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;

import java.util.List;

public class MineUnfinishedTeachingAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public MineUnfinishedTeachingAdapter(Context context) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_teaching_volist,
                parent, false);
        UnfinishedTeachingViewHolder unfinishedTeaching = new UnfinishedTeachingViewHolder(view);
        return unfinishedTeaching;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnfinishedTeachingViewHolder unfinishedTeaching= (UnfinishedTeachingViewHolder) holder;
        // Items are cast to TeachingVoListBean, so any other element type fails when bound.
        final ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean = (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean) items.get(position);
        unfinishedTeaching.tvPlanName.setText(teachingVoListBean.getPlanName());
        // The class number follows leading spaces and the literal 班级：.
        unfinishedTeaching.tvClassNo.setText("       班级："+teachingVoListBean.getClassNo());
        // The listener is replaced on every bind and captures this position's bean, so a recycled
        // row opens the lesson it currently shows.
        unfinishedTeaching.llItemTeachingVolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拿到内容跳转课时，页面数据传递参数
                String daoshi = teachingVoListBean.getPlanName().substring(teachingVoListBean.getPlanName().indexOf("第") + 1, teachingVoListBean.getPlanName().indexOf("课"));
                // daoshi above takes the text between the first 第 and the first 课, and this line
                // takes everything after the first full-width colon. For example, "
                // 第3课时：Intro" gives teachingNo "3" and planName "Intro". A label without 课 makes
                // the substring above throw StringIndexOutOfBoundsException.
                String chenghao = teachingVoListBean.getPlanName().substring(teachingVoListBean.getPlanName().indexOf("：") + 1);
                // Passes teachingRefId and the parsed lesson number and name as string extras to
                // the route /course/TeachFileActivity.
                ARouter.getInstance().build("/course/TeachFileActivity")
                        .withString("teachingRefId", teachingVoListBean.getTeachingRefId())
                        .withString("teachingNo", daoshi)
                        .withString("planName",chenghao).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * This is an inner, non-static class, so each holder also holds a reference to its adapter.
     */
    class UnfinishedTeachingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_name)
        TextView tvPlanName;
        @BindView(R.id.tv_class_no)
        TextView tvClassNo;
        @BindView(R.id.ll_item_teaching_volist)
        LinearLayout llItemTeachingVolist;

        public UnfinishedTeachingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
