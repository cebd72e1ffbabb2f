/*
 * Lists a course's teaching items, with the lesson number taken from the row position and a tick
 * for items already learned. Each row's click handler routes to "/course/TeachFileActivity" with
 * extras that match what TeachFileActivity reads. The list is set whole and never appended to.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The teaching items of one course: 第N课时 and the item's name, a tick once the member has learned
 * it. A tap opens the item in the teaching-file player, as the regulation module's lesson rows do.
 */
public class TeachingRefAdapter extends RecyclerView.Adapter<TeachingRefAdapter.TeachingRefViewHolder> {
    private List<ListTeachingRefBean.TeachingRefListBean> items = new ArrayList<>();
    private Context context;

    public TeachingRefAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ListTeachingRefBean.TeachingRefListBean> items) {
        // The caller's list is kept as is, and null is allowed because getItemCount checks for it.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public TeachingRefViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeachingRefViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teaching_ref, parent, false));
    }

    @Override
    public void onBindViewHolder(TeachingRefViewHolder holder, int position) {
        final ListTeachingRefBean.TeachingRefListBean bean = items.get(position);
        // The lesson number comes from the list order, not from the item. For example, the third
        // row is "3" both in its title and in the extra sent to the player.
        final String teachingNo = String.valueOf(position + 1);
        holder.tvPlanName.setText("第" + teachingNo + "课时：" + bean.getPlanName());
        // An item counts as learned when countLearning is present and not "0", so "2" shows the
        // tick while null or "0" hides it. INVISIBLE keeps the icon's space, so titles stay
        // aligned.
        boolean learned = bean.getCountLearning() != null && !"0".equals(bean.getCountLearning());
        holder.ivLearned.setVisibility(learned ? View.VISIBLE : View.INVISIBLE);
        // The click handler is replaced on every bind, so the captured bean and teachingNo always
        // belong to the row currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // navigation() is called without a context, so the router starts the activity from
                // its own context.
                ARouter.getInstance().build("/course/TeachFileActivity")
                        .withString("teachingRefId", bean.getTeachingRefId())
                        .withString("teachingNo", teachingNo)
                        .withString("planName", bean.getPlanName()).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class TeachingRefViewHolder extends RecyclerView.ViewHolder {
        TextView tvPlanName;
        ImageView ivLearned;

        TeachingRefViewHolder(View view) {
            super(view);
            tvPlanName = view.findViewById(R.id.tv_plan_name);
            ivLearned = view.findViewById(R.id.iv_learned);
        }
    }
}
