/*
 * Binds the file and label TextViews of a HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder
 * from its item view when constructed, and nulls both when unbind runs. If the layout lacks either
 * id, or holds a non-TextView under one, the constructor fails before the holder can be used.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkDetailFileAdapter$HomeworkDetailFileViewHolder_ViewBinding implements Unbinder {
    private HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target;

    public HomeworkDetailFileAdapter$HomeworkDetailFileViewHolder_ViewBinding(HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target, View source) {
        this.target = target;

        target.tvHomeworkDetailFile = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_file, "field 'tvHomeworkDetailFile'", TextView.class);
        target.tvHomeworkDetailFileLabel = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_file_label, "field 'tvHomeworkDetailFileLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target = this.target;
        // Unbinding twice throws, since the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHomeworkDetailFile = null;
        target.tvHomeworkDetailFileLabel = null;
    }
}
