/*
 * A single parameter-map request, getArticleMarketHelpDetail, whose DiscountsDetailBean goes to
 * getDetailSuccess; the Model method's name differs from the contract and bean names.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.DiscountsDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface DiscountsDetailsContract {
    interface View extends IView {
        void getDetailSuccess(DiscountsDetailBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<DiscountsDetailBean>> getArticleMarketHelpDetail(Map<String, Object> map);
    }
}
