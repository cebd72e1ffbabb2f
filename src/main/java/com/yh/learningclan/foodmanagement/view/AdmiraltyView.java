/*
 * Draws a circular progress indicator: a light grey full ring, an arc in the chosen colour for the
 * progress, and a centred label. Every setter stores its value and asks for a redraw. The setters
 * that change the label also refresh the content description first, so the spoken text and the
 * drawn text both come from the same text() call. onDraw works out all geometry from the current
 * size on every pass, so the view needs no layout callbacks.
 */
package com.yh.learningclan.foodmanagement.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A member's progress ring: the progress percent as an arc in the ring colour, with the percent in
 * the middle (setText(true), the default) or else "finished/count" class hours. The text shown is
 * also the view's content description.
 */
public class AdmiraltyView extends View {

    /**
     * One Paint is reconfigured in onDraw for the ring, the arc and the text in turn, so each step
     * must set its style and colour before it draws.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int roundProgressColor = Color.GREEN;
    private int progress;
    private int finishTeaching;
    private int countTeaching;
    private boolean text = true;

    public AdmiraltyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
        invalidate();
    }

    /** Percent (0..100) of the ring drawn. */
    public void setProgress(int progress) {
        this.progress = progress;
        updateText();
    }

    public void setFinishTeaching(int finishTeaching) {
        this.finishTeaching = finishTeaching;
        updateText();
    }

    public void setCountTeaching(int countTeaching) {
        this.countTeaching = countTeaching;
        updateText();
    }

    /** true: the middle shows the percent; false: finished/count class hours. */
    public void setText(boolean text) {
        this.text = text;
        updateText();
    }

    private String text() {
        return text ? progress + "%" : finishTeaching + "/" + countTeaching;
    }

    private void updateText() {
        setContentDescription(text());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 16f;
        // The ring fits the shorter side, and the stroke straddles the rectangle's edge, so the
        // rectangle is inset by half a stroke. For a 200x150 view: size is 134, the rectangle runs
        // from 8 to 142, and the stroke reaches from 0 to 150.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        RectF ring = new RectF(stroke / 2, stroke / 2, size + stroke / 2, size + stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(roundProgressColor);
        // The arc starts at 12 o'clock (-90°) and sweeps clockwise, and progress above 100 is
        // capped to a full circle. For example, progress 25 gives 360 * 25 / 100 = 90°.
        canvas.drawArc(ring, -90, 360f * Math.min(100, progress) / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(size / 5);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text(), ring.centerX(), ring.centerY() + size / 10, paint);
    }
}
