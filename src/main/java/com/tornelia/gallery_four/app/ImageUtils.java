package com.tornelia.gallery_four.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.tornelia.gallery_four.app.utils.SPUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows the app's "encrypted" pictures: the body at such an address is the picture's Base64
 * text written backwards (see HomeFragment.onImgBase64). Each picture shown is kept in SPUtils under
 * its address.
 */
public class ImageUtils {
    /** The address each view was last asked to show, so a late answer for a reused row is dropped. */
    private static final Map<ImageView, String> REQUESTED = new WeakHashMap<>();

    /**
     * Shows placeholderRes, fetches encryptPath, then shows the decoded picture, or errorRes if the
     * address is empty, can't be fetched or holds no picture. With crop the picture fills the
     * view (list tiles); without, the view's own scale type applies. Nothing is shown once the
     * activity is finishing.
     */
    public static void setImage64(Activity activity, Context context, ImageView imageView, String encryptPath,
                                  int placeholderRes, int errorRes, boolean crop) {
        if (crop) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        REQUESTED.put(imageView, encryptPath);
        if (TextUtils.isEmpty(encryptPath)) {
            imageView.setImageResource(errorRes);
            return;
        }
        imageView.setImageResource(placeholderRes);
        EasyHttp.get(encryptPath).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (isCurrent()) {
                    imageView.setImageResource(errorRes);
                }
            }

            @Override
            public void onSuccess(String body) {
                if (!isCurrent()) {
                    return;
                }
                Bitmap bitmap = decode(body);
                if (bitmap == null) {
                    imageView.setImageResource(errorRes);
                } else {
                    imageView.setImageBitmap(bitmap);
                    // Kept under its address for the detail screen's download, which loads it
                    // from there with Glide (as a data: address).
                    SPUtils.getInstance().put(encryptPath, "data:image/png;base64," + new StringBuilder(body.trim()).reverse());
                }
            }

            private boolean isCurrent() {
                boolean gone = activity != null && (activity.isFinishing() || activity.isDestroyed());
                return !gone && TextUtils.equals(REQUESTED.get(imageView), encryptPath);
            }
        });
    }

    /** The picture in a reversed Base64 body, or null if it holds none. */
    public static Bitmap decode(String body) {
        if (body == null) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(new StringBuilder(body.trim()).reverse().toString(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
