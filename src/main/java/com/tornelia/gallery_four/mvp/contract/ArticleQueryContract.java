/*
 * One search request: getArticleSearch takes a parameter map, and its ArticleSearchBean reaches
 * searchSuccess with no page number, unlike ArivleAllContract's listSuccess, which uses the same
 * bean type.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.ArticleSearchBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/** Article search by title (ArticleQueryActivity). */
public interface ArticleQueryContract {
    interface View extends IView {
        void searchSuccess(ArticleSearchBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ArticleSearchBean>> getArticleSearch(Map<String, Object> map);
    }
}
