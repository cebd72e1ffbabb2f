/*
 * Adapts course rows for the course tab. The type parameter T is not enforced: binding casts each
 * item to GatherRefListBean, so any other type throws ClassCastException. Each bound holder copies
 * the ids and names of its row, so a tap handler can read them from the holder without going back
 * to the list.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The course tab's rows: course name, series, class and update time. Items are
 * ListGatherRefBean.GatherRefListBean; each holder keeps the ids a tap on its row needs.
 */
public class CourseAdapter<T> extends RecyclerView.Adapter {
    private List<T> items = new ArrayList<>();
    private Context context;

    public CourseAdapter(Context context) {
        this.context = context;
    }

    /**
     * This keeps the caller's list itself rather than a copy, so a later addData adds to that same
     * list. Passing null is allowed, and the count becomes 0.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * This needs a non-null list from an earlier setData call. For example, with 20 rows present,
     * adding 20 more inserts positions 20 to 39 and notifies only that range.
     */
    public void addData(List<T> more) {
        int start = items.size();
        items.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        // This is where the unchecked type parameter is cast, as the overview notes.
        ListGatherRefBean.GatherRefListBean bean = (ListGatherRefBean.GatherRefListBean) items.get(position);
        // The holder fields are rewritten on every bind because holders are recycled, so a tap
        // always reads the current row's values.
        courseViewHolder.isCourseList = bean.isCourseList();
        courseViewHolder.teachingGatherId = bean.getTeachingGatherId();
        courseViewHolder.classId = bean.getClassId();
        courseViewHolder.updateTime = bean.getUpdateTime();
        courseViewHolder.teachingGatherName = bean.getTeachingGatherName();
        courseViewHolder.gatherName = bean.getGatherName();
        courseViewHolder.className = bean.getClassName();
        courseViewHolder.tvTeachingGatherName.setText(bean.getTeachingGatherName());
        courseViewHolder.tvGatherName.setText(bean.getGatherName());
        courseViewHolder.tvClassName.setText(bean.getClassName());
        courseViewHolder.tvUpdateTime.setText(bean.getUpdateTime());
    }

    @Override
    public int getItemCount() {
        // The null check covers setData(null), which CourseInClassActivity can pass when the first
        // page's list is null.
        return items == null ? 0 : items.size();
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        public boolean isCourseList;
        public String teachingGatherId;
        public String classId;
        public String updateTime;
        public String teachingGatherName;
        public String gatherName;
        public String className;
        TextView tvTeachingGatherName;
        TextView tvGatherName;
        TextView tvClassName;
        TextView tvUpdateTime;

        CourseViewHolder(View view) {
            super(view);
            tvTeachingGatherName = view.findViewById(R.id.tv_teaching_gather_name);
            tvGatherName = view.findViewById(R.id.tv_gather_name);
            tvClassName = view.findViewById(R.id.tv_class_name);
            tvUpdateTime = view.findViewById(R.id.tv_update_time);
        }
    }
}
