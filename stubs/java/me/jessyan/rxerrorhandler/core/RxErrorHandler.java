// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): only the members this app reaches.
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

/** Where the errors of the app-wide Rx subscriptions go: they are logged. */
public class RxErrorHandler {
    public void handleError(Throwable throwable) {
        Log.w("RxErrorHandler", throwable);
    }
}
