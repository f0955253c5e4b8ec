/*
 * Pairs a Model that fetches the selectable API host list and the start picture with a View that
 * receives each result.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.SplashBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface SplashContract {
    interface View extends IView {
        void success(SplashBean item);

        void onApiHostListForSelectSuccess(List<String> list);

        /**
         * Takes no argument, so the View cannot tell which of the two requests failed or why.
         */
        void onError();
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<String>>> getApiHostListForSelect();

        Observable<BaseResponse<SplashBean>> startPicture(Map<String, Object> map);
    }
}
