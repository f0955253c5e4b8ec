package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tornelia.gallery_four.app.utils.ApiRequest;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.AmountTransferContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AmountTransferPresenter extends BasePresenter<AmountTransferContract.Model, AmountTransferContract.View> {
    public static final int PAGE_SIZE = 20;

    @Inject
    public AmountTransferPresenter(AmountTransferContract.Model model, AmountTransferContract.View rootView) {
        super(model, rootView);
    }

    public void getAmountTransferPage() {
        addDispose(ApiRequest.run(mModel.getAmountTransferPage(SPUtils.getInstance().getString("token")), mRootView, mRootView::amountTransferPageSuccess));
    }

    /** type 1 moves the amount from the gallery to the game, 2 back. */
    public void bgAmountTransfer(String amount, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("amount", amount);
        map.put("type", type);
        addDispose(ApiRequest.done(mModel.bgAmountTransfer(map), mRootView, mRootView::amountTransferSuccess));
    }

    /** The newest PAGE_SIZE transfers. */
    public void bgAmountTransferRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", 1);
        map.put("pageSize", PAGE_SIZE);
        addDispose(ApiRequest.run(mModel.bgAmountTransferRecord(map), mRootView, mRootView::transferRecordSuccess));
    }
}
