// Stand-in for Toaster (com.hjq.toast): only the members this app calls.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/**
 * Shows short toasts with the application context given to {@link #init(Application)}.
 */
public final class Toaster {

    private static Application sApplication;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }
}
