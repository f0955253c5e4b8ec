/*
 * Sends the wallet-binding request through UserRepository. It turns the response into either a
 * success event for the activity or a toast of the server or error message.
 */
package com.tornelia.gallery_four.mvp.ui.activity.bind;

import android.app.Application;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.network.SingleLiveEvent;
import com.tornelia.gallery_four.app.network.repository.UserRepository;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.base.BaseViewModel;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.Map;

public class BindOptionViewModel extends BaseViewModel {
    /**
     * This class posts only true, and only on a successful response, so failures reach the user
     * only through toasts.
     */
    public SingleLiveEvent<Boolean> bindWalletAddress = new SingleLiveEvent();

    Application mApplication;

    public BindOptionViewModel(Application application) {
        super(application);
        mApplication = application;
    }

    /**
     * 绑定地址
     */
    public void bindWalletAddress(Map<String, Object> map, InterfaceRequestStatus interfaceRequestStatus) {
        UserRepository.getInstance().bindWalletAddress(map, interfaceRequestStatus, new BlockingBaseObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    bindWalletAddress.postValue(true);
                } else {
                    // Failed responses show the server's message using the application context,
                    // which outlives the activity.
                    ToastUtils.showMessage(mApplication, baseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }
}
