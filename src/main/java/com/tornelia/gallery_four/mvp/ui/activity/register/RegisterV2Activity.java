package com.tornelia.gallery_four.mvp.ui.activity.register;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.bar.TitleBar;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityRegisterV2Binding;

/**
 * First register step (mobile number and SMS code). Its own issue (account) completes it; here it only opens on its layout.
 */
public class RegisterV2Activity extends BaseActivity<ActivityRegisterV2Binding, RegisterV2ViewModel> {

    @Override
    protected int getContentView() {
        return R.layout.activity_register_v2;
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
    protected RegisterV2ViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(RegisterV2ViewModel.class);
    }
}
