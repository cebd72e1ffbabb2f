/*
 * Lists the question-type sections of the analysis screen, each with a title and a nested
 * five-column grid of numbered cells. setData takes the section names and one item list for each
 * of the three known types. onBindViewHolder builds a fresh SubjectAnalysisOptionAdapter for the
 * section and hands it the list whose type name matches the title. That inner adapter filters
 * again by the same name.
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
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.media.GridSpacingItemDecoration;

import java.util.List;

public class SubjectAnalysisTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> typeNames;
    private Context context;
    /**
     * One item list for each of the three type names recognised in onBindViewHolder.
     */
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> singleChoiceItems;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> multipleChoiceItems;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> judgeItems;

    public SubjectAnalysisTypesAdapter(Context context) {
        this.context = context;
    }

    /**
     * The lists are stored as given and the whole section list is redrawn.
     */
    public void setData(List<String> typeNames, List<ListExamItemResultV2Bean.ExamItemResultVoListBean> singleChoiceItems, List<ListExamItemResultV2Bean.ExamItemResultVoListBean> multipleChoiceItems, List<ListExamItemResultV2Bean.ExamItemResultVoListBean> judgeItems) {
        this.typeNames = typeNames;
        this.singleChoiceItems = singleChoiceItems;
        this.multipleChoiceItems = multipleChoiceItems;
        this.judgeItems = judgeItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subject_types, parent, false);
        return new SubjectAnalysisTypesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectAnalysisTypesViewHolder typesViewHolder = (SubjectAnalysisTypesViewHolder) holder;
        //给三种题型加标题
        typesViewHolder.tvSubjectTypes.setText(typeNames.get(position));
        //嵌套RecyclerView
        SubjectAnalysisOptionAdapter adapter = new SubjectAnalysisOptionAdapter(context);
        // With five columns, twelve items lay out as rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        // Holders are recycled, so the spacing decoration is added only on first use; without this
        // check each rebind would add another one and widen the gaps.
        if (typesViewHolder.rvSubjectOption.getItemDecorationCount() == 0) {
            typesViewHolder.rvSubjectOption.addItemDecoration(new GridSpacingItemDecoration(context));
        }
        typesViewHolder.rvSubjectOption.setAdapter(adapter);
        typesViewHolder.rvSubjectOption.setLayoutManager(gridLayoutManager);
        // A title that is none of the three known names leaves the new inner adapter without data,
        // so its grid shows nothing.
        if ("单选题".equals(typeNames.get(position))) {
            adapter.setData(singleChoiceItems, typeNames.get(position));
        } else if ("多选题".equals(typeNames.get(position))) {
            adapter.setData(multipleChoiceItems, typeNames.get(position));
        } else if ("判断题".equals(typeNames.get(position))) {
            adapter.setData(judgeItems, typeNames.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // With no type names set, no sections are shown.
        return typeNames == null ? 0 : typeNames.size();
    }

    public static class SubjectAnalysisTypesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_subject_types)
        TextView tvSubjectTypes;
        @BindView(R.id.rv_subject_option)
        RecyclerView rvSubjectOption;

        public SubjectAnalysisTypesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
