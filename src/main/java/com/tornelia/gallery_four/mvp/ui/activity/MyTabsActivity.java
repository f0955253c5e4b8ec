/*
 * A template for tabbed screens: a subclass supplies the title, the tab labels and one fragment
 * per tab. initData builds the title bar, creates one page per label through page(i), and hands
 * pages and labels to a ViewPager bound to the SlidingTabLayout. The tab count is tabs().length,
 * so page must accept every index from 0 to that length minus one.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.gallery_four.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled screen of tabs, one list fragment each: the "my" lists and a followed user's
 * publications.
 */
public abstract class MyTabsActivity extends BaseActivity<IPresenter> {

    /**
     * Text for the title bar.
     */
    abstract String title();

    /**
     * Tab labels in order; their count sets the number of pages.
     */
    abstract String[] tabs();

    /** The fragment of tab index. */
    abstract Fragment page(int index);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_tabs;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(title());
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        List<Fragment> pages = new ArrayList<>();
        // tabs() is called on each pass and again below, so it must return the same length every
        // time for pages and labels to line up.
        for (int i = 0; i < tabs().length; i++) {
            pages.add(page(i));
        }
        ViewPager pager = findViewById(R.id.view_pager);
        // Pages and labels are matched by index, so page(i) sits under tabs()[i].
        pager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), pages, tabs()));
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager(pager);
    }
}
