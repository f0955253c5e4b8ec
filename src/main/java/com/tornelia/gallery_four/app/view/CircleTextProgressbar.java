/*
 * Draws an inner disc, an outline and a progress arc behind centred text; a self-reposting
 * runnable advances the arc one step per tick.
 */
package com.tornelia.gallery_four.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view inside a ring that fills up over setTimeMillis, started by reStart.
 */
public class CircleTextProgressbar extends AppCompatTextView {
    private static final int STEPS = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int inCircleColor = Color.WHITE;
    private int outLineColor = Color.GRAY;
    private int progressLineColor = Color.BLUE;
    private int progressLineWidth = 8;
    private long timeMillis = 3000;
    private int progress;

    /**
     * Each run adds one of 100 steps and reposts itself until the hundredth, so the fill takes
     * about timeMillis in total; the default 3000 gives 30 ms steps.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            progress++;
            invalidate();
            if (progress < STEPS) {
                // Integer division: a time under 100 ms gives a delay of 0, so the steps run back
                // to back.
                postDelayed(this, timeMillis / STEPS);
            }
        }
    };

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.CENTER);
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setInCircleColor(int inCircleColor) {
        this.inCircleColor = inCircleColor;
        invalidate();
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    /** Empties the ring and fills it again over the set time. */
    public void reStart() {
        // Removing a pending tick first keeps two chains from running at once and doubling the
        // speed.
        removeCallbacks(tick);
        progress = 0;
        invalidate();
        postDelayed(tick, timeMillis / STEPS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so no tick runs on a detached view.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Pulling the radius in by the line width keeps the stroke, centred on the circle, inside
        // the view: size 200 and width 8 give radius 92, outer edge 96.
        float radius = size / 2f - progressLineWidth;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setColor(outLineColor);
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setColor(progressLineColor);
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The arc starts at the top (-90 degrees) and sweeps clockwise; progress 25 gives 90
        // degrees.
        canvas.drawArc(arcBounds, -90, 360f * progress / STEPS, false, paint);
        super.onDraw(canvas);
    }
}
