package com.tornelia.gallery_four.app.image;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Takes a photo or picks pictures with PictureSelector and hands the result to the caller's
 * listener. A cancelled pick reports nothing.
 */
public class PictureSelectorUtils {
    private static final PictureSelectorUtils INSTANCE = new PictureSelectorUtils();

    public static PictureSelectorUtils getInstance() {
        return INSTANCE;
    }

    /** Opens the camera for one photo. */
    public void openCamera(Activity activity, PictureSelectorCallbackListener listener) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(toResultListener(listener));
    }

    /** Opens the album for up to maxCount pictures (a single pick when it is 1). */
    public void openGallery(Activity activity, PictureSelectorCallbackListener listener, int maxCount) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .setSelectionMode(maxCount > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(maxCount)
                .isDisplayCamera(false)
                .forResult(toResultListener(listener));
    }

    private static OnResultCallbackListener<LocalMedia> toResultListener(PictureSelectorCallbackListener listener) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                listener.onResultCallbackListener(result);
            }

            @Override
            public void onCancel() {
            }
        };
    }
}
