/*
 * Asks for one draw video by its id, with no token. The request runs through
 * RequestPresenter.request with the loading dialog, and the detail goes to
 * lotteryVideoDetailSuccess.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.gallery_four.mvp.contract.LotteryVideoRecordPlayContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/** Asks for one draw video; a refusal or a failure goes to showMessage. */
@ActivityScope
public class LotteryVideoRecordPlayPresenter extends RequestPresenter<LotteryVideoRecordPlayContract.Model, LotteryVideoRecordPlayContract.View> {

    @Inject
    public LotteryVideoRecordPlayPresenter(LotteryVideoRecordPlayContract.Model model, LotteryVideoRecordPlayContract.View rootView) {
        super(model, rootView);
    }

    public void getlotteryVideoDetail(int lotteryVideoId) {
        Map<String, Object> map = new HashMap<>();
        // The video's id is sent under the plain key id.
        map.put("id", lotteryVideoId);
        request(mModel.getlotteryVideoDetail(map), true, data -> mRootView.lotteryVideoDetailSuccess(data));
    }
}
