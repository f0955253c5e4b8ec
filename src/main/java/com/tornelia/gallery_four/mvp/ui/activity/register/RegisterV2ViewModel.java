package com.tornelia.gallery_four.mvp.ui.activity.register;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.app.network.SingleLiveEvent;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.base.BaseViewModel;
import com.tornelia.gallery_four.mvp.model.bean.LoginBean;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;

/**
 * The register steps' view model: sends the registration form and hands the new user, already
 * signed in, to the screen through {@link #loginBean}. A refusal is shown as a toast.
 */
public class RegisterV2ViewModel extends BaseViewModel {
    public SingleLiveEvent<LoginBean> loginBean = new SingleLiveEvent<>();

    public RegisterV2ViewModel(@NonNull Application application) {
        super(application);
    }

    /** Posts the multipart form to gallerynew/app/auth/register, with the loading state around it. */
    public void regist(List<MultipartBody.Part> parts, InterfaceRequestStatus requestStatus) {
        ArmsUtils.obtainAppComponentFromContext(getApplication()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .regist(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> requestStatus.onShowLoadingDialog())
                .doFinally(requestStatus::onHideLoadingDialog)
                .subscribe(new BlockingBaseObserver<BaseResponse<LoginBean>>() {
                    @Override
                    public void onNext(BaseResponse<LoginBean> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            loginBean.postValue(response.getData());
                        } else {
                            ToastUtils.showMessage(getApplication(), TextUtils.isEmpty(response.getSubMsg()) ? response.getMessage() : response.getSubMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessage(getApplication(), e.getMessage());
                    }
                });
    }
}
