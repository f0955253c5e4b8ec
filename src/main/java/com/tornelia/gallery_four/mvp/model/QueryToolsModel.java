/*
 * Backs the query tools screen with two map-driven requests, one for attribute reference data and
 * one for query results. Both are sent through the private service() helper to CommonService.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.QueryToolsContract;
import com.tornelia.gallery_four.mvp.model.bean.AttributeReferenceBean;
import com.tornelia.gallery_four.mvp.model.bean.QueryToolBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Unscoped, so each injection gets its own instance; it holds no state, so sharing an instance or
 * not changes nothing.
 */
public class QueryToolsModel extends BaseModel implements QueryToolsContract.Model {
    @Inject
    public QueryToolsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<AttributeReferenceBean>> getAttributeReferenceList(Map<String, Object> map) {
        return service().getAttributeReferenceList(map);
    }

    @Override
    public Observable<BaseResponse<QueryToolBean>> getQueryResult(Map<String, Object> map) {
        // The map carries the query itself; this method adds no checks.
        return service().getQueryResult(map);
    }
}
