/*
 * Gets the article type list with a map that holds only what withToken() supplies and passes it to
 * getTypeListSuccess. No other filter is sent.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.ArticleContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

/** The article types that ArticleActivity filters its list by. */
@ActivityScope
public class ArticlePresenter extends RequestPresenter<ArticleContract.Model, ArticleContract.View> {
    @Inject
    public ArticlePresenter(ArticleContract.Model model, ArticleContract.View rootView) {
        super(model, rootView);
    }

    public void getTypeList() {
        request(mModel.getTypeList(withToken()), false, data -> mRootView.getTypeListSuccess(data));
    }
}
