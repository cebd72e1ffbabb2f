/*
 * Draws the learning ring: a grey full ring, a coloured arc, and a centred label. The arc's sweep
 * comes from setValue in degrees and is never derived from the rate set by setNumber, so the
 * caller must keep the two consistent. The setters that change the label refresh the content
 * description before redrawing, and onDraw recomputes the geometry from the view's size each time.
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
 * The learning ring: an arc of the given degrees in the given colour over a grey ring, with the
 * rate as a percent in the middle (setRedrawText(true)) or else the finished class hours. The text
 * shown is also the view's content description.
 */
public class CourseLearningView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.GREEN;
    /**
     * This is the sweep in degrees, used as given with no cap. A 45% rate needs 0.45 * 360 = 162
     * passed separately.
     */
    private float value;
    private float number;
    private boolean redrawText = true;
    private int finishTeaching;

    public CourseLearningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /** The arc's sweep in degrees. */
    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    /** The rate (0..1) shown as a percent. */
    public void setNumber(float number) {
        this.number = number;
        updateText();
    }

    /** true: the middle shows the rate; false: the finished class hours. */
    public void setRedrawText(boolean redrawText) {
        this.redrawText = redrawText;
        updateText();
    }

    public void setFinishTeaching(int finishTeaching) {
        this.finishTeaching = finishTeaching;
        updateText();
    }

    private String text() {
        // The rate is rounded to a whole percent: 0.456 becomes 45.6, then 46, then "46%". The
        // other mode shows only the finished count, with no total.
        return redrawText ? Math.round(number * 100) + "%" : String.valueOf(finishTeaching);
    }

    private void updateText() {
        setContentDescription(text());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 20f;
        // This uses the same fit as the other ring, but with a 20-pixel stroke. A 100x100 view
        // gives size 80 and a rectangle from 10 to 90.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        RectF ring = new RectF(stroke / 2, stroke / 2, size + stroke / 2, size + stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(color);
        canvas.drawArc(ring, -90, value, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(size / 5);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text(), ring.centerX(), ring.centerY() + size / 10, paint);
    }
}
