/*
 * Fills the three TextView fields of an AnswerListAdapter.AnswerListViewHolder from its row view
 * when constructed, and nulls them again on unbind, which may run only once per binding.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class AnswerListAdapter$AnswerListViewHolder_ViewBinding implements Unbinder {
    private AnswerListAdapter.AnswerListViewHolder target;

    public AnswerListAdapter$AnswerListViewHolder_ViewBinding(AnswerListAdapter.AnswerListViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to TextView. A missing or
        // differently typed view makes the constructor fail, and the quoted field name only labels
        // that error.
        target.tvQuestionListType = Utils.findRequiredViewAsType(source, R.id.tv_question_list_type, "field 'tvQuestionListType'", TextView.class);
        target.tvQuestionListName = Utils.findRequiredViewAsType(source, R.id.tv_question_list_name, "field 'tvQuestionListName'", TextView.class);
        target.tvQuestionStatus = Utils.findRequiredViewAsType(source, R.id.tv_question_status, "field 'tvQuestionStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        AnswerListAdapter.AnswerListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestionListType = null;
        target.tvQuestionListName = null;
        target.tvQuestionStatus = null;
    }
}
