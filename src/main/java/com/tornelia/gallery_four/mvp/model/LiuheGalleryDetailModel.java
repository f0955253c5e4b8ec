/*
 * Holds the picture detail screen's sixteen requests. Each one forwards its parameter map, or
 * nothing, through the private service() helper to the CommonService method of the same name and
 * returns that Observable unchanged. Any change to a request's shape therefore belongs in
 * CommonService. Most answers are typed beans; gameOpenUrl answers with a String and listWebsite
 * with a list. thumbUp, commitCollect, concernCollect and finishShare come back as raw
 * BaseResponse.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.LiuheGalleryDetailContract;
import com.tornelia.gallery_four.mvp.model.bean.ButtonInfoBean;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.DetailBean;
import com.tornelia.gallery_four.mvp.model.bean.FindHotCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.ListPeriodBean;
import com.tornelia.gallery_four.mvp.model.bean.NewShareBean;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.tornelia.gallery_four.mvp.model.bean.VoteBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class LiuheGalleryDetailModel extends BaseModel implements LiuheGalleryDetailContract.Model {
    @Inject
    public LiuheGalleryDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looked up on each call; nothing is held between requests.
     */
    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<DetailBean>> detail(Map<String, Object> map) {
        // Both detail and getByPeriod return DetailBean; which picture comes back is decided only
        // by the map's keys.
        return service().detail(map);
    }

    @Override
    public Observable<BaseResponse<DetailBean>> getByPeriod(Map<String, Object> map) {
        return service().getByPeriod(map);
    }

    @Override
    public Observable<BaseResponse<ListPeriodBean>> listPeriod(Map<String, Object> map) {
        return service().listPeriod(map);
    }

    @Override
    public Observable<BaseResponse<VoteBean>> vote(Map<String, Object> map) {
        return service().vote(map);
    }

    @Override
    public Observable<BaseResponse<DetailImgRecommendBaseBean>> recommendPicture(Map<String, Object> map) {
        // Answers with DetailImgRecommendBaseBean, whose list holds one page of recommended
        // pictures.
        return service().recommendPicture(map);
    }

    @Override
    public Observable<BaseResponse<ButtonInfoBean>> getButtonInfo() {
        return service().getButtonInfo();
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> listAdvertByType(Map<String, Object> map) {
        return service().listAdvertByType(map);
    }

    @Override
    public Observable<BaseResponse<FindHotCommentBean>> getHostComment(Map<String, Object> map) {
        // Its answer type is FindHotCommentBean, the counterpart of getLatestComment's
        // FindLatestCommentBean.
        return service().getHostComment(map);
    }

    @Override
    public Observable<BaseResponse<FindLatestCommentBean>> getLatestComment(Map<String, Object> map) {
        return service().getLatestComment(map);
    }

    @Override
    public Observable<BaseResponse> thumbUp(Map<String, Object> map) {
        // Raw BaseResponse: no data type is declared, so the payload's type is unchecked for
        // callers.
        return service().thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> commitCollect(Map<String, Object> map) {
        return service().commitCollect(map);
    }

    @Override
    public Observable<BaseResponse> concernCollect(Map<String, Object> map) {
        return service().concernCollect(map);
    }

    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map) {
        // The payload is a bare String rather than a bean.
        return service().gameOpenUrl(map);
    }

    @Override
    public Observable<BaseResponse<List<TreasureHuntBean>>> listWebsite(Map<String, Object> map) {
        // Returns the same List<TreasureHuntBean> type that HomeModel gets from
        // getTreasureHuntList, though from a different service method.
        return service().listWebsite(map);
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> indexShareDataInfo(Map<String, Object> map) {
        return service().indexShareDataInfo(map);
    }

    @Override
    public Observable<BaseResponse> finishShare(Map<String, Object> map) {
        // Unlike HomeModel.finishShare, this keeps the service's raw BaseResponse instead of
        // retyping it to BaseResponse<Object>.
        return service().finishShare(map);
    }
}
