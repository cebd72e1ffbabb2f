/*
 * Binds FilterAdapter to subject items. The subject id goes into getSelected's comma list, and the
 * subject name labels each cell. The caller's flag list is shared with this adapter and toggled in
 * place by taps.
 */
package com.fenvonia.modulemain.adapter;

import android.content.Context;

import com.fenvonia.modulemain.bean.ListGatherRefSubjectBean;

import java.util.List;

/**
 * The subject grid of a filter drawer.
 */
public class SubjectFilterAdapter extends FilterAdapter<ListGatherRefSubjectBean.SubjectVoListBean> {

    public SubjectFilterAdapter(Context context, List<Boolean> flagList) {
        super(context, flagList);
    }

    @Override
    protected String idOf(ListGatherRefSubjectBean.SubjectVoListBean item) {
        return item.getSubjectId();
    }

    @Override
    protected String nameOf(ListGatherRefSubjectBean.SubjectVoListBean item) {
        return item.getSubjectName();
    }
}
