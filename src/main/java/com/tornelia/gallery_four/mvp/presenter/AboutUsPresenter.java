/*
 * Fetches the about-us data for the current session by sending the token saved in SPUtils under
 * "token" to the model. The answer's data goes straight to the view's aboutUsSuccess, and the
 * presenter keeps no state between calls.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.AboutUsContract;

import javax.inject.Inject;

@ActivityScope
public class AboutUsPresenter extends RequestPresenter<AboutUsContract.Model, AboutUsContract.View> {
    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }

    public void getMyAboutUsData() {
        request(mModel.getMyAboutUsData(SPUtils.getInstance().getString("token")), false, mRootView::aboutUsSuccess);
    }
}
