package com.tornelia.gallery_four.mvp.ui.activity;

import androidx.fragment.app.Fragment;

import com.tornelia.gallery_four.mvp.ui.fragment.CommonConcernBrowseFragment;

/**
 * 关注浏览: the publications of a user the signed-in user follows, from a row of MyConcernActivity;
 * extras "concernedUserId" and "nickname" (Strings).
 */
public class ConcernBrowseActivity extends MyTabsActivity {
    private static final String[] TABS = {"发现", "六合公式", "资料"};
    /** CommonConcernBrowseFragment's categories: 0 discovery posts, 1 articles, 3 resources. */
    private static final int[] TYPES = {0, 1, 3};

    @Override
    String title() {
        return getIntent().getStringExtra("nickname") + "的发布";
    }

    @Override
    String[] tabs() {
        return TABS;
    }

    @Override
    Fragment page(int index) {
        CommonConcernBrowseFragment fragment = CommonConcernBrowseFragment.newInstance();
        fragment.setType(TYPES[index]);
        fragment.setConcernedUserId(getIntent().getStringExtra("concernedUserId"));
        return fragment;
    }
}
