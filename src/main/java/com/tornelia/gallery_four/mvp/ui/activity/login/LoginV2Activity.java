package com.tornelia.gallery_four.mvp.ui.activity.login;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.bar.TitleBar;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.base.BaseViewModel;
import com.tornelia.gallery_four.databinding.ActivityLoginV2Binding;

/**
 * Sign-in screen (version 2). Its own issue (account) completes it; here it only opens on its layout.
 */
public class LoginV2Activity extends BaseActivity<ActivityLoginV2Binding, BaseViewModel> {

    @Override
    protected int getContentView() {
        return R.layout.activity_login_v2;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClickListener() {
    }

    @Override
    protected TitleBar getTitleBar() {
        return null;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BaseViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BaseViewModel.class);
    }
}
