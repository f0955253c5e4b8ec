package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.LoginBean;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Registering on one page: SMS code, then the form with the captcha result.
 */
public interface AccountRegistContract {
    interface View extends IView {
        /** The SMS code went out. */
        void getCodeSuccess();

        void registSuccess(LoginBean loginBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse> getCode(Map<String, Object> map);

        Observable<BaseResponse<LoginBean>> regist(List<MultipartBody.Part> parts);
    }
}
