/*
 * A TextView that keeps a touch gesture for itself while its text scrolls, and hands it back to
 * the parent once the scroll reaches the top or bottom. onMeasure stores the scroll range, and
 * onScrollChanged compares each new offset against 0 and that range and sets atTop.
 * dispatchTouchEvent then cancels the rest of the gesture until the next ACTION_DOWN.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {

    private int scrollRange;
    private boolean atTop = false;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This is the largest vertical scroll offset: a text layout 500 tall, 20 of total padding
        // and a view 300 tall give 220.
        scrollRange = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            atTop = false;
        }
        if (atTop) {
            // Cancels the remaining events so the text stops reacting once the gesture has gone
            // back to the parent.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean b = super.onTouchEvent(event);
        if (!atTop) {
            // Only while scrolling is still allowed; after an end is reached the parent may
            // intercept.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return b;
    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        // at either end of the text, hand the gesture back to the parent
        if ((vert == scrollRange) || (vert == 0)) {
            getParent().requestDisallowInterceptTouchEvent(false);
            atTop = true;
        }
    }
}
