package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.TypeListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/** An author's or a type's articles (ArticleActivity): the article types to filter by. */
public interface ArticleContract {
    interface View extends IView {
        void getTypeListSuccess(TypeListBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<TypeListBean>> getTypeList(Map<String, Object> map);
    }
}
