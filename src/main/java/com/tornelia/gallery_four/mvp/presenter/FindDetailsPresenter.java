package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.FindDetailsContract;
import com.tornelia.gallery_four.mvp.ui.activity.FindDetailsActivity;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

/** The discovery post screen's requests: the post itself, and the ones shared with articles. */
@ActivityScope
public class FindDetailsPresenter extends DetailPresenter<FindDetailsContract.Model, FindDetailsContract.View> {
    @Inject
    public FindDetailsPresenter(FindDetailsContract.Model model, FindDetailsContract.View rootView) {
        super(model, rootView);
    }

    /** reload "0" is the first load of the post, which the server counts as a read. */
    public void getDiscoveryDetail(int discoveryId, String token, String reload) {
        request(mModel.getDiscoveryDetails(discoveryId, token, reload), true, data -> mRootView.getDetailsSuccess(data));
    }

    /** The latest draw, refreshed while the screen is shown (its showTag). */
    public void lastLotteryRecord(FindDetailsActivity activity) {
        lastLotteryRecord(() -> activity.showTag && !FindDetailsActivity.isDestroy(activity));
    }
}
