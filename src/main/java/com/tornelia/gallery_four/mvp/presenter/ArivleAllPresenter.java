package com.tornelia.gallery_four.mvp.presenter;

import android.text.TextUtils;

import com.tornelia.gallery_four.mvp.contract.ArivleAllContract;
import com.jess.arms.di.scope.FragmentScope;

import java.util.Map;

import javax.inject.Inject;

/** One page of articles of a kind (the detail type, 3 articles, 4 resources), newest first. */
@FragmentScope
public class ArivleAllPresenter extends RequestPresenter<ArivleAllContract.Model, ArivleAllContract.View> {
    private static final int PAGE_SIZE = 10;

    @Inject
    public ArivleAllPresenter(ArivleAllContract.Model model, ArivleAllContract.View rootView) {
        super(model, rootView);
    }

    /** authorId null or empty: every author; articleTypeId 0: every article type. */
    public void listArticle(int type, String authorId, int articleTypeId, int pageNum) {
        Map<String, Object> map = withToken();
        map.put("type", type);
        if (!TextUtils.isEmpty(authorId)) {
            map.put("authorId", authorId);
        }
        map.put("articleTypeId", articleTypeId);
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        request(mModel.getArticleSearch2(map), false, data -> mRootView.listSuccess(data, pageNum));
    }
}
