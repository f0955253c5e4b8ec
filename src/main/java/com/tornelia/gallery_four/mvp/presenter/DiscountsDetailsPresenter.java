package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.DiscountsDetailsContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Asks for one help or discount article. The loading dialog shows while the request runs; a
 * refusal or a failure goes to showMessage.
 */
@ActivityScope
public class DiscountsDetailsPresenter extends RequestPresenter<DiscountsDetailsContract.Model, DiscountsDetailsContract.View> {

    @Inject
    public DiscountsDetailsPresenter(DiscountsDetailsContract.Model model, DiscountsDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void getArticleMarketHelpDetail(int advertId) {
        Map<String, Object> map = new HashMap<>();
        map.put("advertId", advertId);
        request(mModel.getArticleMarketHelpDetail(map), true, data -> mRootView.getDetailSuccess(data));
    }
}
