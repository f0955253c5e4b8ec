package com.tornelia.gallery_four.mvp.ui.activity.register;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.network.SingleLiveEvent;
import com.tornelia.gallery_four.app.network.repository.UserRepository;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.base.BaseViewModel;
import com.tornelia.gallery_four.mvp.model.bean.LoginBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import okhttp3.MultipartBody;

/**
 * The sign-in and register steps' view model: sends the SMS code, checks it, signs in, sends the
 * registration form, and hands the signed-in user to the screen through {@link #loginBean}. A
 * refusal is shown as a toast.
 */
public class RegisterV2ViewModel extends BaseViewModel {
    /** sendCode's type for a register code. */
    public static final String CODE_REGISTER = "1";

    public SingleLiveEvent<LoginBean> loginBean = new SingleLiveEvent<>();
    /** The SMS code went out. */
    public SingleLiveEvent<Boolean> codeSent = new SingleLiveEvent<>();
    /** The code the user typed is the one sent. */
    public SingleLiveEvent<Boolean> codeChecked = new SingleLiveEvent<>();

    public RegisterV2ViewModel(@NonNull Application application) {
        super(application);
    }

    /** Posts the multipart form to gallerynew/app/auth/register, with the loading state around it. */
    public void regist(List<MultipartBody.Part> parts, InterfaceRequestStatus requestStatus) {
        UserRepository.getInstance().regist(parts, requestStatus, answer(this::signedIn));
    }

    /** map: mobile, password, osType, model, jpushId (gallerynew/app/auth/login). */
    public void login(Map<String, Object> map, InterfaceRequestStatus requestStatus) {
        UserRepository.getInstance().login(map, requestStatus, answer(this::signedIn));
    }

    /** Asks for an SMS code of the type (CODE_REGISTER) to the mobile number. */
    public void sendCode(String mobile, String type, InterfaceRequestStatus requestStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", type);
        UserRepository.getInstance().sendCode(map, requestStatus, answer(response -> codeSent.postValue(true)));
    }

    public void validateCode(String mobile, String mobileCode, InterfaceRequestStatus requestStatus) {
        UserRepository.getInstance().validateCode(mobile, mobileCode, CODE_REGISTER, requestStatus, answer(response -> codeChecked.postValue(true)));
    }

    private void signedIn(BaseResponse<LoginBean> response) {
        if (response.getData() != null) {
            loginBean.postValue(response.getData());
        } else {
            ToastUtils.showMessage(getApplication(), response.getMessage());
        }
    }

    /** Hands a successful answer to onSuccess; a refusal or a failure is toasted. */
    private <R extends BaseResponse> Observer<R> answer(Consumer<R> onSuccess) {
        return new BlockingBaseObserver<R>() {
            @Override
            public void onNext(R response) {
                if (response.isSuccess()) {
                    try {
                        onSuccess.accept(response);
                    } catch (Exception e) {
                        onError(e);
                    }
                } else {
                    ToastUtils.showMessage(getApplication(), TextUtils.isEmpty(response.getSubMsg()) ? response.getMessage() : response.getSubMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(getApplication(), e.getMessage());
            }
        };
    }
}
