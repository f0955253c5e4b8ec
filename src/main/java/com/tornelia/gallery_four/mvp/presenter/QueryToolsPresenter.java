package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.mvp.contract.QueryToolsContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.Map;

import javax.inject.Inject;

/** The number and query tools' requests; a refused or failed request shows its text. */
@ActivityScope
public class QueryToolsPresenter extends RequestPresenter<QueryToolsContract.Model, QueryToolsContract.View> {
    @Inject
    public QueryToolsPresenter(QueryToolsContract.Model model, QueryToolsContract.View rootView) {
        super(model, rootView);
    }

    private static Map<String, Object> fields() {
        Map<String, Object> map = withToken();
        map.put("lotteryType", AppConstants.lotteryType);
        return map;
    }

    public void getAttributes() {
        request(mModel.getAttributeReferenceList(fields()), true, data -> mRootView.returnAttributes(data));
    }

    /** The record of the number as typed in the draws of the selected lottery. */
    public void doQuery(String number) {
        Map<String, Object> map = fields();
        map.put("number", number);
        request(mModel.getQueryResult(map), true, data -> mRootView.returnQuery(data));
    }
}
