/*
 * Three requests, each with its own callback. The page load takes only the token, while the
 * transfer and the record query take parameter maps. The transfer returns an untyped BaseResponse,
 * so amountTransferSuccess carries no new balances. Records arrive as a list of
 * TransferRecordBean.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.AmountTransferBean;
import com.tornelia.gallery_four.mvp.model.bean.TransferRecordBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** 额度转换: the gallery and game balances, moving an amount between them and the transfer records. */
public interface AmountTransferContract {
    interface View extends IView {
        void amountTransferPageSuccess(AmountTransferBean bean);
        void amountTransferSuccess();
        void transferRecordSuccess(List<TransferRecordBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AmountTransferBean>> getAmountTransferPage(String token);
        Observable<BaseResponse> bgAmountTransfer(Map<String, Object> map);
        Observable<BaseResponse<List<TransferRecordBean>>> bgAmountTransferRecord(Map<String, Object> map);
    }
}
