/*
 * Thin wrapper over ListPresenter.page. It passes on the load-more flag, the category, no extra
 * parameters, the model's thumbUpList and the view's success.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.CommonThumbUpContract;
import com.jess.arms.di.scope.FragmentScope;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Pages the signed-in user's 我的点赞 of one category (0 to 6).
 */
@FragmentScope
public class CommonThumbUpPresenter extends ListPresenter<CommonThumbUpContract.Model, CommonThumbUpContract.View> {

    @Inject
    public CommonThumbUpPresenter(CommonThumbUpContract.Model model, CommonThumbUpContract.View rootView) {
        super(model, rootView);
    }

    public void thumbUpList(boolean loadmore, int type) {
        page(loadmore, type, Collections.emptyMap(), mModel::thumbUpList, mRootView::success);
    }
}
