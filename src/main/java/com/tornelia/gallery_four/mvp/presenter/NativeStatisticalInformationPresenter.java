package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.NativeStatisticalInformationContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** The statistics tables of the selected lottery; a refused or failed request shows its text. */
@ActivityScope
public class NativeStatisticalInformationPresenter extends BasePresenter<NativeStatisticalInformationContract.Model, NativeStatisticalInformationContract.View> {
    /** The tabs of the tables, in the screen's order. */
    public static final int TAB_CODE_TREND = 0;
    public static final int TAB_TAIL_BIG_SMALL = 1;
    public static final int TAB_ANIMAL = 2;

    @Inject
    public NativeStatisticalInformationPresenter(NativeStatisticalInformationContract.Model model, NativeStatisticalInformationContract.View rootView) {
        super(model, rootView);
    }

    private static Map<String, Object> fields() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("lotteryType", AppConstants.lotteryType);
        return map;
    }

    public void getTable(int tab) {
        if (tab == TAB_CODE_TREND) {
            request(mModel.getCodeTrendBeanList(fields()), data -> mRootView.onCodeTrend(data));
        } else if (tab == TAB_TAIL_BIG_SMALL) {
            request(mModel.getTailBigSmallExcelList(fields()), data -> mRootView.onTailAnimal(data, tab));
        } else {
            request(mModel.getTailAnimalExcelList(fields()), data -> mRootView.onTailAnimal(data, tab));
        }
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
