package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.mvp.contract.ArticleDetailsContract;

import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BooleanSupplier;

/**
 * The requests the article and discovery post screens share.
 */
public abstract class DetailPresenter<M extends ArticleDetailsContract.DetailModel, V extends ArticleDetailsContract.DetailView> extends RequestPresenter<M, V> {
    /** listAdvertByType type of the detail screens' text adverts. */
    private static final int AD_DETAIL_TEXT = 19;
    /** The website directory grid shows 3 rows of 4. */
    private static final int WEBSITE_PAGE_SIZE = 12;
    /** The latest draw is asked again this often while the screen is shown. */
    private static final long REFRESH_SECONDS = 10;

    private Disposable lotteryRefresh;

    DetailPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * The latest draw of the selected lottery, then the same again every REFRESH_SECONDS while
     * shown holds; a later call replaces the earlier refresh.
     */
    void lastLotteryRecord(BooleanSupplier shown) {
        Map<String, Object> map = withToken();
        map.put("lotteryType", AppConstants.lotteryType);
        request(mModel.lastLotteryRecord(map), false, data -> mRootView.success(data));
        if (lotteryRefresh != null) {
            lotteryRefresh.dispose();
        }
        lotteryRefresh = repeatWhile(REFRESH_SECONDS, shown, mModel.lastLotteryRecord(map), data -> {
            if (mRootView != null) {
                mRootView.refresh(data);
            }
        });
        addDispose(lotteryRefresh);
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

    /** toggle, position and parentId only travel back to thumbUpSuccess, to find the liked row. */
    public void thumbUp(int toggle, int position, int parentId, Map<String, Object> map) {
        request(untyped(mModel.thumbUp(map)), true, data -> mRootView.thumbUpSuccess(toggle, position, parentId));
    }

    public void commitCocern(Map<String, Object> map) {
        request(untyped(mModel.commitCocern(map)), true, data -> mRootView.commitCocernSuccess());
    }

    public void concernCancel(Map<String, Object> map) {
        request(untyped(mModel.concernCancel(map)), true, data -> mRootView.concernCancelSuccess());
    }

    public void report(Map<String, Object> map) {
        request(untyped(mModel.report(map)), true, data -> mRootView.reportSuccess());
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

    /** Opens a share record for the shown item; its id is reported when the share is done. */
    public void getShare(Map<String, Object> map) {
        request(mModel.indexShareDataInfo(map), false, data -> mRootView.getShareSuccess(data));
    }

    /** Reports a finished share. */
    public void getShareSuccess(Map<String, Object> map) {
        request(untyped(mModel.finishShare(map)), false, data -> mRootView.getSubmitShareSuccess());
    }
}
