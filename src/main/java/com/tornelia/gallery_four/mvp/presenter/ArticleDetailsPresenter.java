package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.ArticleDetailsContract;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleDetailsActivity;
import com.jess.arms.di.scope.ActivityScope;

import java.util.Map;

import javax.inject.Inject;

/** The article screen's requests: the article itself, and the ones shared with discovery posts. */
@ActivityScope
public class ArticleDetailsPresenter extends DetailPresenter<ArticleDetailsContract.Model, ArticleDetailsContract.View> {
    @Inject
    public ArticleDetailsPresenter(ArticleDetailsContract.Model model, ArticleDetailsContract.View rootView) {
        super(model, rootView);
    }

    /** map: token, articleId and reload ("0" on the first load, which the server counts as a read). */
    public void getDetailsDta(Map<String, Object> map) {
        request(mModel.getArticleDetails(map), true, data -> mRootView.getDetailsSuccess(data));
    }

    /** The latest draw, refreshed while the screen is shown (its showTag). */
    public void lastLotteryRecord(ArticleDetailsActivity activity) {
        lastLotteryRecord(() -> activity.showTag);
    }
}
