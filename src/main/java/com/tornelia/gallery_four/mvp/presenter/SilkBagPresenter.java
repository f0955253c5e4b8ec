package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.SilkBagContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.Map;

import javax.inject.Inject;

/**
 * The silk-bag requests. A refused request shows the server's text, a failed one its error; a
 * years list that can't be had is handed on as null, for which the picker has its own range.
 */
@ActivityScope
public class SilkBagPresenter extends RequestPresenter<SilkBagContract.Model, SilkBagContract.View> {
    @Inject
    public SilkBagPresenter(SilkBagContract.Model model, SilkBagContract.View rootView) {
        super(model, rootView);
    }

    public void getTodaySilkBag() {
        request(mModel.getTodaySlikBag(withToken()), true, data -> mRootView.returnSlikBagBean(data));
    }

    /** map: token, jpushId and year (an Integer). */
    public void getSilkBagList(Map map) {
        @SuppressWarnings("unchecked") Map<String, Object> fields = map;
        request(mModel.getSlikBagList(fields), true, data -> mRootView.returnList(data));
    }

    public void getYearsList() {
        request(mModel.getListYears(), true, data -> mRootView.returnYearsList(data), () -> mRootView.returnYearsList(null));
    }
}
