/*
 * Hosts two tabbed pages in a view pager: DaqoFragment under "网址大全" and GuaranteePlatformFragment
 * under "担保平台". initView fills the title array and the fragment list in matching order, hands both
 * to AdapterViewPager, and lets the tab layout build its tabs from that pager.
 */
package com.tornelia.gallery_four.mvp.ui.fragment.discountssum;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.base.MVBaseFragment;
import com.tornelia.gallery_four.databinding.FragmentDiscountsSumV2Binding;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠汇总
 */
public class DiscountsSumV2Fragment extends MVBaseFragment<FragmentDiscountsSumV2Binding, DiscountsSumV2Model> {

    public static DiscountsSumV2Fragment newInstance() {
        DiscountsSumV2Fragment fragment = new DiscountsSumV2Fragment();
        return fragment;
    }

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Sized for exactly two titles; index i labels fragmentList.get(i).
     */
    private CharSequence[] mTitles = new CharSequence[2];
    private AdapterViewPager adapterViewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_discounts_sum_v2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTitles[0] = "网址大全";
        mTitles[1] = "担保平台";
        // Appends to the list without clearing it, so each call of initView on the same instance
        // adds two more pages.
        fragmentList.add(DaqoFragment.newInstance());
        fragmentList.add(GuaranteePlatformFragment.newInstance());
        adapterViewPager = new AdapterViewPager(getChildFragmentManager(), fragmentList, mTitles);
        mDataBinding.viewPager.setAdapter(adapterViewPager);
        // The true flag makes the tab layout rebuild its tabs whenever the pager's adapter data
        // changes. The tab labels come from the adapter's page titles.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager, true);
        // With two pages the limit is 2, which is more than the one neighbour, so neither page is
        // destroyed when the other is shown.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected TitleBar getTitleBar() {
        return null;
    }

    @Override
    protected DiscountsSumV2Model intiViewModel() {
        // The fragment must be attached for getActivity() to work. The model is kept in this
        // fragment's ViewModelStore.
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(DiscountsSumV2Model.class);
    }

}
