/*
 * Loads lists of TreasureHuntBean through the repository singleton for the website-directory
 * screens. Both request methods build a parameter map, pass along the caller's status callback,
 * and handle the reply in an observer. A successful reply posts its data into the one shared
 * listSingleLiveEvent. A failed reply or an error shows a toast and posts nothing, so the caller's
 * page tracking is left unchanged.
 */
package com.tornelia.gallery_four.mvp.ui.fragment.website_directory;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.network.SingleLiveEvent;
import com.tornelia.gallery_four.app.network.repository.AmoyMarketRepository;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.base.BaseViewModel;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.suntek.commonlibrary.utils.TextUtils;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebsiteDirectoryViewModel extends BaseViewModel {

    /**
     * Both request methods post into this same field, so an observer cannot tell which request
     * produced a given list.
     */
    public SingleLiveEvent<List<TreasureHuntBean>> listSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Kept so toasts can be shown from the request callbacks without a view context.
     */
    Application mApplication;

    public WebsiteDirectoryViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
    }

    /**
     * Sends lotteryType, pageNum and a fixed page size of 12.
     */
    public void listWebsite(int lotteryType,int pageNum,InterfaceRequestStatus interfaceRequestStatus) {

        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", lotteryType);
        map.put("lotteryType", lotteryType);
        map.put("pageNum", pageNum);
        Log.e(TAG, "listWebsite========lotteryType===" + lotteryType);
        map.put("pageSize", 12);

        AmoyMarketRepository.getInstance().listWebsite(map, interfaceRequestStatus, new BlockingBaseObserver<BaseResponse<List<TreasureHuntBean>>>() {
            @Override
            public void onNext(BaseResponse<List<TreasureHuntBean>> listBaseResponse) {
                if (listBaseResponse.isSuccess()) {
                    // postValue hands the value to the main thread, so observers receive it there
                    // even if this callback runs elsewhere.
                    listSingleLiveEvent.postValue(listBaseResponse.getData());
                } else {
                    // No value is posted on a failed reply, so the fragments' loadedPage does not
                    // move and the same page is asked for again next time.
                    ToastUtils.showMessage(mApplication, listBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors also post nothing; the toast shows the throwable's message.
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });


    }

    /**
     * lotteryType and type are separate parameters: the fragments pass their own type as
     * lotteryType and 1 as type.
     */
    public void getTreasureHuntList(int lotteryType,String keyword,int type,int pageNum, InterfaceRequestStatus interfaceRequestStatus){

                Map<String, Object> map = new HashMap<>();
                map.put("type", type);
                // The keyword is left out when it is null or empty, so clearing a search asks for
                // the unfiltered list.
                if(!TextUtils.isEmpty(keyword)) {
                    map.put("keyword", keyword);
                }

                map.put("pageNum", pageNum);
                map.put("lotteryType",lotteryType);

                AmoyMarketRepository.getInstance().getTreasureHuntList(map, interfaceRequestStatus, new BlockingBaseObserver<BaseResponse<List<TreasureHuntBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<TreasureHuntBean>> listBaseResponse) {
                        if(listBaseResponse.isSuccess()){
                            listSingleLiveEvent.postValue(listBaseResponse.getData());
                        }else{
                            // Shows the server's message; the list observers are not triggered.
                            ToastUtils.showMessage(mApplication,listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessage(mApplication,e.getMessage());
                    }
                });


    }
}
