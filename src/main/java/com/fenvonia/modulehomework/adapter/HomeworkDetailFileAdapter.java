/*
 * Declares only a nested RecyclerView row holder; the outer class has no fields or methods of its
 * own.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A homework's attached files. Nothing in the app creates this adapter yet; its row holder is what
 * HomeworkDetailFileAdapter$HomeworkDetailFileViewHolder_ViewBinding fills.
 */
public class HomeworkDetailFileAdapter {

    public static class HomeworkDetailFileViewHolder extends RecyclerView.ViewHolder {
        TextView tvHomeworkDetailFile;
        TextView tvHomeworkDetailFileLabel;

        public HomeworkDetailFileViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the two text view fields from the row view once, when the
            // holder is built, so later code can use the fields directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
