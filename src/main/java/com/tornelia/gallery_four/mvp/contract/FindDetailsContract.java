package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.FindDetailsBean;

import io.reactivex.Observable;

/** The discovery post screen (FindDetailsActivity); the rest is shared with the article screen. */
public interface FindDetailsContract {
    interface View extends ArticleDetailsContract.DetailView {
        void getDetailsSuccess(FindDetailsBean data);
    }

    interface Model extends ArticleDetailsContract.DetailModel {
        Observable<BaseResponse<FindDetailsBean>> getDiscoveryDetails(int discoveryId, String token, String reload);
    }
}
