package com.tornelia.gallery_four.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

/**
 * The video player of the explanation and draw-video screens, named and called as a
 * GSYVideoPlayer standard player (not served by a package registry) and built on the served
 * jzvd player: set up with an address and a title, a cover picture, start, pause and resume with
 * the screen, gestures on or off, and a bottom progress bar to show or hide.
 */
public class MyStandardGSYVideoPlayer extends JzvdStd {
    private boolean touchWidget = true;
    private boolean needOrientationUtils = true;
    /** Whether onVideoPause paused a playing video, so onVideoResume plays it on. */
    private boolean pausedByScreen;

    public MyStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public MyStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The address and title to play; the player caches as it plays in any case. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        setUp(url, title);
    }

    /** Shows the picture of the given view as the cover until the video plays. */
    public void setThumbImageView(ImageView thumb) {
        posterImageView.setScaleType(thumb.getScaleType());
        posterImageView.setImageDrawable(thumb.getDrawable());
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void progressbarSetVisibility(int visibility) {
        bottomProgressBar.setVisibility(visibility);
    }

    /** Whether sliding on the video seeks and changes volume or brightness. */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    /** Whether full screen turns the screen to landscape; false keeps the current orientation. */
    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        this.needOrientationUtils = needOrientationUtils;
    }

    public void startPlayLogic() {
        startVideo();
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING && mediaInterface != null) {
            mediaInterface.pause();
            onStatePause();
            pausedByScreen = true;
        }
    }

    public void onVideoResume() {
        if (pausedByScreen && state == STATE_PAUSE && mediaInterface != null) {
            mediaInterface.start();
            onStatePlaying();
        }
        pausedByScreen = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!touchWidget && v == textureViewContainer) {
            return false;
        }
        return super.onTouch(v, event);
    }

    @Override
    public void gotoFullscreen() {
        int orientation = FULLSCREEN_ORIENTATION;
        if (!needOrientationUtils) {
            FULLSCREEN_ORIENTATION = NORMAL_ORIENTATION;
        }
        super.gotoFullscreen();
        FULLSCREEN_ORIENTATION = orientation;
    }
}
