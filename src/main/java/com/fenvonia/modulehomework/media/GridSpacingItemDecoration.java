/*
 * Spaces a five-column grid evenly by giving each item left and right offsets that add up to
 * itemWidth, shifting the split from right to left across the columns.
 */
package com.fenvonia.modulehomework.media;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.util.SizeUtil;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    // Free horizontal space per column in a row of five items
    private int itemWidth;

    public GridSpacingItemDecoration(Context context) {
        // At 1080 px screen width and 3 px per dp: (1080 - 120 - 540) / 5 = 84, so column 1 gets
        // 21 left and 63 right, and column 2 gets 42 on each side.
        itemWidth = (SizeUtil.getScreenWidth() - SizeUtil.dp2px(40.0F) - SizeUtil.dp2px(36.0F) * 5) / 5;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Column is the adapter position mod 5, so position 7 falls in column 2.
        int position = parent.getChildAdapterPosition(view) % 5;

        if (position == 0) {
            outRect.set(0, 0, itemWidth, 0);
        } else if (position == 1) {
            outRect.set(itemWidth / 4, 0, itemWidth / 4 * 3, 0);
        } else if (position == 2) {
            outRect.set(itemWidth / 2, 0, itemWidth / 2, 0);
        } else if (position == 3) {
            outRect.set(itemWidth / 4 * 3, 0, itemWidth / 4, 0);
        } else if (position == 4) {
            outRect.set(itemWidth, 0, 0, 0);
        }
    }
}
