/*
 * Lists how many questions of each kind an exam holds, one row per count entry, labelling only
 * single-choice, multiple-choice and true/false kinds. Items are set as a generic list, but each
 * is cast to an exam count bean when bound, so callers must pass only such beans. Rows whose count
 * is the string "0" are hidden rather than removed, so they still occupy a position.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.GetExamV2Bean;

import java.util.List;

/**
 * 显示出每种题型的题目数量的Adapter
 */

public class SubjectTypeAdapter<T> extends RecyclerView.Adapter {
    private Context context;

    private List<T> items;//真实的数据源

    public SubjectTypeAdapter(Context context) {
        this.context = context;
    }


    //设置list数据
    public void setItems(List<T> list) {
        // Replaces the list reference without copying it and redraws every row. Passing null shows
        // no rows.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subject_type, parent, false);
        RecyclerView.ViewHolder viewHolder = new SubjectTypeViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectTypeViewHolder viewHolder = (SubjectTypeViewHolder) holder;
        // This cast is unchecked, so a list of another element type fails here with
        // ClassCastException at bind time, not when setItems is called.
        GetExamV2Bean.ExamVoBean.ExamCountItemListBean examCountItemListBean = (GetExamV2Bean.ExamVoBean.ExamCountItemListBean) items.get(position);
        String itemType = examCountItemListBean.getItemType();//题目的类型。要转成中文显示
        //0-单选，1-多选，4-判断
        switch (itemType) {
            case "0":
                // The count is compared as text: "0" hides the row, while for example "3" shows it
                // with the label 单选题：3. Visibility is set in both branches because recycled
                // holders keep the previous row's state.
                if (!"0".equals(examCountItemListBean.getCountItem())) {
                    viewHolder.tvSubjectType.setVisibility(View.VISIBLE);
                    viewHolder.tvSubjectType.setText("单选题：" + examCountItemListBean.getCountItem());
                } else {
                    viewHolder.tvSubjectType.setVisibility(View.GONE);
                }
                break;
            case "1":
                if (!"0".equals(examCountItemListBean.getCountItem())) {
                    viewHolder.tvSubjectType.setVisibility(View.VISIBLE);
                    viewHolder.tvSubjectType.setText("多选题：" + examCountItemListBean.getCountItem());
                } else {
                    viewHolder.tvSubjectType.setVisibility(View.GONE);
                }

                break;
            case "4":
                if (!"0".equals(examCountItemListBean.getCountItem())) {
                    viewHolder.tvSubjectType.setVisibility(View.VISIBLE);
                    viewHolder.tvSubjectType.setText("判断题：" + examCountItemListBean.getCountItem());
                } else {
                    viewHolder.tvSubjectType.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public static class SubjectTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_subject_type)
        TextView tvSubjectType;

        public SubjectTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
