/*
 * Shows a keyword search box above four tabbed pages, each a HomeWebsiteDirectoryFragment built
 * with its own number (2, 5, 1, 3). initView binds the empty flag and the ProxyClick handler into
 * the layout, links the tab strip and the view pager so each follows the other, and opens the page
 * that matches AppConstants.lotteryType. onResume repeats that choice. A search posts a
 * WBCommentEvent carrying the typed keyword on the default EventBus under the tag
 * "wb_comment_event_type_01", which reaches any subscriber registered for that tag.
 */
package com.tornelia.gallery_four.mvp.ui.fragment.discountssum;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.event.WBCommentEvent;
import com.tornelia.gallery_four.base.MVBaseFragment;
import com.tornelia.gallery_four.databinding.FragmentDaqoBinding;
import com.tornelia.gallery_four.mvp.ui.fragment.website_directory.HomeWebsiteDirectoryFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 大全
 */
public class DaqoFragment extends MVBaseFragment<FragmentDaqoBinding, DiscountsSumV2Model> {

    public static DaqoFragment newInstance() {
        DaqoFragment fragment = new DaqoFragment();
        return fragment;
    }

    /**
     * Tab titles by position; the order must match the fragments added in initView and the
     * lotteryType-to-page mapping, because the adapter pairs titles and pages by index.
     */
    private final String[] mTitlesWebsiteDirectory = {"澳彩", "新澳彩", "港彩", "快乐8"
    };

    int pageNum = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_daqo;
    }

    @Override
    protected void onDataBinding() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Sets the initial empty flag from the current text before the watcher exists. The watcher
        // only reports later edits, so without this line the flag would be unset until the user
        // typed.
        mDataBinding.setIsEmpty(TextUtils.isEmpty(mDataBinding.etKeyword.getText().toString()));
        // The layout calls onSearch and onClearSearch through this binding variable.
        mDataBinding.setClick(new ProxyClick());
        // Applies the bindings now rather than on the next frame, so the first layout pass already
        // sees isEmpty and the click handler.
        mDataBinding.executePendingBindings();
        mDataBinding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates only the empty flag on each edit. No search is posted until onSearch
                // runs.
                String keyword = s.toString();
                mDataBinding.setIsEmpty(TextUtils.isEmpty(keyword));
                // Flushes at once so the bound views follow each keystroke without a frame's lag.
                mDataBinding.executePendingBindings();
            }
        });

        // Page order is argument 2, 5, 1, 3 at positions 0 to 3. This is the same order as the if
        // chain below, so lotteryType 5 opens page 1.
        List<Fragment> fragmentsWebsiteDirectory = new ArrayList<>();
        fragmentsWebsiteDirectory.add(HomeWebsiteDirectoryFragment.newInstance(2));
        fragmentsWebsiteDirectory.add(HomeWebsiteDirectoryFragment.newInstance(5));
        fragmentsWebsiteDirectory.add(HomeWebsiteDirectoryFragment.newInstance(1));
        fragmentsWebsiteDirectory.add(HomeWebsiteDirectoryFragment.newInstance(3));

        AdapterViewPager adapterViewPager =
                new AdapterViewPager(getChildFragmentManager(), fragmentsWebsiteDirectory, mTitlesWebsiteDirectory);

        mDataBinding.
                vpWebsiteDirectory.setAdapter(adapterViewPager);
        // Every page stays alive, so each one receives the search keyword posted in onSearch.
        mDataBinding.vpWebsiteDirectory.setOffscreenPageLimit(fragmentsWebsiteDirectory.size() - 1);
        mDataBinding.tbWebsiteDirectory.setTabData(mTitlesWebsiteDirectory);
        // A tab tap moves the pager; the page listener below moves the tab back on swipes.
        // Together they keep the two in step both ways.
        mDataBinding.tbWebsiteDirectory.setOnTabSelectListener(
                new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        mDataBinding.vpWebsiteDirectory.setCurrentItem(position);
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }
                });
        mDataBinding.vpWebsiteDirectory.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mDataBinding.tbWebsiteDirectory.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Select the tab that matches the current lottery type
        if (AppConstants.lotteryType == 2) {
            // Mapping: 2 opens page 0, 5 opens page 1, 1 opens page 2. Every other value, for
            // example 3 or 0, falls to page 3.
            mDataBinding.vpWebsiteDirectory.setCurrentItem(0);
        } else if (AppConstants.lotteryType == 5) {
            mDataBinding.vpWebsiteDirectory.setCurrentItem(1);
        } else if (AppConstants.lotteryType == 1) {
            mDataBinding.vpWebsiteDirectory.setCurrentItem(2);
        } else {
            mDataBinding.vpWebsiteDirectory.setCurrentItem(3);
        }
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
        // Uses getActivity(), so the fragment must be attached. The model is scoped to this
        // fragment, not shared with the pages.
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(DiscountsSumV2Model.class);
    }

    public class ProxyClick {

        public void onSearch() {
            // The text is sent as is, so an empty box posts an event with an empty keyword.
            String keyword = mDataBinding.etKeyword.getText().toString();
            WBCommentEvent wbCommentEvent = new WBCommentEvent(keyword);
            EventBus.getDefault().post(wbCommentEvent, "wb_comment_event_type_01");
        }

        public void onClearSearch() {
            // Setting empty text fires afterTextChanged, which sets isEmpty to true. No search
            // event is posted.
            mDataBinding.etKeyword.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the selection from initView so that a change to AppConstants.lotteryType made
        // while this fragment was not resumed picks the matching page on return.
        if (AppConstants.lotteryType == 2) {
            mDataBinding.vpWebsiteDirectory.setCurrentItem(0);
        } else if (AppConstants.lotteryType == 5) {
            mDataBinding.vpWebsiteDirectory.setCurrentItem(1);
        } else if (AppConstants.lotteryType == 1) {
            mDataBinding.vpWebsiteDirectory.setCurrentItem(2);
        } else {
            mDataBinding.vpWebsiteDirectory.setCurrentItem(3);
        }
    }
}
