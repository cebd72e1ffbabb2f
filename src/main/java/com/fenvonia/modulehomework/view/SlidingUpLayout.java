/*
 * Lays out three children, a full-height content view, a horizontally centered drag handle and a
 * bottom panel whose top meets the handle's bottom, and lets the user drag the handle or panel
 * vertically through ViewDragHelper. onLayout places them from the current State, with
 * anchorPointer as the fraction of travel used for ANCHORED. While dragging, the callback moves
 * handle and panel together; on release it snaps both to a state chosen by offset and resets the
 * scrim. drawChild clips the content at the panel's top and darkens it with a black scrim of up to
 * 50% opacity.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.R;

public class SlidingUpLayout extends ViewGroup {

    private View bottomView;
    private androidx.customview.widget.ViewDragHelper dragHelper;
    private View contentView;
    private View dragView;
    /**
     * This offset is recorded by the vertical clamp during a drag and read on release to choose
     * the snap state.
     */
    private int dragOffset;
    private State state = State.ANCHORED;
    /**
     * A value of 0 puts the handle at the bottom of its travel and 1 at the top; only onLayout
     * sets it.
     */
    private float slideFraction;
    /**
     * The fraction of the travel used by ANCHORED, taken from the anchorPointer attribute, with a
     * default of 0.6.
     */
    private float anchorPointer;
    /**
     * Scrim opacity from 0 to 0.5, read by drawChild.
     */
    private float scrimAlpha;
    private OnStateChangedListener stateListener;

    public SlidingUpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpLayout);
        anchorPointer = a.getFloat(R.styleable.SlidingUpLayout_anchorPointer, 0.6f);
        a.recycle();
    }

    public SlidingUpLayout(Context context) {
        this(context, null);
    }

    public SlidingUpLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order is fixed as content, handle, panel; measure, layout and drawing dereference
        // all three, so the layout needs these three children.
        contentView = getChildAt(0);
        dragView = getChildAt(1);
        bottomView = getChildAt(2);
        dragHelper = androidx.customview.widget.ViewDragHelper.create(this, new DragCallback());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content is measured at exactly the parent's height, whatever the incoming height mode.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.EXACTLY);
        contentView.measure(widthMeasureSpec, measureSpec);

        LayoutParams lp = dragView.getLayoutParams();
        // The handle's layout params are used directly as exact sizes, so they need fixed
        // dimensions.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        dragView.measure(widthSpec, heightSpec);
        bottomView.measure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The state decides the scrim and slide fraction: with anchor 0.6, ANCHORED gives scrim
        // 0.3 and fraction 0.6.
        switch (state) {
            case EXPANDED: {
                scrimAlpha = 0.5f;
                slideFraction = 1.0f;
                break;
            }
            case COLLAPSED: {
                scrimAlpha = 0.0f;
                slideFraction = 0.0f;
                break;
            }
            case ANCHORED: {
                scrimAlpha = (float) (anchorPointer * 0.5);
                slideFraction = anchorPointer;
            }
        }

        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();
        contentView.layout(0, 0, contentWidth, contentHeight);

        int dragWidth = dragView.getMeasuredWidth();
        int dragHeight = dragView.getMeasuredHeight();
        if (state == State.COLLAPSED) {
            // When collapsed, the handle's bottom sits 30dp above the content's bottom.
            dragView.layout(contentWidth / 2 - dragWidth / 2, contentHeight - dragHeight - SizeUtil.dp2px(30.0f), contentWidth / 2 + dragWidth / 2, contentHeight - SizeUtil.dp2px(30.0f));
        } else {
            // The handle top moves from contentHeight - dragHeight at fraction 0 to 0 at fraction
            // 1; content 1000, handle 100 and fraction 0.6 give top 900 - 540 = 360 and bottom
            // 460.
            dragView.layout(contentWidth / 2 - dragWidth / 2, (int) (contentHeight - dragHeight - slideFraction * (contentHeight - dragHeight)), contentWidth / 2 + dragWidth / 2, (int) (contentHeight - slideFraction * (contentHeight - dragHeight)));
        }

        int bottomWidth = bottomView.getMeasuredWidth();
        int bottomHeight = bottomView.getMeasuredHeight();
        if (state == State.COLLAPSED) {
            // The panel's top meets the handle's bottom, so 30dp of it shows above the content's
            // bottom edge.
            bottomView.layout(0, contentHeight - SizeUtil.dp2px(30.0f), bottomWidth, contentHeight + bottomHeight - SizeUtil.dp2px(30.0f));
        } else {
            // The panel uses the same offset as the handle's bottom, e.g. 460 in the example
            // above.
            bottomView.layout(0, (int) (contentHeight - slideFraction * (contentHeight - dragHeight)), bottomWidth, (int) (contentHeight + bottomHeight - slideFraction * (contentHeight - dragHeight)));
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        int save = canvas.save();
        boolean b;
        if (child == contentView) {
            // clip the content above the bottom panel and dim it with a translucent black scrim
            Rect rect = new Rect();
            canvas.getClipBounds(rect);
            // Content drawing stops at the panel's current top, which follows the drag.
            rect.bottom = bottomView.getTop();
            canvas.clipRect(rect);
            b = super.drawChild(canvas, child, drawingTime);

            Paint paint = new Paint();
            // The alpha byte goes in the top 8 bits with zero RGB: scrim 0.3 gives 76, so the
            // color is 0x4C000000.
            paint.setColor(((int) (scrimAlpha * 0xff)) << 24);
            canvas.drawRect(rect, paint);
        } else {
            b = super.drawChild(canvas, child, drawingTime);
        }
        // Undoes the clip so the handle and panel draw unclipped.
        canvas.restoreToCount(save);
        return b;
    }

    @Override
    public void computeScroll() {
        // Keeps redrawing while the drag helper reports a settle in progress.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Feeding every event, including ACTION_DOWN, lets the helper track the gesture before
        // interception is decided; 2 is ViewDragHelper.DIRECTION_VERTICAL, so only vertical
        // movement past the slop leads to interception.
        dragHelper.processTouchEvent(ev);
        if (dragHelper.checkTouchSlop(2)) {
            return dragHelper.shouldInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the rest of the gesture coming here so the helper can drag.
        dragHelper.processTouchEvent(event);
        return true;
    }

    public void setAnchorPointer(float anchorPointer) {
        this.anchorPointer = anchorPointer;
        // onLayout reads anchorPointer, so a new value needs a layout pass.
        postInvalidate();
        requestLayout();
    }

    /**
     * Positions are only computed in onLayout, so a new state asks for a layout pass to place it.
     */
    public void setState(State state) {
        this.state = state;
        postInvalidate();
        requestLayout();
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.stateListener = onStateChangedListener;
    }

    public interface OnStateChangedListener {
    }

    public enum State {
        EXPANDED,
        COLLAPSED,
        ANCHORED
    }

    class DragCallback extends androidx.customview.widget.ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the handle and the panel can be dragged; the content stays put.
            return child == dragView || child == bottomView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (child == dragView) {
                // The handle is pinned to the horizontal center; the panel gets the default
                // Callback clamp, which returns 0 and keeps its left edge at 0.
                return (contentView.getWidth() / 2) - (dragView.getWidth() / 2);
            } else {
                return super.clampViewPositionHorizontal(child, left, dx);
            }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // This clamp applies to whichever child is captured and uses the handle's height. Past
            // the lowest handle top, the child is held at contentHeight - dragHeight.
            if (top > contentView.getMeasuredHeight() - dragView.getMeasuredHeight()) {
                dragOffset = contentView.getMeasuredHeight() - dragView.getMeasuredHeight();
                return contentView.getMeasuredHeight() - dragView.getMeasuredHeight();
            } else if (top < dragView.getMeasuredHeight()) {
                // Near the top, top is only floored at 0 and the scrim is left unchanged.
                dragOffset = dragView.getMeasuredHeight();
                if (top < 0) {
                    return 0;
                } else {
                    return top;
                }
            } else {
                dragOffset = top - dragView.getMeasuredHeight();
                // The scrim grows linearly from 0 at the lowest top to 0.5 at top 0; content 1000,
                // handle 100 and top 450 give 0.5 * 450 / 900 = 0.25 and an offset of 350.
                scrimAlpha = (float) (0.5 * (contentView.getMeasuredHeight() - dragView.getMeasuredHeight() - top) / (contentView.getMeasuredHeight() - dragView.getMeasuredHeight()));
                return top;
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // keep the drag handle and the bottom panel moving together
            if (changedView == dragView) {
                // The panel follows the handle, with its top at the handle's bottom.
                bottomView.layout(0, top + dragView.getMeasuredHeight(), bottomView.getMeasuredWidth(), top + dragView.getMeasuredHeight() + bottomView.getMeasuredHeight());
            }
            if (changedView == bottomView) {
                bottomView.layout(0, top, bottomView.getMeasuredWidth(), top + bottomView.getMeasuredHeight());
                // Dragging the panel carries the handle, centered and resting on the panel's top.
                dragView.layout(contentView.getMeasuredWidth() / 2 - dragView.getMeasuredWidth() / 2, top - dragView.getMeasuredHeight(), contentView.getMeasuredWidth() / 2 + dragView.getMeasuredWidth() / 2, top);
            }
            super.onViewPositionChanged(changedView, left, top, dx, dy);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // snap to collapsed, anchored or expanded depending on where the drag ended
            if (dragOffset != 0) {
                // With content 1000, handle 100 and anchor 0.5, an offset above 650 collapses,
                // 151..650 anchors and up to 150 expands; with anchor 0.6 the bounds are 600 and
                // 100.
                if (dragOffset > contentView.getMeasuredHeight() - anchorPointer * contentView.getMeasuredHeight() / 2.0f - dragView.getMeasuredHeight()) {
                    // Collapsed geometry matches onLayout's COLLAPSED case, placed directly with
                    // layout rather than through the drag helper.
                    dragView.layout(contentView.getMeasuredWidth() / 2 - dragView.getMeasuredWidth() / 2, contentView.getMeasuredHeight() - dragView.getMeasuredHeight() - SizeUtil.dp2px(30.0f), contentView.getMeasuredWidth() / 2 + dragView.getMeasuredWidth() / 2, contentView.getMeasuredHeight() - SizeUtil.dp2px(30.0f));
                    bottomView.layout(0, contentView.getMeasuredHeight() - SizeUtil.dp2px(30.0f), bottomView.getMeasuredWidth(), contentView.getMeasuredHeight() + bottomView.getMeasuredHeight() - SizeUtil.dp2px(30.0f));
                    state = State.COLLAPSED;
                } else if (dragOffset <= contentView.getMeasuredHeight() - anchorPointer * contentView.getMeasuredHeight() / 2.0f - dragView.getMeasuredHeight()
                        && dragOffset > (contentView.getMeasuredHeight() - anchorPointer * contentView.getMeasuredHeight()) / 2.0f - dragView.getMeasuredHeight()) {
                    // Anchored geometry matches onLayout at fraction anchorPointer: content 1000,
                    // handle 100 and anchor 0.6 give a handle top of 360.
                    dragView.layout(contentView.getMeasuredWidth() / 2 - dragView.getMeasuredWidth() / 2, (int) (contentView.getMeasuredHeight() - (anchorPointer * (contentView.getMeasuredHeight() - dragView.getMeasuredHeight())) - dragView.getMeasuredHeight()), contentView.getMeasuredWidth() / 2 + dragView.getMeasuredWidth() / 2, (int) (contentView.getMeasuredHeight() - (anchorPointer * (contentView.getMeasuredHeight() - dragView.getMeasuredHeight()))));
                    bottomView.layout(0, (int) (contentView.getMeasuredHeight() - (anchorPointer * (contentView.getMeasuredHeight() - dragView.getMeasuredHeight()))), bottomView.getMeasuredWidth(), (int) (contentView.getMeasuredHeight() - (anchorPointer * (contentView.getMeasuredHeight() - dragView.getMeasuredHeight())) + bottomView.getMeasuredHeight()));
                    state = State.ANCHORED;
                } else {
                    // When expanded, the handle sits at the very top and the panel right below it.
                    dragView.layout(contentView.getMeasuredWidth() / 2 - dragView.getMeasuredWidth() / 2, 0, contentView.getMeasuredWidth() / 2 + dragView.getMeasuredWidth() / 2, dragView.getMeasuredHeight());
                    bottomView.layout(0, dragView.getMeasuredHeight(), bottomView.getMeasuredWidth(), dragView.getMeasuredHeight() + bottomView.getMeasuredHeight());
                    state = State.EXPANDED;
                }
            }
            // This also runs when dragOffset is 0, either before any clamp or when top equalled
            // the handle height, and the state is then unchanged. It resets any scrim changed
            // mid-drag to the value onLayout uses for the current state.
            switch (state) {
                case EXPANDED: {
                    scrimAlpha = 0.5f;
                    break;
                }
                case COLLAPSED: {
                    scrimAlpha = 0.0f;
                    break;
                }
                case ANCHORED: {
                    scrimAlpha = (float) (anchorPointer * 0.5);
                    break;
                }
            }
            super.onViewReleased(releasedChild, xvel, yvel);
        }
    }
}
