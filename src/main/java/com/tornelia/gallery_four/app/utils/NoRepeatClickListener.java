package com.tornelia.gallery_four.app.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores clicks coming less than a second after the last one it passed on,
 * so a double tap submits once.
 */
public abstract class NoRepeatClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 1000;
    private long lastClickTime;
    private boolean clicked;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (!clicked || now - lastClickTime >= MIN_INTERVAL_MS) {
            clicked = true;
            lastClickTime = now;
            onNoRepeatClick(v);
        }
    }

    protected abstract void onNoRepeatClick(View v);
}
