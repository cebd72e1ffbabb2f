/*
 * Fills a grid of numbered question cells for one question type on the analysis screen. The caller
 * passes the result items and the type name to setData. onBindViewHolder then styles only the
 * cells whose item type matches that name, using the item's answer result to choose the selected
 * look. Tapping any cell posts two events on the shared EventBus, so other screens can close the
 * answer sheet and jump to that serial number.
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

import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.answer.CloseAnswerSheetEvent;
import com.fenvonia.modulehomework.answer.TextHolder;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;

import java.util.List;

/**
 * TODO: 题目解析数字选项适配器
 * PackageName :com.fenvonia.modulehomework.adapter
 */
public class SubjectAnalysisOptionAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Items to show, the context used for inflating and colours, and the type name used to filter
     * which cells get styled.
     */
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> resultItems;
    private Context context;
    private String itemTypeName;

    public SubjectAnalysisOptionAdapter(Context context) {
        this.context = context;
    }

    /**
     * itemTypeName must be non-null, because each bind calls equals on it.
     */
    public void setData(List<ListExamItemResultV2Bean.ExamItemResultVoListBean> resultItems, String itemTypeName) {
        this.resultItems = resultItems;
        this.itemTypeName = itemTypeName;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subject_analysis_option, parent, false);
        return new SubjectAnalysisOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectAnalysisOptionViewHolder analysisOptionViewHolder = (SubjectAnalysisOptionViewHolder) holder;
        ListExamItemResultV2Bean.ExamItemResultVoListBean item = resultItems.get(position);
        // Cells whose type name does not match keep whatever text and state they were inflated or
        // recycled with.
        if (itemTypeName.equals(item.getItemTypeName())) {
            analysisOptionViewHolder.tvOptionNumber.setText(item.getSerialNo());
            // For an item that has an option number, answerResult "0" selects the cell and "2"
            // deselects it, and both use white text. Any other value leaves the selected state and
            // colour unchanged.
            if (item.getResultOptionNo() != null) {
                if ("0".equals(item.getAnswerResult())) {
                    analysisOptionViewHolder.tvOptionNumber.setBackgroundResource(R.drawable.selector_option_analysis_number);
                    analysisOptionViewHolder.tvOptionNumber.setSelected(true);
                    analysisOptionViewHolder.tvOptionNumber.setTextColor(context.getResources().getColor(R.color.white));
                } else if ("2".equals(item.getAnswerResult())) {
                    analysisOptionViewHolder.tvOptionNumber.setBackgroundResource(R.drawable.selector_option_analysis_number);
                    analysisOptionViewHolder.tvOptionNumber.setSelected(false);
                    analysisOptionViewHolder.tvOptionNumber.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                // An item without an option number is deselected, but its text colour is not reset
                // here.
                analysisOptionViewHolder.tvOptionNumber.setSelected(false);
            }
        }
        // Every cell, whether matched or not, posts CloseAnswerSheetEvent first and then its
        // serial number, in that order.
        analysisOptionViewHolder.tvOptionNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getInstance().post(new CloseAnswerSheetEvent());
                EventBus.getInstance().post(new TextHolder(item.getSerialNo()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet gives an empty grid.
        return resultItems == null ? 0 : resultItems.size();
    }

    public static class SubjectAnalysisOptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_option_number)
        TextView tvOptionNumber;

        public SubjectAnalysisOptionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
