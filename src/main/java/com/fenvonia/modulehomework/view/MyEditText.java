/*
 * An EditText that, after its own touch handling, asks its parent not to intercept while
 * touchLocked is clear, so the parent does not take the gesture. Each ACTION_DOWN clears
 * touchLocked; while it is set, incoming events are rewritten to ACTION_CANCEL before normal
 * dispatch.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    private int scrollRange;
    private boolean touchLocked = false;

    public MyEditText(Context context) {
        super(context);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        scrollRange = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new gesture always starts unlocked, whatever the previous one ended with.
            touchLocked = false;
        }
        if (touchLocked) {
            // Rewriting the action in place lets super end the gesture as a cancel instead of a
            // move or up.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Super runs first so the view's own touch handling still sees every event.
        boolean b = super.onTouchEvent(event);
        // keep the parent from stealing the gesture while the text scrolls
        if (!touchLocked) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return b;
    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
    }
}
