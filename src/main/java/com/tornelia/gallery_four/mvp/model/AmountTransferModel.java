/*
 * Serves the amount-transfer screen with three requests. It loads the transfer page for a token,
 * submits a transfer from a parameter map, and lists past transfer records. Each call goes through
 * service() to CommonService, which it obtains from the repository manager.
 */
package com.tornelia.gallery_four.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.AmountTransferContract;
import com.tornelia.gallery_four.mvp.model.bean.AmountTransferBean;
import com.tornelia.gallery_four.mvp.model.bean.TransferRecordBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class AmountTransferModel extends BaseModel implements AmountTransferContract.Model {
    @Inject
    public AmountTransferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<AmountTransferBean>> getAmountTransferPage(String token) {
        return service().getAmountTransferPage(token);
    }

    @Override
    public Observable<BaseResponse> bgAmountTransfer(Map<String, Object> map) {
        return service().bgAmountTransfer(map);
    }

    @Override
    public Observable<BaseResponse<List<TransferRecordBean>>> bgAmountTransferRecord(Map<String, Object> map) {
        return service().bgAmountTransferRecord(map);
    }
}
