package com.tornelia.gallery_four.mvp.ui.activity;

import androidx.fragment.app.Fragment;

import com.tornelia.gallery_four.mvp.ui.fragment.CommonCommentsFragment;

/**
 * 我的评论: the signed-in user's comments, a tab per category of what was commented on.
 */
public class MyCommentsActivity extends MyTabsActivity {
    /** Tab i lists category i (CommonCommentsFragment opens each category's detail screen). */
    private static final String[] TABS = {"发现", "文章", "图库", "竞猜", "资料", "论坛", "视频"};

    @Override
    String title() {
        return "我的评论";
    }

    @Override
    String[] tabs() {
        return TABS;
    }

    @Override
    Fragment page(int index) {
        CommonCommentsFragment fragment = CommonCommentsFragment.newInstance();
        fragment.setType(index);
        return fragment;
    }
}
