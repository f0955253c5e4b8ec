package com.tornelia.gallery_four.mvp.ui.activity;

import androidx.fragment.app.Fragment;

import com.tornelia.gallery_four.mvp.ui.fragment.CommonThumbUpFragment;

/**
 * 我的点赞: what the signed-in user liked, a tab per category.
 */
public class MyThumbUpActivity extends MyTabsActivity {
    /** Tab i lists category i (CommonThumbUpFragment opens each category's detail screen). */
    private static final String[] TABS = {"发现", "文章", "图库", "竞猜", "资料", "论坛", "图解小组"};

    @Override
    String title() {
        return "我的点赞";
    }

    @Override
    String[] tabs() {
        return TABS;
    }

    @Override
    Fragment page(int index) {
        CommonThumbUpFragment fragment = CommonThumbUpFragment.newInstance();
        fragment.setType(index);
        return fragment;
    }
}
