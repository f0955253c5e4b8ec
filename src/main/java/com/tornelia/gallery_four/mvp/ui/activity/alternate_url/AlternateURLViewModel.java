/*
 * Fetches the alternate-site data through AmoyMarketRepository and publishes it to the screen
 * through a SingleLiveEvent. Successful responses post their data. Unsuccessful responses and
 * errors are shown as toasts on the application context instead, so observers receive nothing in
 * those cases.
 */
package com.tornelia.gallery_four.mvp.ui.activity.alternate_url;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.network.SingleLiveEvent;
import com.tornelia.gallery_four.app.network.repository.AmoyMarketRepository;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.base.BaseViewModel;
import com.tornelia.gallery_four.mvp.model.bean.SpareWebsiteBean;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

public class AlternateURLViewModel extends BaseViewModel {

    /**
     * Context for the toasts in the request callbacks.
     */
    Application mApplication;

    public SingleLiveEvent<SpareWebsiteBean> spareWebsiteBean = new SingleLiveEvent<>();

    public AlternateURLViewModel(@NonNull Application application) {
        super(application);
        this.mApplication = application;
    }

    /**
     * 备用网站
     */
    public void spareWebsite(InterfaceRequestStatus iLoading) {
        AmoyMarketRepository.getInstance().spareWebsite(iLoading, new BlockingBaseObserver<BaseResponse<SpareWebsiteBean>>() {
            @Override
            public void onNext(BaseResponse<SpareWebsiteBean> spareWebsiteBeanBaseResponse) {
                if (spareWebsiteBeanBaseResponse.isSuccess()) {
                    // postValue hands the value to the main thread, so it works from whichever
                    // thread this callback runs on.
                    spareWebsiteBean.postValue(spareWebsiteBeanBaseResponse.getData());
                } else {
                    // The server's message is shown and spareWebsiteBean is left unchanged.
                    ToastUtils.showMessage(AlternateURLViewModel.this.mApplication, spareWebsiteBeanBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(AlternateURLViewModel.this.mApplication, e.getMessage());
            }
        });
    }
}
