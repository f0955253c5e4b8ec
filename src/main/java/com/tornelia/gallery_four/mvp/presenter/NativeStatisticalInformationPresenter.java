/*
 * Chooses one of three table requests by tab index and sends it with the token and the lottery
 * selected in AppConstants, showing the loading dialog. The code-trend answer goes to onCodeTrend.
 * Both tail tables share onTailAnimal, which is told which table it got by the tab passed along.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.mvp.contract.NativeStatisticalInformationContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.Map;

import javax.inject.Inject;

/** The statistics tables of the selected lottery; a refused or failed request shows its text. */
@ActivityScope
public class NativeStatisticalInformationPresenter extends RequestPresenter<NativeStatisticalInformationContract.Model, NativeStatisticalInformationContract.View> {
    /** The tabs of the tables, in the screen's order. */
    public static final int TAB_CODE_TREND = 0;
    public static final int TAB_TAIL_BIG_SMALL = 1;
    public static final int TAB_ANIMAL = 2;

    @Inject
    public NativeStatisticalInformationPresenter(NativeStatisticalInformationContract.Model model, NativeStatisticalInformationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * AppConstants.lotteryType is read on each call, so every request asks for the lottery
     * selected at that moment.
     */
    private static Map<String, Object> fields() {
        Map<String, Object> map = withToken();
        map.put("lotteryType", AppConstants.lotteryType);
        return map;
    }

    public void getTable(int tab) {
        if (tab == TAB_CODE_TREND) {
            request(mModel.getCodeTrendBeanList(fields()), true, data -> mRootView.onCodeTrend(data));
        } else if (tab == TAB_TAIL_BIG_SMALL) {
            request(mModel.getTailBigSmallExcelList(fields()), true, data -> mRootView.onTailAnimal(data, tab));
        } else {
            // TAB_ANIMAL reaches this branch, and so does any tab other than 0 or 1; for example,
            // tab 5 asks for the animal table and passes 5 to onTailAnimal.
            request(mModel.getTailAnimalExcelList(fields()), true, data -> mRootView.onTailAnimal(data, tab));
        }
    }
}
