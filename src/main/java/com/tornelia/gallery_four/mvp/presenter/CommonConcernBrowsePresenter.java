/*
 * Thin wrapper over ListPresenter.page that passes on the load-more flag, the category, the
 * model's userPublishList and the view's success. The followed user's id is the only extra
 * parameter, and a null id still goes into the map, since singletonMap accepts null values.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.CommonConcernBrowseContract;
import com.jess.arms.di.scope.FragmentScope;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Pages a followed user's publications of one category (0 to 3).
 */
@FragmentScope
public class CommonConcernBrowsePresenter extends ListPresenter<CommonConcernBrowseContract.Model, CommonConcernBrowseContract.View> {

    @Inject
    public CommonConcernBrowsePresenter(CommonConcernBrowseContract.Model model, CommonConcernBrowseContract.View rootView) {
        super(model, rootView);
    }

    public void userPublishList(boolean loadmore, int type, String concernedUserId) {
        page(loadmore, type, Collections.singletonMap("concernedUserId", concernedUserId), mModel::userPublishList, mRootView::success);
    }
}
