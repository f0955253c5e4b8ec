package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.BuyVIPBean;
import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Unbinding the linked platform account, and buying the VIP packs that bring unbind cards.
 */
public interface UnbindAccountContract {
    interface View extends IView {
        /** The unbind answer, refusal included. */
        void getBindingPlatformAccount(BaseResponse response);

        /** The VIP purchase answer, refusal included. */
        void getBuyVIPSuccess(BaseResponse<BuyVIPBean> baseResponse);
    }

    interface Model extends IModel {
        Observable<BaseResponse> deBindingPlatformAccount(String token);

        Observable<BaseResponse<BuyVIPBean>> activityBuyVip(Map<String, Object> map);
    }
}
