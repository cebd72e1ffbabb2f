/*
 * Shows a numbered list of homework questions, with a mark on those already answered. setItems
 * swaps in the whole list and redraws it. Every row has one type, so onCreateViewHolder always
 * inflates item_answer_list, and onBindViewHolder fills that row from the item at the same
 * position.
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
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;

import java.util.List;

public class AnswerListAdapter <T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, and null until setItems runs; getItemCount reports null as
     * zero rows.
     */
    private List<T> items;
    public AnswerListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer_list, parent, false);
        return new AnswerListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnswerListViewHolder viewHolder = (AnswerListViewHolder)holder;
        // Elements must be SelectSingleHomeworkItemBean.DataBean whatever T is; any other element
        // type throws ClassCastException here.
        SelectSingleHomeworkItemBean.DataBean dataBean = (SelectSingleHomeworkItemBean.DataBean) items.get(position);

        // Numbering is one-based: position 0 shows as "1、" followed by the item type name.
        viewHolder.tvQuestionListType.setText((position + 1) + "、" + dataBean.getItemTypeName());
        viewHolder.tvQuestionListName.setText(dataBean.getItemContent());
        // Only a finished value of exactly "1" shows 已作答 (answered). The else branch blanks the
        // text so a recycled holder does not keep the mark from an earlier row.
        if ("1".equals(dataBean.getFinished())) {
            viewHolder.tvQuestionStatus.setText("已作答");
        } else {
            viewHolder.tvQuestionStatus.setText("");
        }
        viewHolder.position = position;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class AnswerListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question_list_type)
        TextView tvQuestionListType;
        @BindView(R.id.tv_question_list_name)
        TextView tvQuestionListName;
        @BindView(R.id.tv_question_status)
        TextView tvQuestionStatus;
        public int position;
        public AnswerListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
