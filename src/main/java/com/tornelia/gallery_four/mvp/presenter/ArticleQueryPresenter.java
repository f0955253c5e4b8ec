/*
 * Runs a keyword search within one article kind and passes the results to searchSuccess. The
 * keyword and kind are sent with withToken()'s map, and the keyword goes as given, so an empty
 * keyword is sent unchanged.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.ArticleQueryContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.Map;

import javax.inject.Inject;

/** The articles of a kind whose title holds the keyword. */
@ActivityScope
public class ArticleQueryPresenter extends RequestPresenter<ArticleQueryContract.Model, ArticleQueryContract.View> {
    @Inject
    public ArticleQueryPresenter(ArticleQueryContract.Model model, ArticleQueryContract.View rootView) {
        super(model, rootView);
    }

    public void search(String keyword, int type) {
        Map<String, Object> map = withToken();
        map.put("keyword", keyword);
        map.put("type", type);
        request(mModel.getArticleSearch(map), true, data -> mRootView.searchSuccess(data));
    }
}
