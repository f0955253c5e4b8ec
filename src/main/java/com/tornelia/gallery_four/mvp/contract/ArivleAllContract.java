package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.ArticleSearchBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/** A page-by-page article list (ArivleAllFragment), of one kind, author and article type. */
public interface ArivleAllContract {
    interface View extends IView {
        void listSuccess(ArticleSearchBean data, int pageNum);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ArticleSearchBean>> getArticleSearch2(Map<String, Object> map);
    }
}
