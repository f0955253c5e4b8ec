package com.tornelia.gallery_four.mvp.ui.activity;

import androidx.fragment.app.Fragment;

import com.tornelia.gallery_four.mvp.ui.fragment.CommonReleaseFragment;

/**
 * 我的发布: the signed-in user's own forum posts, articles and discovery posts with their review
 * state.
 */
public class MyReleaseActivity extends MyTabsActivity {
    private static final String[] TABS = {"论坛", "文章", "发现"};
    private static final int[] TYPES = {14, 3, 2};

    @Override
    String title() {
        return "我的发布";
    }

    @Override
    String[] tabs() {
        return TABS;
    }

    @Override
    Fragment page(int index) {
        CommonReleaseFragment fragment = CommonReleaseFragment.newInstance();
        fragment.setType(TYPES[index]);
        return fragment;
    }
}
