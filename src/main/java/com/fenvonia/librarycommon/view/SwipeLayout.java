/*
 * A ViewDragHelper moves only the second child sideways, between 0 and minus the first child's
 * width, and frontLeft remembers that offset for layout and for telling which edge a move leaves
 * or reaches. Touches pass through onInterceptTouchEvent and onTouchEvent into the helper. A
 * release or close() starts a settle that computeScroll advances frame by frame. At least two
 * children are required.
 */
package com.fenvonia.librarycommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row that slides sideways: its first child is the action behind (at the end, e.g. a delete
 * button), its second the content in front, which a leftward drag moves aside to show the action.
 * The listener hears when it starts to open or close, while it moves, and when it is open or closed.
 */
public class SwipeLayout extends FrameLayout {

    /** Each step of a swipe; a listener overrides the ones it needs. */
    public interface SwipeListener {
        default void onClose(SwipeLayout swipeLayout) {
        }

        default void onStartClose(SwipeLayout swipeLayout) {
        }

        default void onOpen(SwipeLayout swipeLayout) {
        }

        default void onStartOpen(SwipeLayout swipeLayout) {
        }

        /** While the content moves (the message rows' name for it). */
        default void onDragging(SwipeLayout swipeLayout) {
        }

        /** While the content moves (the regulation rows' name for it). */
        default void onDrag(SwipeLayout swipeLayout) {
        }
    }

    private final ViewDragHelper dragHelper;
    private SwipeListener listener;
    /**
     * Current left offset of the content: 0 when closed, -range() when fully open.
     */
    private int frontLeft;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == front();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return range();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // With a 200-pixel action, any drag is held within -200..0, so the content never
                // moves right of its home or past the action.
                return Math.max(-range(), Math.min(0, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                moved(left);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A leftward fling opens and a rightward one closes; with no velocity it opens
                // past halfway, so at width 200 an offset of -120 opens and -80 closes.
                boolean open = xvel < 0 || xvel == 0 && frontLeft < -range() / 2;
                dragHelper.settleCapturedViewAt(open ? -range() : 0, 0);
                // Starts the frame loop; each frame runs computeScroll until the settle ends.
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        });
    }

    public void setDragChangeListener(SwipeListener listener) {
        this.listener = listener;
    }

    /** Slides the content back over the action. */
    public void close() {
        // smoothSlideViewTo returns false when the content already sits at 0, so nothing is
        // scheduled then.
        if (dragHelper.smoothSlideViewTo(front(), 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private View front() {
        return getChildAt(1);
    }

    private int range() {
        // Read on each call, so it follows the action child's current width; before the first
        // layout it is 0.
        return getChildAt(0).getWidth();
    }

    /**
     * Start events fire only when a move leaves an end, then both drag callbacks fire, then open
     * or close on arriving. Moving from 0 to -30 gives onStartOpen, onDragging, onDrag; moving
     * from -180 to -200 gives onDragging, onDrag, onOpen.
     */
    private void moved(int left) {
        int before = frontLeft;
        frontLeft = left;
        // frontLeft is updated even without a listener, because onLayout relies on it.
        if (listener == null || before == left) {
            return;
        }
        if (before == 0) {
            listener.onStartOpen(this);
        } else if (before == -range()) {
            listener.onStartClose(this);
        }
        listener.onDragging(this);
        listener.onDrag(this);
        if (left == 0) {
            listener.onClose(this);
        } else if (left == -range()) {
            listener.onOpen(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        front().offsetLeftAndRight(frontLeft); // a layout pass keeps the content where it was dragged
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the move and up events coming after the down event.
        return true;
    }
}
