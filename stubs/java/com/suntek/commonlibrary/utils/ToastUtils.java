// Stand-in for com.suntek.commonlibrary.utils.ToastUtils (unpublished common library): only the members this app calls.
package com.suntek.commonlibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    /** Shows a short toast; callers on other threads (view-model observers) are moved to the main thread. */
    public static void showMessage(Context context, String message) {
        final Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show());
        }
    }
}
