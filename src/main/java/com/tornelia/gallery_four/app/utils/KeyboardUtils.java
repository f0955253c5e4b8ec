package com.tornelia.gallery_four.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Watches the soft keyboard of a screen through the height of the window that it covers.
 */
public class KeyboardUtils {

    /** Told the covered height, in pixels, each time it changes (0 when the keyboard closes). */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void registerSoftInputChangedListener(final Activity activity, final OnSoftInputChangedListener listener) {
        final View contentView = activity.findViewById(android.R.id.content);
        final int[] lastHeight = {coveredHeight(activity)};
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int height = coveredHeight(activity);
            if (height != lastHeight[0]) {
                lastHeight[0] = height;
                listener.onSoftInputChanged(height);
            }
        });
    }

    /** The part of the window, in pixels, that the visible display frame leaves out at the bottom. */
    private static int coveredHeight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        return Math.max(0, decorView.getBottom() - visible.bottom);
    }

    /** Closes the soft keyboard that the view's window shows. */
    public static void hideSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
