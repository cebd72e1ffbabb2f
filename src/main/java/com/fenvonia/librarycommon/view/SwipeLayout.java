package com.fenvonia.librarycommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row that slides to the left to show the menu behind it: the first child is the menu (at the
 * right end), the last child the content above it. A drag of more than half the menu's width
 * opens it; close() slides it back. The listener hears each step.
 */
public class SwipeLayout extends FrameLayout {

    /** Each step of a swipe; a listener overrides the ones it needs. */
    public interface SwipeListener {
        default void onOpen(SwipeLayout swipeLayout) {
        }

        default void onClose(SwipeLayout swipeLayout) {
        }

        default void onStartOpen(SwipeLayout swipeLayout) {
        }

        default void onStartClose(SwipeLayout swipeLayout) {
        }

        default void onDrag(SwipeLayout swipeLayout) {
        }

        default void onDragging(SwipeLayout swipeLayout) {
        }
    }

    private SwipeListener listener;
    private boolean open;
    private float downX;
    private float startOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragChangeListener(SwipeListener listener) {
        this.listener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    private float menuWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    public void open() {
        if (getChildCount() < 2) return;
        content().setTranslationX(-menuWidth());
        if (!open) {
            open = true;
            if (listener != null) listener.onOpen(this);
        }
    }

    public void close() {
        if (getChildCount() < 2) return;
        content().setTranslationX(0);
        if (open) {
            open = false;
            if (listener != null) listener.onClose(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startOffset = getChildCount() < 2 ? 0 : content().getTranslationX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 10) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = content().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && listener != null) {
                    if (open) listener.onStartClose(this);
                    else listener.onStartOpen(this);
                }
                dragging = true;
                float offset = Math.max(-menuWidth(), Math.min(0, startOffset + ev.getX() - downX));
                content().setTranslationX(offset);
                if (listener != null) {
                    listener.onDrag(this);
                    listener.onDragging(this);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (-content().getTranslationX() > menuWidth() / 2) open();
                else close();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
