package com.tornelia.gallery_four.mvp.presenter;

import android.text.TextUtils;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.HomeContract;
import com.tornelia.gallery_four.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The home tab's requests. The latest draw is asked again every REFRESH_SECONDS while the home
 * tab is shown (HomeFragment.showTag), so a running draw fills in.
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /** Advert positions: the detail screens' top banner, their middle banner, the home inline advert. */
    private static final int AD_TOP = 17;
    private static final int AD_MIDDLE = 18;
    private static final int AD_HOME = 38;
    private static final long REFRESH_SECONDS = 10;

    private Disposable lotteryRefresh;
    private Disposable imageRequest;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    public void getIndexBanner(String token) {
        request(mModel.getIndexBanner(token), data -> mRootView.getIndexBannerSuccess(data));
    }

    public void spareWebsite() {
        request(mModel.spareWebsite(), data -> mRootView.getSpareWebsite(data));
    }

    public void availablePopList() {
        request(mModel.availablePopList(SPUtils.getInstance().getString("token")),
                data -> mRootView.onAvailablePopDataSuccess(data));
    }

    public void getTopAdList() {
        getAdList(AD_TOP);
    }

    public void getMiddleAdList() {
        getAdList(AD_MIDDLE);
    }

    public void getAdvertise() {
        getAdList(AD_HOME);
    }

    private void getAdList(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", position);
        request(mModel.listAdvertByType(map), data -> mRootView.getAdListSuccess(data, position));
    }

    /**
     * The latest draw of the selected lottery, then the same again every REFRESH_SECONDS for as
     * long as the fragment is shown; a later call replaces the earlier refresh. The unread-message
     * marker of the menu is brought up to date with it when the user is logged in.
     */
    public void lastLotteryRecord(HomeFragment fragment) {
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("lotteryType", AppConstants.lotteryType);
        request(mModel.lastLotteryRecord(map), data -> mRootView.success(data));
        if (!TextUtils.isEmpty(token)) {
            request(mModel.getMessageOverview(token), data -> mRootView.reqDataSuccess(data));
        }
        if (lotteryRefresh != null) {
            lotteryRefresh.dispose();
        }
        lotteryRefresh = RequestPresenter.repeatWhile(REFRESH_SECONDS, () -> fragment.showTag, mModel.lastLotteryRecord(map), data -> {
            if (mRootView != null) {
                mRootView.refresh(data);
            }
        });
        addDispose(lotteryRefresh);
    }

    public void getIndexColorData(String token, int color) {
        request(mModel.homeColor(token, color), data -> mRootView.getHomeColorSuccess(data));
    }

    /**
     * One page of the picture grid; the refresh or load-more indicator closes when it arrives. A
     * later call drops the earlier request, whose answer would land under the later page number.
     */
    public void getIndexImageData(Map<String, Object> map) {
        if (imageRequest != null) {
            imageRequest.dispose();
        }
        imageRequest = mModel.homeImage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(response -> handle(response, data -> mRootView.getHomeImageSuccess(data)), this::fail);
        addDispose(imageRequest);
    }

    /** The directory sites of the selected lottery. */
    public void getTreasureHuntList() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("lotteryType", AppConstants.lotteryType);
        map.put("pageNum", 1);
        request(mModel.getTreasureHuntList(map), data -> mRootView.getTreasureHuntListSuccess(data));
    }

    public void getShare(Map<String, Object> map) {
        request(mModel.shareInfo(map), data -> mRootView.getShareSuccess(data));
    }

    /** Reports a finished share. */
    public void getShareSuccess(Map<String, Object> map) {
        request(mModel.finishShare(map), data -> mRootView.getSubmitShareSuccess());
    }

    public void getChatList(String token) {
        request(mModel.getChatList(token), data -> mRootView.getChatListSuccess(data));
    }

    public void getWebVersionUrl() {
        request(mModel.getWebVersionUrl(), data -> mRootView.getWebVersionUrlSuccess(data));
    }

    private <T> void request(Observable<? extends BaseResponse<T>> observable, Consumer<T> onData) {
        addDispose(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handle(response, onData), this::fail));
    }

    /** Hands the data of a successful answer on; a refused one shows the server's message. */
    private <T> void handle(BaseResponse<T> response, Consumer<T> onData) throws Exception {
        if (mRootView == null) {
            return;
        }
        if (response.isSuccess()) {
            onData.accept(response.getData());
        } else {
            mRootView.showMessage(String.valueOf(response.getSubMsg()));
        }
    }

    private void fail(Throwable throwable) {
        if (mRootView != null) {
            mRootView.showMessage(String.valueOf(throwable.getMessage()));
        }
    }
}
