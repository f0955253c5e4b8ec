/*
 * Shows two tabbed pages of invited customers, one MyV2PromoteFragment per level, in a ViewPager
 * driven by a sliding tab layout. initView builds the fragments from mTitles and hands them, with
 * the titles, to one pager adapter. It then links the tab layout, keeps tab taps and the pager in
 * step, and opens the first page.
 */
package com.tornelia.gallery_four.mvp.ui.activity.me;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityMyV2PromoteBinding;
import com.tornelia.gallery_four.mvp.ui.fragment.my_promote.MyV2PromoteFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyV2PromoteActivity extends BaseActivity<ActivityMyV2PromoteBinding, MyV2PromoteViewModel> {
    /**
     * Tab labels; the array length sets the page count, and index i becomes level i + 1, so adding
     * a title adds a page for the next level.
     */
    private final String[] mTitles = {"一级拉新客户", "二级拉新客户"};

    @Override
    protected int getContentView() {
        return R.layout.activity_my_v2_promote;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        //每个等级一个页面，等级从1开始
        for (int i = 0; i < mTitles.length; i++) {
            // MyV2PromoteViewModel.myInvite treats level 1 as the first-level list and any other
            // level as the second-level list.
            fragments.add(MyV2PromoteFragment.newInstance(i + 1));
        }
        AdapterViewPager focusViewPagerAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments, mTitles);
        dataBinding.mViewPager.setAdapter(focusViewPagerAdapter);
        // With only two pages, a limit of one keeps both fragments alive while switching tabs.
        dataBinding.mViewPager.setOffscreenPageLimit(1);
        dataBinding.mSlidingTabLayout.setViewPager(dataBinding.mViewPager);

        dataBinding.mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                dataBinding.mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        dataBinding.mViewPager.setCurrentItem(0);
    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.tbTitleBar;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected MyV2PromoteViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(MyV2PromoteViewModel.class);
    }
}
