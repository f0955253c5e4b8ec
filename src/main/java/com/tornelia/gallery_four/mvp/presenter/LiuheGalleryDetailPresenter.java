package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.LiuheGalleryDetailContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.Map;

import javax.inject.Inject;

/**
 * The picture detail screen's requests. Every answer ends with hideLoading (which also closes the
 * pull-to-refresh header); a refused request shows the server's text, a failed one its error.
 */
@ActivityScope
public class LiuheGalleryDetailPresenter extends RequestPresenter<LiuheGalleryDetailContract.Model, LiuheGalleryDetailContract.View> {
    /** listAdvertByType type of the detail screens' text adverts (17/18 are the home banners). */
    private static final int AD_DETAIL_TEXT = 19;
    /** The website directory grid shows 3 rows of 4. */
    private static final int WEBSITE_PAGE_SIZE = 12;
    private static final int RECOMMEND_PAGE_SIZE = 10;

    @Inject
    public LiuheGalleryDetailPresenter(LiuheGalleryDetailContract.Model model, LiuheGalleryDetailContract.View rootView) {
        super(model, rootView);
    }

    /** reload "0" is the first load of the picture; the server counts a click only then. */
    public void detail(String pictureId, String reload) {
        Map<String, Object> map = withToken();
        map.put("pictureId", pictureId);
        map.put("reload", reload);
        request(mModel.detail(map), true, data -> mRootView.detailSuccess(data));
    }

    public void getByPeriod(String pictureTypeId, String year, String period) {
        Map<String, Object> map = withToken();
        map.put("pictureTypeId", pictureTypeId);
        map.put("year", year);
        map.put("period", period);
        request(mModel.getByPeriod(map), true, data -> mRootView.getByPeriodSuccess(data));
    }

    public void listPeriod(String pictureTypeId, String year) {
        Map<String, Object> map = withToken();
        map.put("pictureTypeId", pictureTypeId);
        map.put("year", year);
        request(mModel.listPeriod(map), false, data -> mRootView.listPeriodSuccess(data));
    }

    public void vote(String voteId, String animalId) {
        Map<String, Object> map = withToken();
        map.put("voteId", voteId);
        map.put("animalId", animalId);
        request(mModel.vote(map), true, data -> mRootView.voteSuccess(data));
    }

    /** Page page of the pictures of the same type, other than the shown one. */
    public void recommendPicture(String pictureTypeId, int page, String pictureName) {
        Map<String, Object> map = withToken();
        map.put("pictureTypeId", pictureTypeId);
        map.put("pictureName", pictureName);
        map.put("pageNum", page);
        map.put("pageSize", RECOMMEND_PAGE_SIZE);
        request(mModel.recommendPicture(map), false, data -> mRootView.onSuccessDetailImgRecommendBean(data.getList()));
    }

    public void getButtonInfo() {
        request(mModel.getButtonInfo(), false, data -> mRootView.onSuccessButtonInfo(data));
    }

    public void getAdList() {
        Map<String, Object> map = withToken();
        map.put("type", AD_DETAIL_TEXT);
        request(mModel.listAdvertByType(map), false, data -> mRootView.getAdListSuccess(data));
    }

    public void getFindHotComment(Map<String, Object> map) {
        request(mModel.getHostComment(map), false, data -> mRootView.getHotCommentSuccess(data));
    }

    public void getFindLatestComment(Map<String, Object> map) {
        request(mModel.getLatestComment(map), false, data -> mRootView.getLatestCommentSuccess(data));
    }

    /** item, text and plposition only travel back to thumbUpSuccess, to find the liked row. */
    public void thumbUp(int item, int text, int plposition, Map<String, Object> map) {
        request(untyped(mModel.thumbUp(map)), true, data -> mRootView.thumbUpSuccess(item, text, plposition));
    }

    public void commitCollect(Map<String, Object> map) {
        request(untyped(mModel.commitCollect(map)), true, data -> mRootView.commitCocernSuccess());
    }

    public void concernCollect(Map<String, Object> map) {
        request(untyped(mModel.concernCollect(map)), true, data -> mRootView.concernCancelSuccess());
    }

    public void requestGameOpenUrl(Map<String, Object> map) {
        request(mModel.gameOpenUrl(map), true, data -> mRootView.getGameOpenUrl(data));
    }

    /** Page page of the website directory of one lottery. */
    public void listTreasureHuntList(int lotteryType, int page) {
        Map<String, Object> map = withToken();
        map.put("lotteryType", lotteryType);
        map.put("pageSize", WEBSITE_PAGE_SIZE);
        map.put("pageNum", page);
        request(mModel.listWebsite(map), false, data -> mRootView.onTreasureHuntListSuccess(data, lotteryType));
    }

    /** Opens a share record for the shown picture; its id is reported when the share is done. */
    public void getShare(Map<String, Object> map) {
        request(mModel.indexShareDataInfo(map), false, data -> mRootView.getShareSuccess(data));
    }

    /** Reports a finished share. */
    public void getShareSuccess(Map<String, Object> map) {
        request(untyped(mModel.finishShare(map)), false, data -> mRootView.getSubmitShareSuccess());
    }
}
