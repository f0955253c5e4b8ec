// Stand-in for com.suntek.commonlibrary.utils.SystemUtils (unpublished common library): only the members this app calls.
package com.suntek.commonlibrary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public final class SystemUtils {

    private SystemUtils() {
    }

    /** Height hidden by the soft keyboard: the window's full height less the bottom of its visible frame. */
    public static int getKeyBoardHeight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        return decorView.getRootView().getHeight() - visible.bottom;
    }
}
