package com.tornelia.gallery_four.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * One tab of UserHomePageActivity: the user's publications of one kind (type 14 高手论坛, 2 发现,
 * 3 六合公式, 16 图解小组) of every lottery. The 六合公式 tab holds UserHomeLiuheFormulaFragment (the
 * type-3 list), the others UserHomeItemPageFragment, which lists, searches and pages them and calls
 * back hideLoading when a page arrives.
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
        return inflater.inflate(R.layout.fragment_user_home_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getChildFragmentManager().findFragmentById(R.id.fl_user_home_page) == null) {
            int type = requireArguments().getInt(TYPE);
            Fragment list = type == 3 ? UserHomeLiuheFormulaFragment.newInstance()
                    : UserHomeItemPageFragment.newInstance(requireArguments().getString(USER_ID), type, 0, this);
            getChildFragmentManager().beginTransaction().add(R.id.fl_user_home_page, list).commit();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /** Closes the loading dialog once the list's page has arrived. */
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }
}
