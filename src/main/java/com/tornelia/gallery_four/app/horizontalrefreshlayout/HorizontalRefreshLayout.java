/*
 * Lets a horizontally scrolling child be pulled sideways past either end once it can scroll no
 * further that way. onInterceptTouchEvent decides from the ACTION_DOWN point and the later moves
 * whether a left or right pull starts. onTouchEvent then moves everything through applyOffset, and
 * on release either holds the header and calls back, or snaps back. Afterwards refreshing blocks
 * new pulls until onRefreshComplete resets it.
 */
package com.tornelia.gallery_four.app.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps one horizontally scrolling view (its content) and lets it be pulled sideways past either
 * end. A pull beyond the width of that side's header, once let go, holds the header in view and
 * calls the RefreshCallBack; onRefreshComplete slides the content back. A side with no header
 * can't be pulled.
 */
public class HorizontalRefreshLayout extends FrameLayout {
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int NONE = -1;
    /** The content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;

    /**
     * A sideways move must exceed this many pixels before a pull claims the gesture, so taps and
     * small jitters still reach the content.
     */
    private final int touchSlop;
    private View leftHeader;
    private View rightHeader;
    private RefreshCallBack refreshCallback;
    /**
     * Recorded on ACTION_DOWN; onTouchEvent measures the pull from downX, so the distance includes
     * the slop already travelled.
     */
    private float downX;
    private float downY;
    /**
     * The side being pulled (LEFT or RIGHT); set during intercept and cleared on up or cancel.
     */
    private int dragging = NONE;
    private boolean refreshing;
    /**
     * Current translation of the content: positive when pulled from the left, negative from the
     * right.
     */
    private float offset;

    public HorizontalRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshCallback(RefreshCallBack refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    /** Puts header at the left end (side 0) or the right end (side 1), replacing the one there. */
    public void setRefreshHeader(View header, int side) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                (side == LEFT ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
        if (side == LEFT) {
            removeView(leftHeader);
            leftHeader = header;
        } else {
            removeView(rightHeader);
            rightHeader = header;
        }
        addView(header, params);
        // Reapplied so the new header starts hidden just outside its edge; until layout its width
        // is 0, and onLayout corrects that.
        applyOffset(offset);
    }

    /** Ends a refresh: the content slides back and the header out of view. */
    public void onRefreshComplete() {
        refreshing = false;
        applyOffset(0);
    }

    /**
     * The content is the first child that is not a header.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != leftHeader && child != rightHeader) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // Only a mostly horizontal move past the slop counts: with slop 8, dx 20 and dy 5
                // qualify, while dx 20 and dy 30 do not.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    // A rightward drag pulls the left side only when the content already sits at
                    // its start and cannot scroll further left.
                    if (dx > 0 && leftHeader != null && !content.canScrollHorizontally(-1)) {
                        dragging = LEFT;
                    } else if (dx < 0 && rightHeader != null && !content.canScrollHorizontally(1)) {
                        dragging = RIGHT;
                    }
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the content, so later events arrive in
        // onTouchEvent.
        return dragging != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging == NONE) {
            return super.onTouchEvent(event);
        }
        View header = dragging == LEFT ? leftHeader : rightHeader;
        // Example: with a 60px header the content moves at most 90px; a 200px finger drag gives
        // 100 after DRAG_RATE and is clamped to 90.
        float limit = header.getWidth() * 1.5f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Keeps ancestors that also scroll from taking the gesture mid-pull.
                getParent().requestDisallowInterceptTouchEvent(true);
                float pulled = (event.getX() - downX) * DRAG_RATE;
                applyOffset(dragging == LEFT ? Math.max(0, Math.min(limit, pulled)) : Math.min(0, Math.max(-limit, pulled)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int side = dragging;
                dragging = NONE;
                // With a 60px header, a release at 70 starts a refresh held at 60, while a release
                // at 40 snaps back. A header of width 0 never refreshes.
                if (Math.abs(offset) >= header.getWidth() && header.getWidth() > 0) {
                    refreshing = true;
                    applyOffset(side == LEFT ? header.getWidth() : -header.getWidth());
                    if (refreshCallback != null) {
                        if (side == LEFT) {
                            refreshCallback.onLeftRefreshing();
                        } else {
                            refreshCallback.onRightRefreshing();
                        }
                    }
                } else {
                    applyOffset(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Moves the content by offset and each header with it, just outside the content's edge. */
    private void applyOffset(float offset) {
        this.offset = offset;
        View content = content();
        if (content != null) {
            content.setTranslationX(offset);
        }
        if (leftHeader != null) {
            // Each header sits flush against the content's edge: at offset 0 it is one width
            // outside the view, and at offset equal to its width it is fully shown.
            leftHeader.setTranslationX(offset - leftHeader.getWidth());
        }
        if (rightHeader != null) {
            rightHeader.setTranslationX(offset + rightHeader.getWidth());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout gives the headers their real widths, so the hidden positions are recomputed with
        // them.
        applyOffset(offset);
    }
}
