package com.tornelia.gallery_four.app.image;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Receives the pictures taken or picked through {@link PictureSelectorUtils}.
 */
public interface PictureSelectorCallbackListener {
    void onResultCallbackListener(ArrayList<LocalMedia> result);
}
