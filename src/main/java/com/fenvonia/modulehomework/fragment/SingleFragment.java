/*
 * Gives single-choice items their image adapter and holds showSingleOptions, which JudgeFragment
 * reuses. Unlike the multiple-choice item, nothing waits for the member to move on: each tap while
 * answering redraws the list with the tapped option and passes an answer to postAnswer at once.
 */
package com.fenvonia.modulehomework.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulehomework.adapter.SingleImgAdapter;
import com.fenvonia.modulehomework.adapter.SingleOptionAdapter;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

/**
 * A single-choice homework item (types "0" and "2"): a tap on an option answers it and moves on.
 */
public class SingleFragment extends HomeworkItemFragment {

    @Override
    RecyclerView.Adapter imageAdapter(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean> images) {
        SingleImgAdapter<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean> adapter = new SingleImgAdapter<>(getActivity());
        // This image adapter takes its list through setImages, where the judge and multiple ones
        // use setItems.
        adapter.setImages(images);
        return adapter;
    }

    @Override
    void showOptions() {
        showSingleOptions(this, "single");
    }

    /** Options of a single or judge item; a tap, while answering, marks and saves the option. */
    static void showSingleOptions(final HomeworkItemFragment fragment, final String label) {
        // Final so the tap listener can redraw this same adapter.
        final SingleOptionAdapter adapter = new SingleOptionAdapter(fragment.getActivity());
        // Without answering mode no listener is set, so a tap neither marks nor saves anything.
        if (fragment.answering) {
            adapter.setListener(new SingleOptionAdapter.OptionClickListener() {
                @Override
                public void onOptionClick(RecyclerView.ViewHolder holder) {
                    String optionNo = ((SingleOptionAdapter.SingleSelectOptionViewHolder) holder).optionNo;
                    // The redraw comes before postAnswer, so the tapped option is marked alongside
                    // the saved result before the answer goes out.
                    adapter.setData(fragment.item.getPoolAnswerList(), fragment.item.getHomeworkItemResult(), optionNo);
                    // The label tells postAnswer whether a single or a judge item answered; answer
                    // gets a null second argument, as in the multiple-choice item.
                    fragment.postAnswer(label, fragment.answer(optionNo, null));
                }
            });
        }
        // The first draw shows only the saved result, with no tapped option.
        adapter.setData(fragment.item.getPoolAnswerList(), fragment.item.getHomeworkItemResult(), null);
        fragment.rvOption.setAdapter(adapter);
    }
}
