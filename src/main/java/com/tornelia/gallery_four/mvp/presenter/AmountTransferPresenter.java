/*
 * Moves balance between the gallery account and the game, and shows the transfer history. All
 * three requests carry the stored token, and the transfer callback carries no data.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.AmountTransferContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AmountTransferPresenter extends RequestPresenter<AmountTransferContract.Model, AmountTransferContract.View> {
    /**
     * Records asked for per page in bgAmountTransferRecord.
     */
    public static final int PAGE_SIZE = 20;

    @Inject
    public AmountTransferPresenter(AmountTransferContract.Model model, AmountTransferContract.View rootView) {
        super(model, rootView);
    }

    public void getAmountTransferPage() {
        request(mModel.getAmountTransferPage(SPUtils.getInstance().getString("token")), false, mRootView::amountTransferPageSuccess);
    }

    /** type 1 moves the amount from the gallery to the game, 2 back. */
    public void bgAmountTransfer(String amount, int type) {
        Map<String, Object> map = withToken();
        // The amount is sent as the string the caller gives, unparsed and unchecked here.
        map.put("amount", amount);
        map.put("type", type);
        request(untyped(mModel.bgAmountTransfer(map)), false, data -> mRootView.amountTransferSuccess());
    }

    /** The newest PAGE_SIZE transfers. */
    public void bgAmountTransferRecord() {
        Map<String, Object> map = withToken();
        // No load-more exists here, so each call asks for page 1 again.
        map.put("pageNum", 1);
        map.put("pageSize", PAGE_SIZE);
        request(mModel.bgAmountTransferRecord(map), false, mRootView::transferRecordSuccess);
    }
}
