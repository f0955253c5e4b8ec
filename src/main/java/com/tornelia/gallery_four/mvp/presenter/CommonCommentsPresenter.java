/*
 * Thin wrapper over ListPresenter.page. It passes on the load-more flag, the category, no extra
 * parameters, the model's commentList and the view's success.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.CommonCommentsContract;
import com.jess.arms.di.scope.FragmentScope;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Pages the signed-in user's 我的评论 of one category (0 to 6).
 */
@FragmentScope
public class CommonCommentsPresenter extends ListPresenter<CommonCommentsContract.Model, CommonCommentsContract.View> {

    @Inject
    public CommonCommentsPresenter(CommonCommentsContract.Model model, CommonCommentsContract.View rootView) {
        super(model, rootView);
    }

    public void commentList(boolean loadmore, int type) {
        page(loadmore, type, Collections.emptyMap(), mModel::commentList, mRootView::success);
    }
}
