/*
 * Shows a numbered list of homework questions, one row each, with a type label, the question text
 * and a status icon. setItems stores the list and redraws all rows. onCreateViewHolder inflates a
 * row whose views ButterKnife fills in, and onBindViewHolder writes one item into it. Although the
 * class is generic, binding casts each item to SelectSingleHomeworkItemFinishedBean.DataBean, so
 * items of any other type throw ClassCastException when shown.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;

import java.util.List;

public class QuestionListAdapter<T> extends RecyclerView.Adapter{

    private List<T> items;
    private Context context;
    public QuestionListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy; null is accepted and shows as zero rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_list, viewGroup, false);
        QuestionListViewHolder questionListViewHolder = new QuestionListViewHolder(view);
        return questionListViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder x, int i) {
        QuestionListViewHolder questionListViewHolder = (QuestionListViewHolder) x;
        SelectSingleHomeworkItemFinishedBean.DataBean dataBean = (SelectSingleHomeworkItemFinishedBean.DataBean) items.get(i);
        // Rows are numbered from 1: position 0 shows "1、" followed by the type name, and position
        // 4 shows "5、".
        questionListViewHolder.tvQuestionListType.setText((i + 1) + "、" + dataBean.getItemTypeName());
        questionListViewHolder.tvQuestionListName.setText(dataBean.getItemContent());

        if (dataBean.getAnswerResult() != null) {
            // Results "0" and "3" show the true icon; "2", any other value and null all show the
            // false icon. The icon is made visible in every branch, so a recycled row never keeps
            // a hidden or stale status.
            switch (dataBean.getAnswerResult()) {
                case "0":
                case "3":
                    questionListViewHolder.ivQuestionListStatus.setVisibility(View.VISIBLE);
                    questionListViewHolder.ivQuestionListStatus.setImageResource(R.drawable.icon_true);
                    break;
                case "2":
                    questionListViewHolder.ivQuestionListStatus.setVisibility(View.VISIBLE);
                    questionListViewHolder.ivQuestionListStatus.setImageResource(R.drawable.icon_false);
                    break;
                default:
                    questionListViewHolder.ivQuestionListStatus.setVisibility(View.VISIBLE);
                    questionListViewHolder.ivQuestionListStatus.setImageResource(R.drawable.icon_false);
                    break;
            }
        } else {
            questionListViewHolder.ivQuestionListStatus.setVisibility(View.VISIBLE);
            questionListViewHolder.ivQuestionListStatus.setImageResource(R.drawable.icon_false);
        }
        // Stores the bound adapter position in the holder's public field for code that receives
        // the holder.
        questionListViewHolder.position = i;
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setItems, counts as zero rows, so the adapter can be
        // attached before data arrives.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills the annotated fields from
     * the inflated view.
     */
    public static class QuestionListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_question_list_type)
        TextView tvQuestionListType;
        @BindView(R2.id.tv_question_list_name)
        TextView tvQuestionListName;
        @BindView(R2.id.iv_question_list_status)
        ImageView ivQuestionListStatus;
        public int position;

        public QuestionListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
