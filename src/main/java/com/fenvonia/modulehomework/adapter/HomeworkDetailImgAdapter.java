/*
 * Declares only a nested RecyclerView row holder; the outer class has no fields or methods of its
 * own.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A homework's attached images. Nothing in the app creates this adapter yet; its row holder is
 * what HomeworkDetailImgAdapter$HomeworkDetailImgViewHolder_ViewBinding fills.
 */
public class HomeworkDetailImgAdapter {

    public static class HomeworkDetailImgViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHomeworkDetailImg;

        public HomeworkDetailImgViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills ivHomeworkDetailImg from the row view once, when the holder
            // is built.
            ButterKnife.bind(this, itemView);
        }
    }
}
