package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.UserHomeLiuheFormulaContract;
import com.jess.arms.di.scope.FragmentScope;

import java.util.Map;

import javax.inject.Inject;

/**
 * Loads one page of a user's publications; the fragment chooses the page and the filters.
 */
@FragmentScope
public class UserHomeLiuheFormulaPresenter extends RequestPresenter<UserHomeLiuheFormulaContract.Model, UserHomeLiuheFormulaContract.View> {

    @Inject
    public UserHomeLiuheFormulaPresenter(UserHomeLiuheFormulaContract.Model model, UserHomeLiuheFormulaContract.View rootView) {
        super(model, rootView);
    }

    /** map: userId, type (14, 2, 3 or 16), pageNum, token, and optionally keyword, lotteryType, pageSize. */
    public void requestUserPublish(Map<String, Object> map) {
        request(mModel.userPublish(map), true, data -> mRootView.getUserPublish(data));
    }
}
