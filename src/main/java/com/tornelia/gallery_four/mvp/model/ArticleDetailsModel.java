/*
 * Gathers every request of the article detail screen into one model: the article itself, adverts,
 * the last draw record, hot and latest comments, likes, following, reporting, game links, the
 * website list and sharing. Each method forwards its map to CommonService through service(), which
 * looks the service up in the repository manager on each call, and returns that Observable
 * unchanged. The class holds no state.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.ArticleDetailsContract;
import com.tornelia.gallery_four.mvp.model.bean.ArticleDetailsBean;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.FindHotCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.NewShareBean;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/** The article screen's requests; FindDetailsModel adds the discovery post's own. */
@ActivityScope
public class ArticleDetailsModel extends BaseModel implements ArticleDetailsContract.Model {
    @Inject
    public ArticleDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Protected rather than private so a subclass can reach the same service for requests of its
     * own.
     */
    protected CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<ArticleDetailsBean>> getArticleDetails(Map<String, Object> map) {
        return service().getArticleDetails(map);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> listAdvertByType(Map<String, Object> map) {
        return service().listAdvertByType(map);
    }

    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(Map<String, Object> map) {
        // Forwards to lastLotteryRecord2, not to a service method of the same name, so callers get
        // whatever that endpoint returns.
        return service().lastLotteryRecord2(map);
    }

    @Override
    public Observable<BaseResponse<FindHotCommentBean>> getHostComment(Map<String, Object> map) {
        return service().getHostComment(map);
    }

    @Override
    public Observable<BaseResponse<FindLatestCommentBean>> getLatestComment(Map<String, Object> map) {
        return service().getLatestComment(map);
    }

    @Override
    public Observable<BaseResponse> thumbUp(Map<String, Object> map) {
        // Only likes. There is no undo path here, unlike AllCommentModel's thumbUp, which takes a
        // like flag.
        return service().thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> commitCocern(Map<String, Object> map) {
        // Follows the author, and concernCancel below reverses it. Both take the caller's map
        // unchanged.
        return service().commitCocern(map);
    }

    @Override
    public Observable<BaseResponse> concernCancel(Map<String, Object> map) {
        return service().concernCancel(map);
    }

    @Override
    public Observable<BaseResponse> report(Map<String, Object> map) {
        return service().report(map);
    }

    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map) {
        // The response payload is a plain String, which the caller uses as the game link.
        return service().gameOpenUrl(map);
    }

    @Override
    public Observable<BaseResponse<List<TreasureHuntBean>>> listWebsite(Map<String, Object> map) {
        return service().listWebsite(map);
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> indexShareDataInfo(Map<String, Object> map) {
        return service().indexShareDataInfo(map);
    }

    @Override
    public Observable<BaseResponse> finishShare(Map<String, Object> map) {
        // Reports a completed share with no typed payload. The share data itself comes from
        // indexShareDataInfo.
        return service().finishShare(map);
    }
}
