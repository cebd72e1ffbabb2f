/*
 * Keeps a multiple-choice item's picks as one string of option numbers. The string is seeded from
 * the saved result, toggled by taps and drawn back through MultipleOptionAdapter. A tap posts
 * nothing; pendingAnswer later turns the current picks into an answer, but only when they differ
 * from the saved ones. showOptions must run before pendingAnswer, or the picks are still empty and
 * pendingAnswer returns null.
 */
package com.fenvonia.modulehomework.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.util.StringUtil;
import com.fenvonia.modulehomework.adapter.MultipleImgAdapter;
import com.fenvonia.modulehomework.adapter.MultipleOptionAdapter;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

import java.util.List;

/**
 * A multiple-choice homework item (types "1" and "3"): taps toggle options; the choice is saved
 * when the member goes on to the next item or submits.
 */
public class MultipleFragment extends HomeworkItemFragment {

    /**
     * The chosen option numbers in tap order, e.g. "CA"; the empty string means nothing is picked.
     */
    private String selectedOptions = "";
    private MultipleOptionAdapter adapter;

    @Override
    RecyclerView.Adapter imageAdapter(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean> images) {
        MultipleImgAdapter<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean> imgAdapter = new MultipleImgAdapter<>(getActivity());
        imgAdapter.setItems(images);
        return imgAdapter;
    }

    @Override
    void showOptions() {
        adapter = new MultipleOptionAdapter(getActivity());
        // Starts from the saved choice, so a reopened answered item shows its picks; a missing
        // result or option number keeps the empty string.
        if (item.getHomeworkItemResult() != null && item.getHomeworkItemResult().getOptionNo() != null) {
            selectedOptions = item.getHomeworkItemResult().getOptionNo();
        }
        // Outside answering mode no listener is set, so the options are only displayed.
        if (answering) {
            adapter.setListener(new MultipleOptionAdapter.OptionClickListener() {
                @Override
                public void onOptionClick(RecyclerView.ViewHolder holder) {
                    String optionNo = ((MultipleOptionAdapter.MultipleOptionViewHolder) holder).tvMultipleOption.getText().toString();
                    // Toggles one option by text: with "AC" chosen, tapping "C" leaves "A" and
                    // tapping "B" gives "ACB".
                    selectedOptions = selectedOptions.contains(optionNo)
                            ? selectedOptions.replace(optionNo, "") : selectedOptions + optionNo;
                    // Redraws the whole list with the new picks; the saved-result argument is null
                    // here, unlike the single-choice adapter.
                    adapter.setData(item.getPoolAnswerList(), null, selectedOptions);
                }
            });
        }
        adapter.setData(item.getPoolAnswerList(), null, selectedOptions);
        rvOption.setAdapter(adapter);
    }

    @Override
    AnswerHomeworkItemV2Entity pendingAnswer() {
        String saved = item.getHomeworkItemResult() == null ? null : item.getHomeworkItemResult().getOptionNo();
        // Nothing is owed when not answering, when nothing is picked, or when the picks in their
        // StringUtil.sortString form equal the saved option string; the same form is what gets
        // sent, so an unchanged choice is never sent twice.
        if (!answering || selectedOptions.isEmpty() || StringUtil.sortString(selectedOptions).equals(saved)) {
            return null;
        }
        return answer(StringUtil.sortString(selectedOptions), null);
    }
}
