// Stand-in for XBanner (com.stx.xhb.androidx): only the members this app calls.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging banner whose pages are inflated from one layout, one per data item, and filled by the
 * {@link XBannerAdapter} given to {@link #loadImage(XBannerAdapter)}. With auto-play on (the
 * default) and more than one item, it moves to the next page every 5 seconds, from the last back
 * to the first, pausing while the user touches it.
 */
public class XBanner extends FrameLayout {

    private static final int AUTO_PLAY_DELAY = 5000;

    /** Fills one page's view from its data item. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager mViewPager;
    private final SparseArray<View> mLivePages = new SparseArray<>();
    private final Runnable mAutoPlayTask = this::showNextPage;

    private int mLayoutResId;
    private List<? extends BaseBannerInfo> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private boolean mAutoPlay = true;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        // Only the pager is added here, so the stub shows no indicator dots or tip text, both of
        // which the library can show with the pages.
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAutoPlayAble(boolean autoPlay) {
        mAutoPlay = autoPlay;
        startAutoPlay();
    }

    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> data) {
        mLayoutResId = layoutResId;
        mData = data;
        mLivePages.clear();
        mViewPager.setAdapter(new LayoutPagerAdapter());
        startAutoPlay();
    }

    /** Sets the adapter and fills the pages that already exist. */
    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        for (int i = 0; i < mLivePages.size(); i++) {
            int position = mLivePages.keyAt(i);
            adapter.loadBanner(this, mData.get(position), mLivePages.valueAt(i), position);
        }
    }

    private void startAutoPlay() {
        removeCallbacks(mAutoPlayTask);
        if (mAutoPlay && mData.size() > 1) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_DELAY);
        }
    }

    private void showNextPage() {
        int next = (mViewPager.getCurrentItem() + 1) % mData.size();
        // From the last page this jumps back to page 0 without animation, whereas the library's
        // looping banner keeps scrolling forward past the last page.
        mViewPager.setCurrentItem(next, next != 0);
        startAutoPlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAutoPlayTask);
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
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    private class LayoutPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
            container.addView(page);
            mLivePages.put(position, page);
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, mData.get(position), page, position);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            mLivePages.remove(position);
        }
    }
}
