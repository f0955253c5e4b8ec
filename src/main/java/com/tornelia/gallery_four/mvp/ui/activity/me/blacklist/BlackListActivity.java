/*
 * Sets up a screen shell: it binds activity_black_list, returns its title bar and gets a
 * BlackListViewModel scoped to the activity. The view, data and click hooks do nothing.
 */
package com.tornelia.gallery_four.mvp.ui.activity.me.blacklist;

import androidx.lifecycle.ViewModelProvider;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityBlackListBinding;
import com.hjq.bar.TitleBar;

/**
 * 屏蔽名单,小黑屋（系统）
 */
public class BlackListActivity extends BaseActivity<ActivityBlackListBinding, BlackListViewModel> {

    @Override
    protected int getContentView() {
        return R.layout.activity_black_list;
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
        return dataBinding.tbTitleBar;
    }

    @Override
    protected boolean isBlack() {
        // Returns false, unlike the other activities here, which all return true.
        return false;
    }

    @Override
    protected BlackListViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BlackListViewModel.class);
    }
}
