package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.QueryToolsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** The number and query tools' requests; a refused or failed request shows its text. */
@ActivityScope
public class QueryToolsPresenter extends BasePresenter<QueryToolsContract.Model, QueryToolsContract.View> {
    @Inject
    public QueryToolsPresenter(QueryToolsContract.Model model, QueryToolsContract.View rootView) {
        super(model, rootView);
    }

    private static Map<String, Object> fields() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("lotteryType", AppConstants.lotteryType);
        return map;
    }

    public void getAttributes() {
        request(mModel.getAttributeReferenceList(fields()), data -> mRootView.returnAttributes(data));
    }

    /** The record of the number as typed in the draws of the selected lottery. */
    public void doQuery(String number) {
        Map<String, Object> map = fields();
        map.put("number", number);
        request(mModel.getQueryResult(map), data -> mRootView.returnQuery(data));
    }

    private <T> void request(Observable<BaseResponse<T>> observable, Consumer<T> onData) {
        addDispose(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(response -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        onData.accept(response.getData());
                    } else {
                        mRootView.showMessage(String.valueOf(response.getSubMsg()));
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage(String.valueOf(throwable.getMessage()));
                    }
                }));
    }
}
