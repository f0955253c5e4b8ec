/*
 * One parameter-map request whose AnotherBarBean reaches the View through onCodeTwoSlides; that
 * callback's name differs from getCodeTwoSlidesList, so pair them by type when tracing.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.AnotherBarBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/** The bar chart of the number analysis (AnotherBarFragment). */
public interface AnotherBarContract {
    interface View extends IView {
        void onCodeTwoSlides(AnotherBarBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AnotherBarBean>> getCodeTwoSlidesList(Map<String, Object> map);
    }
}
