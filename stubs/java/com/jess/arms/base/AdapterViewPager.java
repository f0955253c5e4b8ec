// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages through a fixed list of fragments, with a title each. As in the library, the pager tells
 * each page whether it is the one shown (setUserVisibleHint) and keeps its neighbours resumed.
 */
public class AdapterViewPager extends FragmentStatePagerAdapter {
    private final List<Fragment> mList;
    private final CharSequence[] mTitles;

    public AdapterViewPager(FragmentManager fragmentManager, List<Fragment> list, CharSequence[] titles) {
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.mList = list;
        this.mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.length ? mTitles[position] : super.getPageTitle(position);
    }
}
