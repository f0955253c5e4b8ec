// Stand-in for UMeng Share (com.umeng.socialize) share request: no share service, the result goes straight to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private Object media;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Reports onStart at once, then on the main thread onResult; onError when there is no
     * platform or nothing to share, onCancel when the activity has closed meanwhile.
     */
    public void share() {
        if (listener == null) {
            return;
        }
        final UMShareListener callback = listener;
        final SHARE_MEDIA target = platform;
        final boolean hasContent = media != null || (text != null && !text.isEmpty());
        callback.onStart(target);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target == null) {
                callback.onError(null, new IllegalStateException("no share platform"));
            } else if (!hasContent) {
                callback.onError(target, new IllegalStateException("nothing to share"));
            } else if (activity.isFinishing()) {
                callback.onCancel(target);
            } else {
                callback.onResult(target);
            }
        });
    }
}
