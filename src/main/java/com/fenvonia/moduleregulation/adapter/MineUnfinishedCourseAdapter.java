/*
 * Lists courses, each shown as a title plus a nested list of its lessons that have no learning
 * count yet. For every bound course it builds a fresh list of copied lesson beans and labels each
 * with its one-based position in the course's full lesson list. It hands that list to a new
 * MineUnfinishedTeachingAdapter set on the row's inner RecyclerView. Items are cast to
 * TeachingGatherVoListBean, so setItems must receive that type.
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

public class MineUnfinishedCourseAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;


    public MineUnfinishedCourseAdapter(Context context) {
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
        // There is one row type, so every course uses item_teaching_gather_volist.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaching_gather_volist,
                parent, false);
        UnfinishedCourseViewHolder unfinishedCourseViewHolder = new UnfinishedCourseViewHolder(view);
        return unfinishedCourseViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnfinishedCourseViewHolder unfinishedCourseViewHolder = (UnfinishedCourseViewHolder) holder;
        ListGatherAndTeachingRefBean.TeachingGatherVoListBean teachingGatherVoListBean = (ListGatherAndTeachingRefBean.TeachingGatherVoListBean) items.get(position);
        // Prefixes the course name with the literal 课程:.
        unfinishedCourseViewHolder.tvTeachingGatherName.setText("课程:" + teachingGatherVoListBean.getTeachingGatherName());
        List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean> teachingVoListBeans = new ArrayList<>();
        // Lesson numbers come from i, the index in the full lesson list, so lessons that are
        // skipped still use up a number. If only lessons 1 and 3 qualify, they show as 第1课时 and
        // 第3课时.
        for (int i = 0; i < teachingGatherVoListBean.getTeachingVoList().size(); i++) {
            //判断课时(取出未完成的)
            if (teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning() == null || "0".equals(teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning()) ) {
                // A lesson qualifies when countLearning is null or exactly the string "0". Any
                // other string, such as "00", keeps it out.
                ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean mineUnfinishedCourseBean = new ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean();
                // The label is leading spaces, then 第N课时：, then the plan name.
                // MineUnfinishedTeachingAdapter parses N and the name back out of this exact text
                // on click, so changing the format changes what it navigates with.
                mineUnfinishedCourseBean.setPlanName(("       第" + (i + 1) + "课时：" + teachingGatherVoListBean.getTeachingVoList().get(i).getPlanName()));
                // The copy receives only the plan name, learning count, teaching reference id and
                // class number from the source lesson.
                mineUnfinishedCourseBean.setCountLearning(teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning());
                mineUnfinishedCourseBean.setTeachingRefId(teachingGatherVoListBean.getTeachingVoList().get(i).getTeachingRefId());
                mineUnfinishedCourseBean.setClassNo(teachingGatherVoListBean.getTeachingVoList().get(i).getClassNo());
                teachingVoListBeans.add(mineUnfinishedCourseBean);
            }
        }
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous course's lessons.
        MineUnfinishedTeachingAdapter<ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean> mineUnfinishedTeachingAdapter = new MineUnfinishedTeachingAdapter<>(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        unfinishedCourseViewHolder.rvTeachingVolist.setAdapter(mineUnfinishedTeachingAdapter);
        unfinishedCourseViewHolder.rvTeachingVolist.setLayoutManager(linearLayoutManager);
        // setItems on the inner adapter calls notifyDataSetChanged, which draws the filtered
        // lessons in the nested list.
        mineUnfinishedTeachingAdapter.setItems(teachingVoListBeans);

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public static class UnfinishedCourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(R.id.rv_teaching_volist)
        RecyclerView rvTeachingVolist;

        UnfinishedCourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
