/*
 * Shows a paged list of homework followed by one footer row. getItemCount adds one slot,
 * getItemViewType marks the last slot as type 1, and both create and bind choose the footer or a
 * homework row by that type. setItems replaces the list, addItems appends a page and notifies only
 * the inserted range, and setLoadMore toggles the footer. Each homework row gets its texts, a
 * status label, a random subject color and a copy of its ids.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;

import java.util.List;
import java.util.Random;

public class Homework2Adapter <T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference. addItems appends to this same list, so it must be mutable and setItems
     * must have run first.
     */
    private List<T> items;
    /**
     * Starts true, so the footer stays visible until setLoadMore(false).
     */
    private boolean loadMore = true;
    private Context context;
    private Random random = new Random();

    public Homework2Adapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<T> addItems) {
        // Example: 10 items plus a page of 5 gives size 15, so the range starts at 15 - 5 = 10
        // with count 5. The new rows land before the footer, which moves from position 10 to 15.
        items.addAll(addItems);
        //刷新修改部分
        notifyItemRangeInserted(items.size() - addItems.size(), addItems.size());
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items the count is 4, so positions 0 to 2 are homework rows and position 3 is the
        // footer.
        if(position + 1 == getItemCount()) {
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework, parent, false);
            return new HomeworkViewHolder(view);
        }else if(viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
        switch(getItemViewType(position)) {
            case 0:
                HomeworkViewHolder holder = (HomeworkViewHolder)_holder;
                // Elements must be HomeworkVoListBean; any other element type throws
                // ClassCastException.
                ListHomeworkBean.HomeworkVoListBean homeworkVoListBean = (ListHomeworkBean.HomeworkVoListBean) items.get(position);
                holder.tvHomeworkName.setText(homeworkVoListBean.getHomeworkName());
                holder.tvSubjectName.setText(homeworkVoListBean.getSubjectName());
                holder.tvClassName.setText(homeworkVoListBean.getClassName());
                //作业时间
                holder.tvAssessmentTime.setText(TimeUtil.getDateTime(Long.parseLong(homeworkVoListBean.getSendTime())) +
                        "~" + TimeUtil.getDateTime(Long.parseLong(homeworkVoListBean.getFinishTime())));
                // Each branch sets the holder status and the label's color and visibility, because
                // holders are recycled. The holder status folds the item status: "0" stays "0",
                // "1" and "3" become "1", and "2", "4" and anything else become "2".
                switch (homeworkVoListBean.getStatus()){
                    case "0":
                        holder.status = "0";
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorF11515));
                        // Status "0" shows 已过期 (expired) only once the current time passes
                        // finishTime, and the label is hidden before that. sendTime and finishTime
                        // must parse as long, or parseLong throws NumberFormatException.
                        if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(homeworkVoListBean.getFinishTime())) {
                            holder.tvStatus.setVisibility(View.VISIBLE);
                            holder.tvStatus.setText("已过期");
                        }else {
                            holder.tvStatus.setVisibility(View.GONE);
                        }
                        break;
                    case "1":
                        holder.status = "1";
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText("已提交");
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color1EAB3B));
                        break;
                    case "2":
                        holder.status = "2";
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText("已提交");
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color1EAB3B));
                        break;
                    case "3":
                        holder.status = "1";
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText("已提交");
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color1EAB3B));
                        break;
                    case "4":
                        holder.status = "2";
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText("已提交");
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color1EAB3B));
                        break;
                    default:
                        holder.status = "2";
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText("已提交");
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color1EAB3B));
                        break;
                }
                // A new opaque random color is drawn on every bind, so a row scrolled away and
                // back gets a different color.
                holder.color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                // The subject TextView's background must be a GradientDrawable, or this cast
                // throws.
                GradientDrawable gradientDrawable = (GradientDrawable) holder.tvSubjectName.getBackground();
                gradientDrawable.setColor(holder.color);
                // These values are only stored on the holder; nothing in this adapter reads them
                // back.
                holder.classId = homeworkVoListBean.getClassId();
                holder.homeworkClassId = homeworkVoListBean.getHomeworkClassId();
                holder.homeworkId = homeworkVoListBean.getHomeworkId();
                holder.homeworkResultId = homeworkVoListBean.getHomeworkResultId();
                holder.homeworkName = homeworkVoListBean.getHomeworkName();
                holder.finishTime = homeworkVoListBean.getFinishTime();
                break;
            case 1:
                FootViewHolder viewHolder = (FootViewHolder)_holder;
                // Both branches pass loadMore through, so the footer shows exactly when loadMore
                // is true.
                if(loadMore) {
                    viewHolder.setFooterVisible(loadMore);
                }else{
                    viewHolder.setFooterVisible(loadMore);
                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Null items give zero rows and no footer; an empty list gives one row, the footer alone.
        return items == null ? 0 :items.size() + 1;
    }

    /**
     * notifyDataSetChanged rebinds every row, which also redraws the random subject colors.
     */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        notifyDataSetChanged();
    }

    public static class HomeworkViewHolder extends RecyclerView.ViewHolder {
        public String classId;
        public String homeworkClassId;
        public String homeworkId;
        public String homeworkResultId;
        public String status;
        public String homeworkName;
        public String finishTime;
        private int color;
        @BindView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @BindView(R.id.tv_homework_name)
        TextView tvHomeworkName;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_assessment_time)
        TextView tvAssessmentTime;

        HomeworkViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hiding sets GONE and shrinks the params to 0 by 0 so the footer takes no space. Showing
         * restores full width and wrap-content height. setLayoutParams applies the changed params.
         */
        public void setFooterVisible(boolean visibility) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();
            if (visibility) {
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                p.width = ViewGroup.LayoutParams.MATCH_PARENT;
                this.itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                p.height = 0;
                p.width = 0;
            }
            itemView.setLayoutParams(p);
        }
    }
}
