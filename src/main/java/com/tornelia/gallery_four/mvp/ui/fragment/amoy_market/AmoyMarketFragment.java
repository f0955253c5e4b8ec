package com.tornelia.gallery_four.mvp.ui.fragment.amoy_market;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.base.BaseViewModel;
import com.tornelia.gallery_four.base.MVBaseFragment;
import com.tornelia.gallery_four.databinding.FragmentAmoyMarketBinding;
import com.hjq.bar.TitleBar;

/**
 * The 淘料 market tab, in its plainest form. Only its binding is known: a notice line, three
 * counters, five entries and a list. What the counters count, what the list holds and where the
 * entries lead is not known, so the counters and notice stay empty and the entries do nothing.
 */
public class AmoyMarketFragment extends MVBaseFragment<FragmentAmoyMarketBinding, BaseViewModel> {

    public static AmoyMarketFragment newInstance() {
        return new AmoyMarketFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_amoy_market;
    }

    @Override
    protected void initView() {
        mDataBinding.mTitleBar.setTitle(getString(R.string.amoy_market_title));
        // A bottom tab: nothing to go back to.
        mDataBinding.mTitleBar.getLeftView().setVisibility(View.GONE);
        mDataBinding.setClick(new ProxyClick());
        mDataBinding.executePendingBindings();
        mDataBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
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
    protected BaseViewModel intiViewModel() {
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(BaseViewModel.class);
    }

    /**
     * The five entries the layout binds. The screens they open are not known, so they are inert.
     */
    public class ProxyClick {
        public void clickLH() {
        }

        public void clickLSB() {
        }

        public void clickLSGJ() {
        }

        public void clickSQZJ() {
        }

        public void clickFBXS() {
        }
    }
}
