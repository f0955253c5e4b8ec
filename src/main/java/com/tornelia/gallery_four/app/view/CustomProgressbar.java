/*
 * Paints two rounded rectangles on each draw, a light grey track over the full size and a green
 * fill whose right edge follows the clamped percentage.
 */
package com.tornelia.gallery_four.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat horizontal bar filled to a percentage (a vote's share of all votes).
 */
public class CustomProgressbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float progress;

    public CustomProgressbar(Context context) {
        this(context, null);
    }

    public CustomProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** progress in percent, 0 to 100; values outside are clamped. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as corner radius gives both shapes round ends.
        float radius = getHeight() / 2f;
        bar.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawRoundRect(bar, radius, radius, paint);
        // The same rectangle is reused with its right edge shortened: width 300 at 40 percent ends
        // the fill at 120.
        bar.right = getWidth() * progress / 100f;
        paint.setColor(Color.parseColor("#0B8E40"));
        canvas.drawRoundRect(bar, radius, radius, paint);
    }
}
