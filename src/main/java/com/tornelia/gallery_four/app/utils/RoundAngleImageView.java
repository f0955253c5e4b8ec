/*
 * Clips its image to a rounded rectangle rebuilt from the current size on every draw.
 */
package com.tornelia.gallery_four.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view drawn with rounded corners (a sixth of its smaller side). */
public class RoundAngleImageView extends AppCompatImageView {
    private final Path path = new Path();

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 120 by 90 view gets a radius of 15 pixels.
        float radius = Math.min(getWidth(), getHeight()) / 6f;
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Clipping first confines everything super.onDraw draws to the rounded outline.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
