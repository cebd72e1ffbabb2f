/*
 * Supplies the true-or-false item's two hooks for HomeworkItemFragment: its images go to a
 * JudgeImgAdapter, and its options reuse SingleFragment's single-choice code.
 */
package com.fenvonia.modulehomework.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulehomework.adapter.JudgeImgAdapter;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

/**
 * A true-or-false homework item (type "4"): a tap on an option answers it and moves on.
 */
public class JudgeFragment extends HomeworkItemFragment {

    @Override
    RecyclerView.Adapter imageAdapter(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean> images) {
        JudgeImgAdapter<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean> adapter = new JudgeImgAdapter<>(getActivity());
        adapter.setItems(images);
        return adapter;
    }

    @Override
    void showOptions() {
        // The label "judge", rather than "single", is what reaches postAnswer with each tapped
        // answer.
        SingleFragment.showSingleOptions(this, "judge");
    }
}
