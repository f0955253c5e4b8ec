/*
 * Fetches invited-customer data through UserRepository and publishes it on two SingleLiveEvent
 * fields for screens to observe. Each method hands the request map and the caller's
 * InterfaceRequestStatus to the repository, together with an observer. On success the observer
 * posts the data. Otherwise it shows a toast with the server message or the error message and
 * posts nothing, so observers only hear about successful responses.
 */
package com.tornelia.gallery_four.mvp.ui.activity.me;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.network.SingleLiveEvent;
import com.tornelia.gallery_four.app.network.repository.UserRepository;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.base.BaseViewModel;
import com.tornelia.gallery_four.mvp.model.bean.MyInviteStatBean;
import com.tornelia.gallery_four.mvp.model.bean.MyV2PromoteBaseBean;
import com.tornelia.gallery_four.mvp.model.bean.MyV2PromoteBean;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;
import java.util.Map;

public class MyV2PromoteViewModel extends BaseViewModel {
    /**
     * Kept so the observers can give ToastUtils a context.
     */
    Application mApplication;
    //一级二级 用户信息列表信息
    public SingleLiveEvent<List<MyV2PromoteBean>> myV2PromoteBeanList = new SingleLiveEvent<>();
    //我的邀请统计信息
    public SingleLiveEvent<MyInviteStatBean> myInviteStatBean = new SingleLiveEvent<>();

    public MyV2PromoteViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
    }

    /**
     * One call returns both levels inside MyV2PromoteBaseBean, and level only picks which list is
     * posted: 1 gives the first-level list, and any other value, such as 2, gives the second-level
     * list.
     */
    public void myInvite(Map<String, Object> map, int level, InterfaceRequestStatus interfaceRequestStatus) {
        UserRepository.getInstance().myInvite(map, interfaceRequestStatus, new BlockingBaseObserver<BaseResponse<MyV2PromoteBaseBean>>() {
            @Override
            public void onNext(BaseResponse<MyV2PromoteBaseBean> myV2PromoteBaseBeanBaseResponse) {
                if (myV2PromoteBaseBeanBaseResponse.isSuccess()) {
                    if (level == 1) {
                        myV2PromoteBeanList.postValue(myV2PromoteBaseBeanBaseResponse.getData().getFirstLevelList());
                    } else {
                        myV2PromoteBeanList.postValue(myV2PromoteBaseBeanBaseResponse.getData().getSecondLevelList());
                    }
                } else {
                    // An unsuccessful response shows its message and posts nothing, leaving the
                    // last posted list in place.
                    ToastUtils.showMessage(mApplication, myV2PromoteBaseBeanBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request or parsing errors end here, and observers receive no value.
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }

    /**
     * Same flow as myInvite, but the whole data object is posted to myInviteStatBean with no level
     * choice.
     */
    public void myInviteStat(Map<String, Object> map,InterfaceRequestStatus interfaceRequestStatus) {
        UserRepository.getInstance().myInviteStat(map,interfaceRequestStatus, new BlockingBaseObserver<BaseResponse<MyInviteStatBean>>() {
            @Override
            public void onNext(BaseResponse<MyInviteStatBean> myInviteStatBeanBaseResponse) {
                if (myInviteStatBeanBaseResponse.isSuccess()) {
                    myInviteStatBean.postValue(myInviteStatBeanBaseResponse.getData());
                } else {
                    ToastUtils.showMessage(mApplication, myInviteStatBeanBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }
}
