/*
 * Supplies the silk-bag screen with today's entry, a list of entries and the list of years. All
 * three go through the private service() helper to CommonService.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.SilkBagContract;
import com.tornelia.gallery_four.mvp.model.bean.ListYearsBean;
import com.tornelia.gallery_four.mvp.model.bean.SlikBagBean;
import com.tornelia.gallery_four.mvp.model.bean.SlikBagListBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Without a scope annotation, Dagger creates one instance per injection; the model keeps no fields
 * of its own.
 */
public class SilkBagModel extends BaseModel implements SilkBagContract.Model {
    @Inject
    public SilkBagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<SlikBagBean>> getTodaySlikBag(Map<String, Object> map) {
        return service().getTodaySlikBag(map);
    }

    @Override
    public Observable<BaseResponse<SlikBagListBean>> getSlikBagList(Map<String, Object> map) {
        return service().getSlikBagList(map);
    }

    @Override
    public Observable<BaseResponse<ListYearsBean>> getListYears() {
        // The only request here with no parameters, so its answer does not vary with anything the
        // caller passes.
        return service().getListYears();
    }
}
