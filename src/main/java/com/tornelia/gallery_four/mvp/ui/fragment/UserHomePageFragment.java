package com.tornelia.gallery_four.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * One tab of UserHomePageActivity: the user's publications of one kind (type 14 高手论坛, 2 发现,
 * 3 六合公式, 16 图解小组). It is meant to hold UserHomeItemPageFragment.newInstance(userId, type,
 * lotteryType, this), which lists, searches and pages them and calls back hideLoading when a page
 * arrives. That list opens ArticleDetailsActivity and FindDetailsActivity, which are not in the
 * build yet, so for now the tab shows its empty view; the issue that brings the list in completes
 * this tab.
 */
public class UserHomePageFragment extends BaseFragment<IPresenter> {
    private static final String USER_ID = "userId";
    private static final String TYPE = "type";

    public static UserHomePageFragment newInstance(String userId, int type) {
        UserHomePageFragment fragment = new UserHomePageFragment();
        Bundle args = new Bundle();
        args.putString(USER_ID, userId);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.empty_liuhe_gallery_search, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /** Closes the loading dialog once the list's page has arrived. */
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }
}
