/*
 * Pairs one Model request, keyed only by the user token, with one View callback that gets the
 * server's entries as a string-to-string map.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tornelia.gallery_four.app.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;

/** 关于我们: the entries the server gives (my/aboutUs). */
public interface AboutUsContract {
    interface View extends IView {
        void aboutUsSuccess(Map<String, String> about);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Map<String, String>>> getMyAboutUsData(String token);
    }
}
