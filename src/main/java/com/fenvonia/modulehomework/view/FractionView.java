/*
 * Draws a grey ring, an arc in the progress colour and the percentage text in onDraw from the
 * view's current size. The two setters only store a value and call invalidate to schedule a
 * redraw. The Paint and RectF are reused on every draw rather than created in onDraw.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress: a grey ring, the share in the progress colour over it, and the percentage in
 * the middle (the graded homework's share of right answers).
 */
public class FractionView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Green until setRoundProgressColor is called.
     */
    private int roundProgressColor = Color.GREEN;
    private int progress;

    public FractionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the width and the oval is inset by it, so the ring stays
        // inside the view: a 120 px view gets a 10 px stroke.
        float stroke = getWidth() / 12f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(roundProgressColor);
        // Starts at the top (-90 degrees) and sweeps clockwise; progress 25 gives 360 * 25 / 100 =
        // 90 degrees, a quarter ring, in float so nothing is truncated.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getHeight() / 5f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text is a fifth of the view's height; lowering the baseline by a third of that size
        // puts the digits about in the middle.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
