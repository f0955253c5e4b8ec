// Stand-in for UMeng Share (com.umeng.socialize) entry point: only the members this app calls.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * No share app is started (ShareAction reports its result itself), so no activity result
     * belongs to a share.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
