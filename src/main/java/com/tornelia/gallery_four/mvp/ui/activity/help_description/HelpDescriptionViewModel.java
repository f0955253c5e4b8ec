/*
 * Loads the help content through AmoyMarketRepository.getHelp and publishes it to the help screen.
 * The data of a successful response is posted on articleMarketHelpBean. A failed response, or a
 * request error, is shown as a toast using the application context. Both the raw response and any
 * error are also written to the error log.
 */
package com.tornelia.gallery_four.mvp.ui.activity.help_description;

import android.app.Application;
import android.util.Log;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.network.SingleLiveEvent;
import com.tornelia.gallery_four.app.network.repository.AmoyMarketRepository;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.base.BaseViewModel;
import com.tornelia.gallery_four.mvp.model.bean.ArticleMarketHelp;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

public class HelpDescriptionViewModel extends BaseViewModel {
    /**
     * Observed by HelpDescriptionActivity, which reads the advert list from each posted
     * ArticleMarketHelp.
     */
    public SingleLiveEvent<ArticleMarketHelp> articleMarketHelpBean = new SingleLiveEvent();

    Application mApplication;


    public HelpDescriptionViewModel(Application application) {
        super(application);
        mApplication = application;
    }

    /**
     * 获取帮助说明
     *
     * @param interfaceRequestStatus 网络请求状态接口
     */
    public void getLotterySwitchButton(InterfaceRequestStatus interfaceRequestStatus) {
        // The status callback is handed to the repository with the observer. The activity
        // implements it to show and hide its loading indicators.
        AmoyMarketRepository.getInstance().getHelp(interfaceRequestStatus, new BlockingBaseObserver<BaseResponse<ArticleMarketHelp>>() {
            @Override
            public void onNext(BaseResponse<ArticleMarketHelp> listBaseResponse) {
                Log.e("getLotterySwitchButton", "onNext===listBaseResponse========" + listBaseResponse);
                if (listBaseResponse.isSuccess()) {
                    articleMarketHelpBean.postValue(listBaseResponse.getData());
                } else {
                    // A response flagged unsuccessful posts nothing, so the list keeps its
                    // previous contents and only the server message is shown.
                    ToastUtils.showMessage(mApplication, listBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(mApplication, e.getMessage());
                Log.e("getLotterySwitchButton", "onError===onError====e====" + e);
            }
        });
    }
}
