package com.tornelia.gallery_four.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The gallery picture: a swipe to the left asks for the next picture, a swipe to the right for
 * the previous one, and a tap opens it (OnMovePicture). Mostly vertical drags are left to the
 * scrolling parent.
 */
public class MyImage extends AppCompatImageView {
    /** Shortest horizontal travel, in dp, that counts as a swipe. */
    private static final int SWIPE_DP = 50;

    public interface OnMovePicture {
        void next();

        void last();

        void click();
    }

    private OnMovePicture onMovePicture;
    private final GestureDetector detector;
    private float downX;
    private float downY;

    public MyImage(Context context) {
        this(context, null);
    }

    public MyImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        float swipe = SWIPE_DP * context.getResources().getDisplayMetrics().density;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onMovePicture != null) {
                    onMovePicture.click();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (down == null || onMovePicture == null) {
                    return false;
                }
                float dx = up.getX() - down.getX();
                float dy = up.getY() - down.getY();
                if (Math.abs(dx) < swipe || Math.abs(dx) < Math.abs(dy)) {
                    return false;
                }
                if (dx < 0) {
                    onMovePicture.next();
                } else {
                    onMovePicture.last();
                }
                return true;
            }
        });
    }

    public void setOnMovePicture(OnMovePicture onMovePicture) {
        this.onMovePicture = onMovePicture;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getParent() != null
                && Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
            // A sideways drag stays with the picture instead of scrolling the parent.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
