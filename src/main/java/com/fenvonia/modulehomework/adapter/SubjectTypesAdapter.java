/*
 * Shows one row per question type, each with the type's name and a five-column grid of that type's
 * questions in a nested RecyclerView. setData supplies the names plus one question list per type.
 * Binding matches a row's name against three fixed Chinese type names to pick which list feeds
 * that row's inner adapter. At most three rows are shown, however many names are given.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.media.GridSpacingItemDecoration;

import java.util.List;

public class SubjectTypesAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> typeNames;
    private List<ListExamItemV2Bean.ExamItemVoListBean> singleChoiceItems;
    private List<ListExamItemV2Bean.ExamItemVoListBean> multiChoiceItems;
    private List<ListExamItemV2Bean.ExamItemVoListBean> judgeItems;


    public SubjectTypesAdapter(Context context) {
        this.context = context;
    }


    public void setData(List<String> typeNames, List<ListExamItemV2Bean.ExamItemVoListBean> singleChoiceItems, List<ListExamItemV2Bean.ExamItemVoListBean> multiChoiceItems, List<ListExamItemV2Bean.ExamItemVoListBean> judgeItems) {
        this.typeNames = typeNames;
        this.singleChoiceItems = singleChoiceItems;
        this.multiChoiceItems = multiChoiceItems;
        this.judgeItems = judgeItems;
        // All four lists are stored by reference, and only typeNames decides the row count.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subject_types, parent, false);
        RecyclerView.ViewHolder viewHolder = new SubjectTypesViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectTypesViewHolder viewHolder = (SubjectTypesViewHolder) holder;

        viewHolder.tvSubjectTypes.setText(typeNames.get(position));
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // starts with a fresh grid.
        SubjectOptionAdapter optionAdapter = new SubjectOptionAdapter(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);//5列
        // A recycled holder already carries the spacing decoration. Adding it again on each bind
        // would stack the spacing.
        if (viewHolder.rvSubjectOption.getItemDecorationCount() == 0) {
            viewHolder.rvSubjectOption.addItemDecoration(new GridSpacingItemDecoration(context));
        }
        viewHolder.rvSubjectOption.setAdapter(optionAdapter);
        viewHolder.rvSubjectOption.setLayoutManager(layoutManager);

        // A name matching none of the three types leaves setData uncalled on the inner adapter for
        // that row.
        if ("单选题".equals(typeNames.get(position))) {
            optionAdapter.setData(singleChoiceItems, typeNames.get(position));
        } else if ("多选题".equals(typeNames.get(position))) {
            optionAdapter.setData(multiChoiceItems, typeNames.get(position));
        } else if ("判断题".equals(typeNames.get(position))) {
            optionAdapter.setData(judgeItems, typeNames.get(position));
        }

    }

    @Override
    public int getItemCount() {
        if (typeNames == null) {
            return 0;
        } else {
            // For example, four names give 3 rows and two names give 2. Names beyond the third are
            // never bound.
            if (typeNames.size() >= 3) {//仅仅显示3种题型
                return 3;
            } else {
                return typeNames.size();
            }
        }
    }

    public static class SubjectTypesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_subject_types)
        TextView tvSubjectTypes;
        @BindView(R2.id.rv_subject_option)
        RecyclerView rvSubjectOption;

        public SubjectTypesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
