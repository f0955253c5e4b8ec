/*
 * Thin wrapper over ListPresenter.page. It passes on the load-more flag, the kind, no extra
 * parameters, the model's listMyPublish and the view's success.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.CommonReleaseContract;
import com.jess.arms.di.scope.FragmentScope;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Pages the signed-in user's 我的发布 of one kind (14, 3 or 2).
 */
@FragmentScope
public class CommonReleasePresenter extends ListPresenter<CommonReleaseContract.Model, CommonReleaseContract.View> {

    @Inject
    public CommonReleasePresenter(CommonReleaseContract.Model model, CommonReleaseContract.View rootView) {
        super(model, rootView);
    }

    public void listMyPublish(boolean loadmore, int type) {
        page(loadmore, type, Collections.emptyMap(), mModel::listMyPublish, mRootView::success);
    }
}
