/*
 * Declares the gallery picture detail screen: loading a picture's DetailBean by id or by period,
 * period lists, voting, comments, likes, follows, adverts, the latest draw, recommendations and
 * sharing. It does not reuse ArticleDetailsContract's DetailView or DetailModel, so a callback
 * that looks shared has to be changed here separately.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.DetailImgRecommendBaseBean;
import com.tornelia.gallery_four.mvp.model.bean.ButtonInfoBean;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.CommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.DetailBean;
import com.tornelia.gallery_four.mvp.model.bean.DetailImgRecommendBean;
import com.tornelia.gallery_four.mvp.model.bean.FindHotCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.ListPeriodBean;
import com.tornelia.gallery_four.mvp.model.bean.ListYearBean;
import com.tornelia.gallery_four.mvp.model.bean.NewShareBean;
import com.tornelia.gallery_four.mvp.model.bean.SubCommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.tornelia.gallery_four.mvp.model.bean.VoteBean;
import com.tornelia.gallery_four.mvp.model.bean.VoteRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** The gallery picture detail screen (LiuheGalleryDetailActivity). */
public interface LiuheGalleryDetailContract {
    interface View extends IView {
        void listYearSuccess(ListYearBean listYearBean);

        void listPeriodSuccess(ListPeriodBean listPeriodBean);

        /**
         * Both this and detailSuccess receive a DetailBean, one from getByPeriod and one from
         * detail, so the same picture can be reached directly or through its period.
         */
        void getByPeriodSuccess(DetailBean detailBean);

        void detailSuccess(DetailBean data);

        void voteSuccess(VoteBean voteBean);

        void voteRecordSuccess(VoteRecordBean voteRecordBean);

        void getHotCommentSuccess(FindHotCommentBean data);

        void getLatestCommentSuccess(FindLatestCommentBean data);

        void getAdListSuccess(CommAdvertBean commAdvertBean);

        /**
         * The ints here are named item, text and plposition, where ArticleDetailsContract uses
         * toggle, position and parentId for callbacks of the same shape.
         */
        void commitCommonSuccess(int item, int text, int plposition, SubCommentListBean subCommentListBean, CommentListBean commentListBean);

        void thumbUpSuccess(int item, int text, int plposition);

        void commitCocernSuccess();

        void concernCancelSuccess();

        void getShareSuccess(NewShareBean newShareBean);

        void getSubmitShareSuccess();

        void success(LastLotteryRecordBean lastLotteryRecordBean);

        void refresh(LastLotteryRecordBean lastLotteryRecordBean);

        void getGameOpenUrl(String url);

        void onSuccessDetailImgRecommendBean(List<DetailImgRecommendBean> detailImgRecommendBeans);

        void onSuccessButtonInfo(ButtonInfoBean button);

        void onTreasureHuntListSuccess(List<TreasureHuntBean> treasureHuntBeans, int lotteryType);
    }

    interface Model extends IModel {
        Observable<BaseResponse<DetailBean>> detail(Map<String, Object> map);

        Observable<BaseResponse<DetailBean>> getByPeriod(Map<String, Object> map);

        Observable<BaseResponse<ListPeriodBean>> listPeriod(Map<String, Object> map);

        Observable<BaseResponse<VoteBean>> vote(Map<String, Object> map);

        /**
         * Returns DetailImgRecommendBaseBean, while onSuccessDetailImgRecommendBean takes a
         * List<DetailImgRecommendBean>, so the list must be taken out of the base bean before the
         * View sees it.
         */
        Observable<BaseResponse<DetailImgRecommendBaseBean>> recommendPicture(Map<String, Object> map);

        /**
         * Takes no arguments; its ButtonInfoBean goes to onSuccessButtonInfo.
         */
        Observable<BaseResponse<ButtonInfoBean>> getButtonInfo();

        Observable<BaseResponse<CommAdvertBean>> listAdvertByType(Map<String, Object> map);

        Observable<BaseResponse<FindHotCommentBean>> getHostComment(Map<String, Object> map);

        Observable<BaseResponse<FindLatestCommentBean>> getLatestComment(Map<String, Object> map);

        Observable<BaseResponse> thumbUp(Map<String, Object> map);

        /**
         * Both this and concernCollect return an untyped BaseResponse, like commitCocern and
         * concernCancel in ArticleDetailsContract, whose View callbacks this View also declares.
         */
        Observable<BaseResponse> commitCollect(Map<String, Object> map);

        Observable<BaseResponse> concernCollect(Map<String, Object> map);

        Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map);

        /**
         * Returns only the list; onTreasureHuntListSuccess also expects a lotteryType int that
         * this response type does not carry.
         */
        Observable<BaseResponse<List<TreasureHuntBean>>> listWebsite(Map<String, Object> map);

        /**
         * Sharing pairs with getShareSuccess and getSubmitShareSuccess; finishShare returns an
         * untyped BaseResponse, so the submit callback takes no data.
         */
        Observable<BaseResponse<NewShareBean>> indexShareDataInfo(Map<String, Object> map);

        Observable<BaseResponse> finishShare(Map<String, Object> map);
    }
}
