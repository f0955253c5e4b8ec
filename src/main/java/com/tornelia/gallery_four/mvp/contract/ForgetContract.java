package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Resetting the password with an SMS code.
 */
public interface ForgetContract {
    interface View extends IView {
        /** The SMS code went out. */
        void getCodeSuccess();

        /** The new password is set. */
        void forgetSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> getCode(Map<String, Object> map);

        Observable<BaseResponse> forwordPass(Map<String, Object> map);
    }
}
