/*
 * Wraps three UserRepository calls for the violation screens and turns each response into either a
 * posted value or a toast. Each call passes the caller's InterfaceRequestStatus through to the
 * repository and subscribes a BlockingBaseObserver. Its onNext posts the data to that call's own
 * SingleLiveEvent when isSuccess() is true and otherwise shows the server message, while transport
 * errors show the exception message. Screens observe the event that matches the call they made, so
 * listViolation and listViolationRecord never feed each other's observers, even though both carry
 * lists of PersonalViolationRecordBean.
 */
package com.tornelia.gallery_four.mvp.ui.activity.me.small_dark_room;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.network.SingleLiveEvent;
import com.tornelia.gallery_four.app.network.repository.UserRepository;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.mvp.model.bean.PersonalViolationRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.ViolationBean;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;
import java.util.Map;

public class SmallDarkRoomViewModel extends AndroidViewModel {

    /**
     * Application context used for the toasts, so the callbacks hold no reference to an activity.
     */
    Application mApplication;

    public SmallDarkRoomViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
    }

    /**
     * Receives the penalty info from violation(); only successful responses reach it.
     */
    public SingleLiveEvent<ViolationBean> violationBeanEvent = new SingleLiveEvent<>();

    /**
     * 获取处罚信息
     */
    public void violation(InterfaceRequestStatus mInterfaceRequestStatus) {
        UserRepository.getInstance().violation(mInterfaceRequestStatus, new BlockingBaseObserver<BaseResponse<ViolationBean>>() {
            @Override
            public void onNext(BaseResponse<ViolationBean> violationBeanBaseResponse) {
                // isSuccess gates posting: a rejected request leaves observers untouched and only
                // surfaces getMessage() as a toast.
                if (violationBeanBaseResponse.isSuccess()) {
                    violationBeanEvent.postValue(violationBeanBaseResponse.getData());
                } else {
                    ToastUtils.showMessage(mApplication, violationBeanBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Nothing is posted on failure, so observers see no new value and the user sees
                // only the toast.
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }

    /**
     * Receives each page from listViolation; SmallDarkRoomSearchActivity observes it to fill its
     * list.
     */
    public SingleLiveEvent<List<PersonalViolationRecordBean>> personalViolationRecordBeanBeanEvents = new SingleLiveEvent<>();

    public void listViolation(Map<String, Object> params, InterfaceRequestStatus mInterfaceRequestStatus) {
        UserRepository.getInstance().listViolation(params, mInterfaceRequestStatus, new BlockingBaseObserver<BaseResponse<List<PersonalViolationRecordBean>>>() {
            @Override
            public void onNext(BaseResponse<List<PersonalViolationRecordBean>> personalViolationRecordBeanBaseResponse) {
                if (personalViolationRecordBeanBaseResponse.isSuccess()) {
                    personalViolationRecordBeanBeanEvents.postValue(personalViolationRecordBeanBaseResponse.getData());
                } else {
                    ToastUtils.showMessage(mApplication, personalViolationRecordBeanBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }

    /**
     * Separate event for listViolationRecord results, so observers of the list search never
     * receive record pages.
     */
    public SingleLiveEvent<List<PersonalViolationRecordBean>> personalViolationRecordBeanEvents = new SingleLiveEvent<>();

    public void listViolationRecord(Map<String, Object> params, InterfaceRequestStatus mInterfaceRequestStatus) {
        UserRepository.getInstance().listViolationRecord(params, mInterfaceRequestStatus, new BlockingBaseObserver<BaseResponse<List<PersonalViolationRecordBean>>>() {
            @Override
            public void onNext(BaseResponse<List<PersonalViolationRecordBean>> personalViolationRecordBeanBaseResponse) {
                if (personalViolationRecordBeanBaseResponse.isSuccess()) {
                    personalViolationRecordBeanEvents.postValue(personalViolationRecordBeanBaseResponse.getData());
                } else {
                    ToastUtils.showMessage(mApplication, personalViolationRecordBeanBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }
}
