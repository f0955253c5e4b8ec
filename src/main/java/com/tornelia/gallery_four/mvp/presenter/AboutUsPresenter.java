package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tornelia.gallery_four.app.utils.ApiRequest;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.AboutUsContract;

import javax.inject.Inject;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {
    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }

    public void getMyAboutUsData() {
        addDispose(ApiRequest.run(mModel.getMyAboutUsData(SPUtils.getInstance().getString("token")), mRootView, mRootView::aboutUsSuccess));
    }
}
