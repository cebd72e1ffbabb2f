/*
 * Binds FilterAdapter to class items. The class id is what getSelected joins into its comma list,
 * and the class name labels each cell. The caller's flag list is shared with this adapter and
 * toggled in place by taps.
 */
package com.fenvonia.modulemain.adapter;

import android.content.Context;

import com.fenvonia.modulemain.bean.ListGatherRefClassBean;

import java.util.List;

/**
 * The class grid of a filter drawer.
 */
public class ClassFilterAdapter extends FilterAdapter<ListGatherRefClassBean.ClassVoListBean> {

    public ClassFilterAdapter(Context context, List<Boolean> flagList) {
        super(context, flagList);
    }

    @Override
    protected String idOf(ListGatherRefClassBean.ClassVoListBean item) {
        return item.getClassId();
    }

    @Override
    protected String nameOf(ListGatherRefClassBean.ClassVoListBean item) {
        return item.getClassName();
    }
}
