package com.tornelia.gallery_four.app.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/** The app's video player: jzvd's standard player as it is (setUp, startVideo, SAVE_PROGRESS). */
public class CustomJzvdStd extends JzvdStd {
    public CustomJzvdStd(Context context) {
        super(context);
    }

    public CustomJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
