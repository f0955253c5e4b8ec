/*
 * Fetches a page of TreasureHuntBean items for a given type and page through AmoyMarketRepository
 * and publishes the result. getTreasureHuntList builds the request map, adding the current
 * AppConstants.lotteryType, and passes the caller's InterfaceRequestStatus on to the repository. A
 * successful response is posted to listSingleLiveEvent for observers. A failed response or an
 * error only shows a toast.
 */
package com.tornelia.gallery_four.mvp.ui.fragment.discountssum;

import android.app.Application;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.network.SingleLiveEvent;
import com.tornelia.gallery_four.app.network.repository.AmoyMarketRepository;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.base.BaseViewModel;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountsSumV2Model extends BaseViewModel {

    /**
     * Kept so the toasts in the response callbacks have a context.
     */
    Application mApplication;

    /**
     * Observers get each successful list. postValue lets the callback publish from a background
     * thread.
     */
    public SingleLiveEvent<List<TreasureHuntBean>> listSingleLiveEvent = new SingleLiveEvent<>();

    public DiscountsSumV2Model(Application application) {
        super(application);
        mApplication = application;
    }

    /**
     * lotteryType is read at call time, so the request uses whatever value AppConstants holds at
     * that moment.
     */
    public void getTreasureHuntList(int type, int pageNum, InterfaceRequestStatus iRefreshAndLoadListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("pageNum", pageNum);
        params.put("lotteryType", AppConstants.lotteryType);
        AmoyMarketRepository.getInstance().getTreasureHuntList(params, iRefreshAndLoadListener,
                new BlockingBaseObserver<BaseResponse<List<TreasureHuntBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<TreasureHuntBean>> response) {
                        // On a non-success response nothing is posted, so observers keep showing
                        // their previous list. The server's message is shown instead.
                        if (response.isSuccess()) {
                            listSingleLiveEvent.postValue(response.getData());
                        } else {
                            ToastUtils.showMessage(mApplication, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network or parsing failures also leave the list untouched and show the
                        // throwable's message.
                        ToastUtils.showMessage(mApplication, t.getMessage());
                    }
                });
    }

}
