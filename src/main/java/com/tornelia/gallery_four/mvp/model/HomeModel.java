/*
 * Gathers every request the home fragment makes into one model. All methods except homeColor
 * obtain CommonService through the private service() helper; homeColor alone asks for
 * RepositoryService. Each forwards its token, colour or parameter map unchanged and returns the
 * service's Observable. Only finishShare alters the stream, and it does so by retyping its
 * response. Nothing is cached here, so each subscription sends a fresh request.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.app.network.api.RepositoryService;
import com.tornelia.gallery_four.mvp.contract.HomeContract;
import com.tornelia.gallery_four.mvp.model.bean.AvailablePopListBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatMessagesOverviewBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatRoomListBean;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.HomeColorBean;
import com.tornelia.gallery_four.mvp.model.bean.HomeImageBean;
import com.tornelia.gallery_four.mvp.model.bean.IndexBanner;
import com.tornelia.gallery_four.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.NewShareBean;
import com.tornelia.gallery_four.mvp.model.bean.SpareWebsiteBean;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.tornelia.gallery_four.mvp.model.bean.WebVersionBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetched anew on each call; no field holds the service.
     */
    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<IndexBanner>> getIndexBanner(String token) {
        return service().getIndexBanner(token);
    }

    @Override
    public Observable<BaseResponse<SpareWebsiteBean>> spareWebsite() {
        return service().spareWebsite();
    }

    @Override
    public Observable<BaseResponse<AvailablePopListBean>> availablePopList(String token) {
        return service().availablePopList(token);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> listAdvertByType(Map<String, Object> map) {
        return service().listAdvertByType(map);
    }

    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(Map<String, Object> map) {
        // Delegates to lastLotteryRecord2, not to a service method of the same name, so renaming
        // either side must keep this pairing.
        return service().lastLotteryRecord2(map);
    }

    @Override
    public Observable<BaseResponse<HomeColorBean>> homeColor(String token, int color) {
        // The only request sent through RepositoryService; color is passed as an int alongside the
        // token.
        return mRepositoryManager.obtainRetrofitService(RepositoryService.class).homeColor(token, color);
    }

    @Override
    public Observable<BaseResponse<HomeImageBean>> homeImage(Map<String, Object> map) {
        return service().homeImage(map);
    }

    @Override
    public Observable<BaseResponse<List<TreasureHuntBean>>> getTreasureHuntList(Map<String, Object> map) {
        return service().getTreasureHuntList(map);
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> shareInfo(Map<String, Object> map) {
        // Maps to the service's indexShareDataInfo, the same call that LiuheGalleryDetailModel
        // exposes under that name.
        return service().indexShareDataInfo(map);
    }

    /**
     * The cast is unchecked and erased at runtime, so it never fails; whatever the data field
     * holds reaches the caller as an Object to inspect.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<Object>> finishShare(Map<String, Object> map) {
        // CommonService declares this answer without its data type.
        return service().finishShare(map).map(response -> (BaseResponse<Object>) response);
    }

    @Override
    public Observable<BaseResponse<ChatRoomListBean>> getChatList(String token) {
        // Token-only requests like this one send no parameter map; a null token is passed on to
        // the service as it is.
        return service().getChatList(token);
    }

    @Override
    public Observable<BaseResponse<WebVersionBean>> getWebVersionUrl() {
        // Takes no arguments, so the answer depends on nothing the caller supplies.
        return service().getWebVersionUrl();
    }

    @Override
    public Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(String token) {
        return service().getMessageOverview(token);
    }
}
