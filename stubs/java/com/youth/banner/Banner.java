// Stand-in for Banner 1.x (com.youth.banner): only the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging image banner. {@link #start()} makes one ImageView per image, has the
 * {@link ImageLoader} fill it and shows the pages in a ViewPager. With auto-play on (the default)
 * and more than one image, it moves to the next page every delay time, from the last back to the
 * first, pausing while the user touches it. Page positions reported to listeners are image
 * indexes.
 */
public class Banner extends FrameLayout {

    private final ViewPager mViewPager;
    private final List<ImageView> mPages = new ArrayList<>();
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable mAutoPlayTask = this::showNextPage;

    private ImageLoader mImageLoader;
    private List<?> mImages = new ArrayList<>();
    private int mDelayTime = 2000;
    private boolean mAutoPlay = true;
    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private OnBannerListener mBannerListener;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private boolean mStarted;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        invalidate();
        return this;
    }

    /** The dots are always drawn centred along the bottom: CENTER is the only gravity used. */
    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mBannerListener = listener;
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = listener;
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
        return this;
    }

    public Banner start() {
        stopAutoPlay();
        mPages.clear();
        for (int i = 0; i < mImages.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int position = i;
            imageView.setOnClickListener(v -> {
                if (mBannerListener != null) {
                    mBannerListener.OnBannerClick(position);
                }
            });
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(i), imageView);
            }
            mPages.add(imageView);
        }
        mViewPager.setAdapter(new ImagePagerAdapter());
        mViewPager.setCurrentItem(0, false);
        mStarted = true;
        startAutoPlay();
        invalidate();
        return this;
    }

    private void startAutoPlay() {
        removeCallbacks(mAutoPlayTask);
        if (mStarted && mAutoPlay && mPages.size() > 1) {
            postDelayed(mAutoPlayTask, mDelayTime);
        }
    }

    private void stopAutoPlay() {
        removeCallbacks(mAutoPlayTask);
    }

    private void showNextPage() {
        // Wraps from the last page back to page 0 without animation. Banner 1.x instead pads its
        // adapter with an extra page at each end, so its wrap keeps scrolling the same way. Here a
        // user swipe also stops at either end.
        int next = (mViewPager.getCurrentItem() + 1) % mPages.size();
        mViewPager.setCurrentItem(next, next != 0);
        startAutoPlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mPages.size();
        // Any style other than CIRCLE_INDICATOR draws no indicator here. Banner 1.x also has
        // number and title styles.
        if (mBannerStyle != BannerConfig.CIRCLE_INDICATOR || count < 2) {
            return;
        }
        // The dots are painted straight onto the canvas: 3dp radius, centres 10dp apart, 10dp
        // above the bottom edge. Banner 1.x shows its indicator as ImageViews with drawable
        // backgrounds instead.
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float spacing = 10 * density;
        float x = (getWidth() - (count - 1) * spacing) / 2f;
        float y = getHeight() - 10 * density;
        int current = mViewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            mDotPaint.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(x + i * spacing, y, radius, mDotPaint);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = mPages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
