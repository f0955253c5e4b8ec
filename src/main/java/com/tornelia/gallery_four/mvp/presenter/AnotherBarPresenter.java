/*
 * Fetches number-analysis data for whichever lottery is selected at the time of the call and hands
 * it to the view's onCodeTwoSlides.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.mvp.contract.AnotherBarContract;
import com.jess.arms.di.scope.FragmentScope;

import java.util.Map;

import javax.inject.Inject;

/** The number analysis of the selected lottery; a refused or failed request shows its text. */
@FragmentScope
public class AnotherBarPresenter extends RequestPresenter<AnotherBarContract.Model, AnotherBarContract.View> {
    @Inject
    public AnotherBarPresenter(AnotherBarContract.Model model, AnotherBarContract.View rootView) {
        super(model, rootView);
    }

    public void getCodeTwoSlides() {
        Map<String, Object> map = withToken();
        // AppConstants.lotteryType is read on each call, so switching lottery and calling again
        // asks for the new one.
        map.put("lotteryType", AppConstants.lotteryType);
        request(mModel.getCodeTwoSlidesList(map), false, data -> mRootView.onCodeTwoSlides(data));
    }
}
