/*
 * Declares the home screen's many independent loads, each Model call returning an Observable of
 * BaseResponse. The token arrives either directly or inside a parameter map. homeColor is the only
 * call that takes an int beside the token, and getAdListSuccess adds an adPosition int beside its
 * bean.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.AvailablePopListBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatMessagesOverviewBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatRoomListBean;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.gallery_four.mvp.model.bean.GgBean;
import com.tornelia.gallery_four.mvp.model.bean.HomeColorBean;
import com.tornelia.gallery_four.mvp.model.bean.HomeImageBean;
import com.tornelia.gallery_four.mvp.model.bean.IndexBanner;
import com.tornelia.gallery_four.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.NewShareBean;
import com.tornelia.gallery_four.mvp.model.bean.SpareWebsiteBean;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.tornelia.gallery_four.mvp.model.bean.UserSppechStateBean;
import com.tornelia.gallery_four.mvp.model.bean.WebVersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface HomeContract {
    interface View extends IView {
        void getIndexBannerSuccess(IndexBanner data);

        /**
         * Takes the LastLotteryRecordBean that lastLotteryRecord returns, as refresh does below;
         * which of the two fires decides how the View handles the same record.
         */
        void success(LastLotteryRecordBean bean);

        void refresh(LastLotteryRecordBean bean);

        void getHomeColorSuccess(HomeColorBean data);

        void getHomeImageSuccess(HomeImageBean data);

        void getShareSuccess(NewShareBean newShareBean);

        void getSubmitShareSuccess();

        void getChatListSuccess(ChatRoomListBean dataBean);

        void getChatRoomStatusSuccess(UserSppechStateBean stateBean);

        void getWebVersionUrlSuccess(WebVersionBean dataBean);

        /**
         * The adPosition int lets this one callback tell apart results for different slots, since
         * listAdvertByType returns the same CommAdvertBean type for each.
         */
        void getAdListSuccess(CommAdvertBean dataBean, int adPosition);

        void reqDataSuccess(ChatMessagesOverviewBean chatMessagesOverviewBean);

        void onAvailablePopDataSuccess(AvailablePopListBean bean);

        void getLotterySwitchButtonSuccess(List<DialogLotteryButtonListBean> dataList);

        void getTreasureHuntListSuccess(List<TreasureHuntBean> dataBeans);

        void getSpareWebsite(SpareWebsiteBean websiteBean);

        void getGgSuccess(GgBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<IndexBanner>> getIndexBanner(String token);

        /**
         * Like getWebVersionUrl, this takes no token and no parameters.
         */
        Observable<BaseResponse<SpareWebsiteBean>> spareWebsite();

        Observable<BaseResponse<AvailablePopListBean>> availablePopList(String token);

        Observable<BaseResponse<CommAdvertBean>> listAdvertByType(Map<String, Object> map);

        Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(Map<String, Object> map);

        /**
         * Takes the token and a color int directly instead of a map, unlike homeImage.
         */
        Observable<BaseResponse<HomeColorBean>> homeColor(String token, int color);

        Observable<BaseResponse<HomeImageBean>> homeImage(Map<String, Object> map);

        /**
         * Its list goes to getTreasureHuntListSuccess, which takes no lotteryType, unlike
         * onTreasureHuntListSuccess on the detail screens.
         */
        Observable<BaseResponse<List<TreasureHuntBean>>> getTreasureHuntList(Map<String, Object> map);

        Observable<BaseResponse<NewShareBean>> shareInfo(Map<String, Object> map);

        /**
         * Returns BaseResponse<Object> rather than a raw BaseResponse; getSubmitShareSuccess still
         * receives no payload.
         */
        Observable<BaseResponse<Object>> finishShare(Map<String, Object> map);

        Observable<BaseResponse<ChatRoomListBean>> getChatList(String token);

        Observable<BaseResponse<WebVersionBean>> getWebVersionUrl();

        /**
         * Feeds reqDataSuccess, whose name breaks the get…Success pattern, with a
         * ChatMessagesOverviewBean.
         */
        Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(String token);
    }
}
