/*
 * Pairs a Model of three table requests with a View of two callbacks. The code-trend table goes to
 * onCodeTrend. The tail big/small table and the tail animal table share TailAnimalExcelBean, and
 * both arrive through onTailAnimal, which tells them apart only by its tab argument.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.CodeTrendBean;
import com.tornelia.gallery_four.mvp.model.bean.TailAnimalExcelBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/** The statistics tables (NativeStatisticalInformationActivity). */
public interface NativeStatisticalInformationContract {
    interface View extends IView {
        void onCodeTrend(CodeTrendBean bean);

        /** tab: the table's tab, which the same bean type serves twice. */
        void onTailAnimal(TailAnimalExcelBean bean, int tab);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CodeTrendBean>> getCodeTrendBeanList(Map<String, Object> map);

        /**
         * Returns the same bean type as getTailAnimalExcelList, so the caller must remember which
         * request it made to pass the right tab.
         */
        Observable<BaseResponse<TailAnimalExcelBean>> getTailBigSmallExcelList(Map<String, Object> map);

        Observable<BaseResponse<TailAnimalExcelBean>> getTailAnimalExcelList(Map<String, Object> map);
    }
}
