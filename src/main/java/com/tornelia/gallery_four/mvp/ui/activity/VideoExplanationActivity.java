/*
 * Shows the explanation videos in tabs, one tab per lottery. initData makes the back button finish
 * the screen and gives the ViewPager an adapter. That adapter builds a VideoExplanationFragment
 * for each position, using the matching entry of LOTTERY_TYPES. initData then binds the
 * SlidingTabLayout to the pager, so the tab titles come from getPageTitle, and moves to the tab
 * for AppConstants.lotteryType.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.mvp.ui.fragment.VideoExplanationFragment;

/**
 * 图解视频: one VideoExplanationFragment page per lottery (澳门彩 2, 香港彩 1, 新澳门彩 5), opened on
 * the lottery the app shows. The pages learn that they are shown through setUserVisibleHint, which
 * starts their loading and their video.
 */
public class VideoExplanationActivity extends BaseActivity<IPresenter> {
    /**
     * The order must match the titles array in initData: position 0 is Macau, 1 is Hong Kong and 2
     * is New Macau. getCount takes its size from this array.
     */
    static final int[] LOTTERY_TYPES = {2, 1, 5};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_explanation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        String[] titles = {getString(R.string.lottery_macau), getString(R.string.lottery_hong_kong), getString(R.string.lottery_new_macau)};
        ViewPager viewPager = findViewById(R.id.vp_lottery);
        // FragmentPagerAdapter calls getItem only for a position whose fragment is not already in
        // the fragment manager, so setType runs once per created page.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                VideoExplanationFragment fragment = VideoExplanationFragment.newInstance();
                fragment.setType(LOTTERY_TYPES[position]);
                return fragment;
            }

            @Override
            public int getCount() {
                return LOTTERY_TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        SlidingTabLayout tabs = findViewById(R.id.stl_lottery);
        tabs.setViewPager(viewPager);
        // If AppConstants.lotteryType matches none of the three types, no tab is set and the pager
        // stays on its first page, Macau.
        for (int i = 0; i < LOTTERY_TYPES.length; i++) {
            if (LOTTERY_TYPES[i] == AppConstants.lotteryType) {
                tabs.setCurrentTab(i);
            }
        }
    }
}
