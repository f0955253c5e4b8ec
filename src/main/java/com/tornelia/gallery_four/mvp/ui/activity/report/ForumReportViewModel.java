/*
 * Sends the forum report parts through UserRepository.forumReport and turns the reply into UI
 * signals. A successful response posts true on commentStatus, which ForumReportActivity observes
 * in order to close. A failed response's message, or a thrown error's message, is shown as a toast
 * instead, and the screen stays open. The InterfaceRequestStatus goes to the repository together
 * with the observer.
 */
package com.tornelia.gallery_four.mvp.ui.activity.report;

import android.app.Application;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.network.SingleLiveEvent;
import com.tornelia.gallery_four.app.network.repository.UserRepository;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.base.BaseViewModel;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

import okhttp3.MultipartBody;

public class ForumReportViewModel extends BaseViewModel {
    /**
     * Only ever set to true, through postValue, which may be called off the main thread.
     */
    public SingleLiveEvent<Boolean> commentStatus = new SingleLiveEvent<>();
    /**
     * Application context kept for toasts, because the network callbacks have no activity to hand.
     */
    Application mApplication;

    public ForumReportViewModel(Application application) {
        super(application);
        mApplication = application;
    }

    public void comment(List<MultipartBody.Part> parts, InterfaceRequestStatus requestStatus) {
        UserRepository.getInstance().forumReport(parts, requestStatus, new BlockingBaseObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // A response that is not a success never touches commentStatus, so the observing
                // activity stays open.
                if (baseResponse.isSuccess()) {
                    commentStatus.postValue(true);
                } else {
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
