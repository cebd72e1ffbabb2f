/*
 * Lists the questions of a teaching file, each with its options built as views at bind time. A
 * tapped option goes to OnAnswerListener, and the adapter does no grading itself. A question
 * counts as answered once its memberAnswer is non-null, for example after
 * LearningItemListBean.setAnswer. When such a row is rebound, its options lose their click
 * handlers and the result line shows.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean.LearningItemListBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean.OptionsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of a teaching file: each with its options, one tap answers it; once graded, the
 * row shows whether the answer was right and the right one.
 */
public class LearningItemAdapter extends RecyclerView.Adapter<LearningItemAdapter.QuestionViewHolder> {

    /** Hands a tapped option to the screen, which sends it to be graded. */
    public interface OnAnswerListener {
        void onAnswer(LearningItemListBean item, String optionNo);
    }

    private final Context context;
    private final OnAnswerListener listener;
    private List<LearningItemListBean> items = new ArrayList<>();

    public LearningItemAdapter(Context context, OnAnswerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<LearningItemListBean> items) {
        // Null becomes an empty list, so items is never null and getItemCount needs no check.
        this.items = items == null ? new ArrayList<LearningItemListBean>() : items;
        notifyDataSetChanged();
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_learning_question, parent, false));
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        final LearningItemListBean item = items.get(position);
        // Numbering follows the row's position, so the row at position 0 shows "1. " and so on,
        // whatever the question's own id is.
        holder.tvQuestion.setText((position + 1) + ". " + item.getItemContent());
        // The option views are cleared first because holders are recycled, and otherwise a reused
        // row would keep the previous question's options.
        holder.llOptions.removeAllViews();
        if (item.getOptions() != null) {
            for (final OptionsBean option : item.getOptions()) {
                // The view is inflated with attachToRoot false and then added by addView, so each
                // option is added exactly once.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_learning_option, holder.llOptions, false);
                tv.setText(option.getOptionNo() + ". " + option.getOptionContent());
                // An option is marked selected when its number equals the member's answer, so an
                // unanswered question has no option selected.
                tv.setSelected(option.getOptionNo().equals(item.getMemberAnswer()));
                // A listener is attached only while the question is unanswered. Because option
                // views are new on every bind, no click handler from an earlier binding can
                // survive.
                if (item.getMemberAnswer() == null) {
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onAnswer(item, option.getOptionNo());
                        }
                    });
                }
                holder.llOptions.addView(tv);
            }
        }
        if (item.getMemberAnswer() == null) {
            holder.tvResult.setVisibility(View.GONE);
        } else {
            holder.tvResult.setVisibility(View.VISIBLE);
            // For example, isRight "0" with rightAnswer "B" shows "回答错误，正确答案：B". Any value other
            // than "1", null included, counts as wrong.
            holder.tvResult.setText("1".equals(item.getIsRight()) ? "回答正确" : "回答错误，正确答案：" + item.getRightAnswer());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        final TextView tvQuestion;
        final LinearLayout llOptions;
        final TextView tvResult;

        QuestionViewHolder(View view) {
            super(view);
            tvQuestion = view.findViewById(R.id.tv_question);
            llOptions = view.findViewById(R.id.ll_options);
            tvResult = view.findViewById(R.id.tv_result);
        }
    }
}
