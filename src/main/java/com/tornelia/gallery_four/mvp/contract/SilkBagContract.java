package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.ListYearsBean;
import com.tornelia.gallery_four.mvp.model.bean.SlikBagBean;
import com.tornelia.gallery_four.mvp.model.bean.SlikBagListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/** The silk-bag tips (锦囊): today's tip in the tool chest, one year's tips in SilkBagListActivity. */
public interface SilkBagContract {
    interface View extends IView {
        void returnSlikBagBean(SlikBagBean bean);

        void returnList(SlikBagListBean bean);

        /** null when the years could not be had. */
        void returnYearsList(ListYearsBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<SlikBagBean>> getTodaySlikBag(Map<String, Object> map);

        Observable<BaseResponse<SlikBagListBean>> getSlikBagList(Map<String, Object> map);

        Observable<BaseResponse<ListYearsBean>> getListYears();
    }
}
