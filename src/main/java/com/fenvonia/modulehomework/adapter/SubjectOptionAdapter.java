/*
 * Shows a grid of numbered question cells for one question type while the test is being answered.
 * The caller passes the items and the type name to setData. Matching cells are selected when the
 * item already has an option number. A tap posts an event to close the answer sheet and then the
 * cell's serial number on the shared EventBus.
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
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;

import java.util.List;

/**
 * TODO:数字选项适配器
 */
public class SubjectOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ListExamItemV2Bean.ExamItemVoListBean> items;
    private Context context;
    private String itemTypeName;

    public SubjectOptionAdapter(Context context) {
        this.context = context;
    }

    /**
     * itemTypeName must be non-null, because each bind compares against it with equals.
     */
    public void setData(List<ListExamItemV2Bean.ExamItemVoListBean> data, String itemTypeName) {
        this.items = data;
        this.itemTypeName = itemTypeName;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subject_option, parent, false);
        return new SubjectOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectOptionViewHolder optionViewHolder = (SubjectOptionViewHolder) holder;
        ListExamItemV2Bean.ExamItemVoListBean item = items.get(position);
        // Cells of other types are left with their inflated or recycled text and state.
        if (itemTypeName.equals(item.getItemTypeName())) {
            optionViewHolder.tvOptionNumber.setText(item.getSerialNo());
            // Both null and empty option numbers count as unanswered. Only an answered cell is
            // selected and given white text.
            if (item.getResultOptionNo() != null && !item.getResultOptionNo().isEmpty()) {
                optionViewHolder.tvOptionNumber.setSelected(true);
                optionViewHolder.tvOptionNumber.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                optionViewHolder.tvOptionNumber.setSelected(false);
            }
        }
        // Tapping posts CloseAnswerSheetEvent before the serial number, in that order.
        optionViewHolder.tvOptionNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getInstance().post(new CloseAnswerSheetEvent());
                EventBus.getInstance().post(new TextHolder(item.getSerialNo()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null item list yields zero cells.
        return items == null ? 0 : items.size();
    }

    public static class SubjectOptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_option_number)
        TextView tvOptionNumber;

        public SubjectOptionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
