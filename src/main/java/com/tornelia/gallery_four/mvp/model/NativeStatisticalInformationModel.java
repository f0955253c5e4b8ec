/*
 * Fetches the statistics screen's three tables: code trend, tail big/small and tail animal. Each
 * request forwards a parameter map through the private service() helper to CommonService and
 * returns its Observable.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.NativeStatisticalInformationContract;
import com.tornelia.gallery_four.mvp.model.bean.CodeTrendBean;
import com.tornelia.gallery_four.mvp.model.bean.TailAnimalExcelBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Has no scope annotation, so Dagger builds a new instance wherever one is injected.
 */
public class NativeStatisticalInformationModel extends BaseModel implements NativeStatisticalInformationContract.Model {
    @Inject
    public NativeStatisticalInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<CodeTrendBean>> getCodeTrendBeanList(Map<String, Object> map) {
        return service().getCodeTrendBeanList(map);
    }

    @Override
    public Observable<BaseResponse<TailAnimalExcelBean>> getTailBigSmallExcelList(Map<String, Object> map) {
        // getTailBigSmallExcelList and getTailAnimalExcelList both answer with
        // TailAnimalExcelBean, so the two tables share one bean type and differ only in the
        // endpoint called.
        return service().getTailBigSmallExcelList(map);
    }

    @Override
    public Observable<BaseResponse<TailAnimalExcelBean>> getTailAnimalExcelList(Map<String, Object> map) {
        return service().getTailAnimalExcelList(map);
    }
}
