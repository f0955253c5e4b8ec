package com.tornelia.gallery_four.mvp.ui.activity.withdraw;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.bar.TitleBar;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.base.BaseViewModel;
import com.tornelia.gallery_four.databinding.ActivityWithdrawOptionDetailsBinding;

/**
 * Withdrawal through one option: amount field, option icon, name and address. Its own issue
 * (account) completes it; here it only opens on its layout, with the click handler bound.
 */
public class WithdrawOptionDetailsActivity extends BaseActivity<ActivityWithdrawOptionDetailsBinding, BaseViewModel> {

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw_option_details;
    }

    @Override
    protected void initView() {
        dataBinding.setClick(new ProxyClick());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClickListener() {
    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.mTitleBar;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BaseViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BaseViewModel.class);
    }

    /** The layout's click handler; its taps are not known yet. */
    public class ProxyClick {
    }
}
