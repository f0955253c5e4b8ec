/*
 * Backs the withdrawal option screen with two server calls made through UserRepository. loadOption
 * fetches the whole withdraw menu and posts the entry whose code matches. withdraw sends the form
 * and posts to withdrawn on success. A failed response or an error becomes a toast of its message
 * and posts nothing, so the screen keeps what it showed.
 */
package com.tornelia.gallery_four.mvp.ui.activity.withdraw;

import android.app.Application;

import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.network.SingleLiveEvent;
import com.tornelia.gallery_four.app.network.repository.UserRepository;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.base.BaseViewModel;
import com.tornelia.gallery_four.mvp.model.bean.WithdrawalOptionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.internal.observers.BlockingBaseObserver;

/**
 * Reloads the withdrawal option (with the address bound to it) and sends the withdrawal. A refusal
 * is shown as a toast.
 */
public class WithdrawOptionDetailsViewModel extends BaseViewModel {
    /** The option as the server has it now. */
    public SingleLiveEvent<WithdrawalOptionBean> option = new SingleLiveEvent<>();
    /** The withdrawal went through. */
    public SingleLiveEvent<Boolean> withdrawn = new SingleLiveEvent<>();

    public WithdrawOptionDetailsViewModel(Application application) {
        super(application);
    }

    public void loadOption(String token, String code, InterfaceRequestStatus status) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Only the token is sent. The menu comes back as a list, and the option is picked out here
        // by code.
        UserRepository.getInstance().withdrawMenu(map, status, new BlockingBaseObserver<BaseResponse<List<WithdrawalOptionBean>>>() {
            @Override
            public void onNext(BaseResponse<List<WithdrawalOptionBean>> response) {
                if (!response.isSuccess() || response.getData() == null) {
                    ToastUtils.showMessage(getApplication(), response.getMessage());
                    return;
                }
                // Every entry with a matching code is posted, so with duplicates observers end
                // with the last one; with no match nothing is posted.
                for (WithdrawalOptionBean bean : response.getData()) {
                    if (bean.getCode().equals(code)) {
                        // postValue hands the value to the main thread, so it can be called from
                        // the response callback.
                        option.postValue(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(getApplication(), e.getMessage());
            }
        });
    }

    /** map: token, code, amount, transPassword. */
    public void withdraw(Map<String, Object> map, InterfaceRequestStatus status) {
        UserRepository.getInstance().withdraw(map, status, new BlockingBaseObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                // Only a successful response reaches withdrawn, and the activity closes the screen
                // on it.
                if (response.isSuccess()) {
                    withdrawn.postValue(true);
                } else {
                    ToastUtils.showMessage(getApplication(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(getApplication(), e.getMessage());
            }
        });
    }
}
