// Stand-in for JPush's cn.jiguang.commons.L.g (network state): only the members e.java calls.
package cn.jiguang.commons.L;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class g {

    private g() {
    }

    /** Whether the device has a connected network. */
    public static boolean d() {
        ConnectivityManager manager =
                (ConnectivityManager) ac.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
