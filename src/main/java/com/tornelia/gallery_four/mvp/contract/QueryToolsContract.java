/*
 * Pairs a Model of two requests with a View of two callbacks, one for each request. The attribute
 * reference list comes back through returnAttributes and the query result through returnQuery, and
 * both requests take their parameters as a map.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.AttributeReferenceBean;
import com.tornelia.gallery_four.mvp.model.bean.QueryToolBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/** The number tools (each attribute's numbers) and the query tools (one number's record). */
public interface QueryToolsContract {
    interface View extends IView {
        void returnAttributes(AttributeReferenceBean bean);

        void returnQuery(QueryToolBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AttributeReferenceBean>> getAttributeReferenceList(Map<String, Object> map);

        Observable<BaseResponse<QueryToolBean>> getQueryResult(Map<String, Object> map);
    }
}
