/*
 * Results pass from each Model Observable to the View callback for the same concern, and View and
 * Model add only the article fetch on top of DetailView and DetailModel. The latest draw has two
 * callbacks, success and refresh, and both take the LastLotteryRecordBean that lastLotteryRecord
 * returns.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.ArticleDetailsBean;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.CommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.FindHotCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.NewShareBean;
import com.tornelia.gallery_four.mvp.model.bean.SubCommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The article detail screen (ArticleDetailsActivity). DetailView and DetailModel are what it shares
 * with the discovery post screen (FindDetailsContract): comments, likes, follows, report, adverts,
 * the latest draw, the website directory and sharing.
 */
public interface ArticleDetailsContract {
    interface DetailView extends IView {
        void reportSuccess();

        void getAdListSuccess(CommAdvertBean commAdvertBean);

        void success(LastLotteryRecordBean lastLotteryRecordBean);

        void refresh(LastLotteryRecordBean lastLotteryRecordBean);

        void getLatestCommentSuccess(FindLatestCommentBean data);

        void getHotCommentSuccess(FindHotCommentBean data);

        /**
         * Its three ints are the same trio that thumbUpSuccess takes, so both callbacks address a
         * comment the same way.
         */
        void commitCommonSuccess(int toggle, int position, int parentId, SubCommentListBean subCommentListBean, CommentListBean commentListBean);

        void thumbUpSuccess(int toggle, int position, int parentId);

        /**
         * Follow and unfollow each report separately, matching commitCocern and concernCancel;
         * neither carries data, because both Model calls return an untyped BaseResponse.
         */
        void commitCocernSuccess();

        void concernCancelSuccess();

        void getShareSuccess(NewShareBean newShareBean);

        void getSubmitShareSuccess();

        void getGameOpenUrl(String url);

        /**
         * Receives the website list plus a lotteryType int that is not in listWebsite's return
         * type.
         */
        void onTreasureHuntListSuccess(List<TreasureHuntBean> treasureHuntBeans, int lotteryType);
    }

    interface View extends DetailView {
        void getDetailsSuccess(ArticleDetailsBean data);
    }

    interface DetailModel extends IModel {
        Observable<BaseResponse<CommAdvertBean>> listAdvertByType(Map<String, Object> map);

        Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(Map<String, Object> map);

        Observable<BaseResponse<FindHotCommentBean>> getHostComment(Map<String, Object> map);

        Observable<BaseResponse<FindLatestCommentBean>> getLatestComment(Map<String, Object> map);

        /**
         * Takes only a map, unlike AllCommentContract's thumbUp with its like flag, so any like or
         * unlike choice has to travel inside the map.
         */
        Observable<BaseResponse> thumbUp(Map<String, Object> map);

        Observable<BaseResponse> commitCocern(Map<String, Object> map);

        Observable<BaseResponse> concernCancel(Map<String, Object> map);

        Observable<BaseResponse> report(Map<String, Object> map);

        Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map);

        Observable<BaseResponse<List<TreasureHuntBean>>> listWebsite(Map<String, Object> map);

        Observable<BaseResponse<NewShareBean>> indexShareDataInfo(Map<String, Object> map);

        Observable<BaseResponse> finishShare(Map<String, Object> map);
    }

    /**
     * Adds the article fetch; FindDetailsContract.Model extends the same DetailModel with its own
     * detail request instead.
     */
    interface Model extends DetailModel {
        Observable<BaseResponse<ArticleDetailsBean>> getArticleDetails(Map<String, Object> map);
    }
}
