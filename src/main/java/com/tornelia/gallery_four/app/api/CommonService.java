/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so each method describes one request
 * and calls nothing itself. Almost every method tags its request with the header "Domain-Name:
 * gallery_base_url" and a path under gallerynew/app. The bank-card check alone is tagged "douban"
 * and uses an absolute path. Form posts send their values through @Field or @FieldMap, uploads go
 * as multipart parts, and GETs use @Query. Most calls yield an RxJava Observable of
 * BaseResponse<T>. Two chat acknowledgements return a plain Call<ResponseBody>, and the card check
 * returns an Observable of the raw ResponseBody.
 */
package com.tornelia.gallery_four.app.api;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.CashFlowSearchBean;
import com.tornelia.gallery_four.mvp.model.DetailImgRecommendBaseBean;
import com.tornelia.gallery_four.mvp.model.bean.AboutBean;
import com.tornelia.gallery_four.mvp.model.bean.AccountBean;
import com.tornelia.gallery_four.mvp.model.bean.AccountRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.ActivitysBannerBean;
import com.tornelia.gallery_four.mvp.model.bean.ActivitysCenterBean;
import com.tornelia.gallery_four.mvp.model.bean.AgentDescBean;
import com.tornelia.gallery_four.mvp.model.bean.AgentDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.AgentMyInfoBean;
import com.tornelia.gallery_four.mvp.model.bean.AllCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.AmountTransferBean;
import com.tornelia.gallery_four.mvp.model.bean.AnotherBarBean;
import com.tornelia.gallery_four.mvp.model.bean.ArticleBean;
import com.tornelia.gallery_four.mvp.model.bean.ArticleDetailsBean;
import com.tornelia.gallery_four.mvp.model.bean.ArticleSearchBean;
import com.tornelia.gallery_four.mvp.model.bean.AttributeReferenceBean;
import com.tornelia.gallery_four.mvp.model.bean.AvailablePopListBean;
import com.tornelia.gallery_four.mvp.model.bean.BannerTwo;
import com.tornelia.gallery_four.mvp.model.bean.BindingWechatBean;
import com.tornelia.gallery_four.mvp.model.bean.BlogInformationBean;
import com.tornelia.gallery_four.mvp.model.bean.BlogInformationDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.ButtonInfoBean;
import com.tornelia.gallery_four.mvp.model.bean.BuyVIPBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatGroupBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatMessageListBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatMessagesOverviewBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatNoticeBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatReCommendBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatRoomDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatRoomListBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatWebsiteBean;
import com.tornelia.gallery_four.mvp.model.bean.CodeHistoryBean;
import com.tornelia.gallery_four.mvp.model.bean.CodeTrendBean;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.CommanderListBean;
import com.tornelia.gallery_four.mvp.model.bean.CommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.CommonCommentsBean;
import com.tornelia.gallery_four.mvp.model.bean.CommonThumbUpBean;
import com.tornelia.gallery_four.mvp.model.bean.CorporateIncomeBean;
import com.tornelia.gallery_four.mvp.model.bean.CustomerServiceBean;
import com.tornelia.gallery_four.mvp.model.bean.CustomerServiceV3Bean;
import com.tornelia.gallery_four.mvp.model.bean.DepositAmountTransferBean;
import com.tornelia.gallery_four.mvp.model.bean.DepositBean;
import com.tornelia.gallery_four.mvp.model.bean.DepositDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.DetailBean;
import com.tornelia.gallery_four.mvp.model.bean.DetailsRedBean;
import com.tornelia.gallery_four.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.gallery_four.mvp.model.bean.DiscountsDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.FansRankingBean;
import com.tornelia.gallery_four.mvp.model.bean.FindDetailsBean;
import com.tornelia.gallery_four.mvp.model.bean.FindFragmentBean;
import com.tornelia.gallery_four.mvp.model.bean.FindHotCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.GPCBean;
import com.tornelia.gallery_four.mvp.model.bean.GgBean;
import com.tornelia.gallery_four.mvp.model.bean.GuessDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.HomeColorBean;
import com.tornelia.gallery_four.mvp.model.bean.HomeImageBean;
import com.tornelia.gallery_four.mvp.model.bean.IndexBanner;
import com.tornelia.gallery_four.mvp.model.bean.IndexNoticeBean;
import com.tornelia.gallery_four.mvp.model.bean.InfoStatisticsBean;
import com.tornelia.gallery_four.mvp.model.bean.InviteFriendsBean;
import com.tornelia.gallery_four.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.LevelRankingBean;
import com.tornelia.gallery_four.mvp.model.bean.LineListBean;
import com.tornelia.gallery_four.mvp.model.bean.ListLotteryDateBean;
import com.tornelia.gallery_four.mvp.model.bean.ListLotteryRecommendBean;
import com.tornelia.gallery_four.mvp.model.bean.ListPeriodBean;
import com.tornelia.gallery_four.mvp.model.bean.ListPictureTypeBean;
import com.tornelia.gallery_four.mvp.model.bean.ListYearBean;
import com.tornelia.gallery_four.mvp.model.bean.ListYearsBean;
import com.tornelia.gallery_four.mvp.model.bean.LoginBean;
import com.tornelia.gallery_four.mvp.model.bean.LotteryRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.LotteryeDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.LoveCodeBean;
import com.tornelia.gallery_four.mvp.model.bean.MineBean;
import com.tornelia.gallery_four.mvp.model.bean.MonthlyStatBean;
import com.tornelia.gallery_four.mvp.model.bean.MuHuYuLeBean;
import com.tornelia.gallery_four.mvp.model.bean.MyCardHolderBean;
import com.tornelia.gallery_four.mvp.model.bean.MyCollectionBean;
import com.tornelia.gallery_four.mvp.model.bean.MyConcernBean;
import com.tornelia.gallery_four.mvp.model.bean.MyDiscountsListBean;
import com.tornelia.gallery_four.mvp.model.bean.MyPromoteBean;
import com.tornelia.gallery_four.mvp.model.bean.MyPublishBean;
import com.tornelia.gallery_four.mvp.model.bean.MyPublishDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.MyQrCodeBean;
import com.tornelia.gallery_four.mvp.model.bean.MyShareBetsBean;
import com.tornelia.gallery_four.mvp.model.bean.NewAmountTransferBean;
import com.tornelia.gallery_four.mvp.model.bean.NewChatWebsiteBean;
import com.tornelia.gallery_four.mvp.model.bean.NewShareBean;
import com.tornelia.gallery_four.mvp.model.bean.NewUserHomePageBean;
import com.tornelia.gallery_four.mvp.model.bean.NoticeListBean;
import com.tornelia.gallery_four.mvp.model.bean.NoticeListsBean;
import com.tornelia.gallery_four.mvp.model.bean.NoticesBean;
import com.tornelia.gallery_four.mvp.model.bean.OnlineRechargeListBean;
import com.tornelia.gallery_four.mvp.model.bean.PieChartBean;
import com.tornelia.gallery_four.mvp.model.bean.PieChartNumberBean;
import com.tornelia.gallery_four.mvp.model.bean.PingtaiBean;
import com.tornelia.gallery_four.mvp.model.bean.PromotionalRecordsBean;
import com.tornelia.gallery_four.mvp.model.bean.PromotionalRecordsDateilBean;
import com.tornelia.gallery_four.mvp.model.bean.QrCodeDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.QueryToolBean;
import com.tornelia.gallery_four.mvp.model.bean.RechargeMenuBean;
import com.tornelia.gallery_four.mvp.model.bean.RechargeWithdrawRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.RecommendHistoryBean;
import com.tornelia.gallery_four.mvp.model.bean.RecordDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.RecordsConstantBean;
import com.tornelia.gallery_four.mvp.model.bean.SendRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.ShareBean;
import com.tornelia.gallery_four.mvp.model.bean.ShareRankingBean;
import com.tornelia.gallery_four.mvp.model.bean.SlikBagBean;
import com.tornelia.gallery_four.mvp.model.bean.SlikBagListBean;
import com.tornelia.gallery_four.mvp.model.bean.SpareWebsiteBean;
import com.tornelia.gallery_four.mvp.model.bean.SplashBean;
import com.tornelia.gallery_four.mvp.model.bean.SubCommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.TailAnimalExcelBean;
import com.tornelia.gallery_four.mvp.model.bean.TransferRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.tornelia.gallery_four.mvp.model.bean.TypeListBean;
import com.tornelia.gallery_four.mvp.model.bean.UserLevelBean;
import com.tornelia.gallery_four.mvp.model.bean.UserListBean;
import com.tornelia.gallery_four.mvp.model.bean.UserPublishList;
import com.tornelia.gallery_four.mvp.model.bean.UserScoreBean;
import com.tornelia.gallery_four.mvp.model.bean.UserSppechStateBean;
import com.tornelia.gallery_four.mvp.model.bean.VersionBean;
import com.tornelia.gallery_four.mvp.model.bean.VoteBean;
import com.tornelia.gallery_four.mvp.model.bean.VoteRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.WebVersionBean;
import com.tornelia.gallery_four.mvp.model.bean.WithdrawCradInfoBean;
import com.tornelia.gallery_four.mvp.model.bean.WithdrawMoneryBean;
import com.tornelia.gallery_four.mvp.model.bean.WithdrawalOptionBean;
import com.tornelia.gallery_four.mvp.model.bean.activity.ActivityIndexBean;
import com.tornelia.gallery_four.mvp.model.bean.activity.ActivityListBean;
import com.tornelia.gallery_four.mvp.model.bean.activity.DailyHelpDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.activity.DailyHelpSearchBean;
import com.tornelia.gallery_four.mvp.model.bean.activity.DailyRedPacketBean;
import com.tornelia.gallery_four.mvp.model.bean.activity.HelpUserBean;
import com.tornelia.gallery_four.mvp.model.bean.activity.InviteFrienedListBean;
import com.tornelia.gallery_four.mvp.model.bean.activity.ProvideHelpDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.activity.RechargeOnlineBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface CommonService {

    //登陆接口
    @Headers("Domain-Name: gallery_base_url")
    @FormUrlEncoded
    @POST("gallerynew/app/auth/login")
    Observable<BaseResponse<LoginBean>> login(@FieldMap Map<String, Object> map);

    //V2登陆接口
    @Headers("Domain-Name: gallery_base_url")
    @FormUrlEncoded
    @POST("gallerynew/app/auth/login")
    Observable<BaseResponse<LoginBean>> loginV2(@FieldMap Map<String, Object> map);

    //微信登陆接口
    @Headers("Domain-Name: gallery_base_url")
    @FormUrlEncoded
    @POST("gallerynew/app/wechat/login")
    Observable<BaseResponse<LoginBean>> wxLogin(@FieldMap Map<String, Object> map);

    //注册 接口
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/auth/register")
    @Multipart
    Observable<BaseResponse<LoginBean>> regist(@Part List<MultipartBody.Part> body);

    //支持的所有网站列表
    @Headers("Domain-Name: gallery_base_url")
    @FormUrlEncoded
    @POST("gallerynew/app/advert/siteList")
    Observable<BaseResponse<GPCBean>> getSiteList(@Field("token") String token);

    //游戏列表
    @Headers("Domain-Name: gallery_base_url")
    @FormUrlEncoded
    @POST("gallerynew/app/game/list/V2")
    Observable<BaseResponse<MuHuYuLeBean>> requestGameList(@FieldMap Map<String, Object> map);

    //聊天-网站列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/websiteList")
    Observable<BaseResponse<ChatWebsiteBean>> getChatWebsite(@Field("token") String token);

    //备用网站
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/spareWebsite")
    Observable<BaseResponse<SpareWebsiteBean>> spareWebsite();

    //所有游戏线路列表
    @Headers("Domain-Name: gallery_base_url")
    @GET("gallerynew/app/game/lineList")
    Observable<BaseResponse<List<LineListBean>>> myGameLineList();

    //获取支付下载地址
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/getPayDownloadUrl")
    Observable<BaseResponse<String>> getPayDownloadUrl(@FieldMap Map<String, Object> map);

    //公司账户提醒弹窗列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/pop/getCompanyAccountRemindPopList")
    Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(@FieldMap Map<String, Object> map);

    //公司收款账号列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/company/account")
    Observable<BaseResponse<List<CorporateIncomeBean>>> chargeCompanyAccount(@FieldMap Map<String, Object> map);

    //首页轮播接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/listWheelAdvert")
    Observable<BaseResponse<IndexBanner>> getIndexBanner(@Field("token") String token);

    //活动轮播接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/listWheelAdvert")
    Observable<BaseResponse<IndexBanner>> getlistWheelAdvert(@Field("token") String token);

    //发送验证码
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/auth/sendCode")
    Observable<BaseResponse> getCode(@FieldMap Map<String, Object> map);

    //校验用户名
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/auth/checkUsername")
    Observable<BaseResponse> authCheckUsername(@FieldMap Map<String, Object> map);

    //校验验证码是否正确
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/auth/validateMobileCode")
    Observable<BaseResponse> validateCode(@Field("mobile") String mobile,
                                          @Field("mobileCode") String mobileCode,
                                          @Field("type") String type);

    //忘记密码
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/user/forgetPassword")
    Observable<BaseResponse> forwordPass(@FieldMap Map<String, Object> map);

    //修改密码
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/user/changePassword")
    Observable<BaseResponse> updatePass(@FieldMap Map<String, Object> map);

    //修改手机号
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/auth/changeMobile")
    Observable<BaseResponse> updatePhone(@FieldMap Map<String, Object> map);

    //修改昵称
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/user/changeNickname")
    Observable<BaseResponse> updateUsername(@Field("token") String token, @Field("nickname") String nickName);

    //首页年份接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/listYear")
    Observable<BaseResponse<HomeColorBean>> homeColr(@Field("token") String token);

    //首页图片
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/listPicture")
    Observable<BaseResponse<HomeImageBean>> homeImage(@FieldMap Map<String, Object> map);

    //推荐图接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/picture/recommendPicture")
    Observable<BaseResponse<DetailImgRecommendBaseBean>> recommendPicture(@FieldMap Map<String, Object> map);

    //查询
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/search")
    Observable<BaseResponse<ListPictureTypeBean>> search(@FieldMap Map<String, Object> map);

    //图片详情
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/picture/detail")
    Observable<BaseResponse<DetailBean>> detail(@FieldMap Map<String, Object> map);

    //按期号获取图片详情
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/picture/getByPeriod")
    @FormUrlEncoded
    Observable<BaseResponse<DetailBean>> getByPeriod(@FieldMap Map<String, Object> map);

    //分享接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/share")
    Observable<BaseResponse<ShareBean>> shareData(@Field("token") String token);

    //公告接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/popList")
    Observable<BaseResponse<NoticesBean>> getMessageList(@FieldMap Map<String, Object> map);

    //公告接口 新接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/availablePopListNew")
    Observable<BaseResponse<IndexNoticeBean>> getIndexNotice(@Field("token") String token);

    //客服接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/contactUs")
    Observable<BaseResponse<AboutBean>> getAboutData(@Field("token") String token);

    //客服接口 v2
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/contactUs/V2")
    Observable<BaseResponse<CustomerServiceBean>> getCustomerServiceData(@Field("token") String token);

    //客服接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/contactUs")
    Observable<BaseResponse<List<CustomerServiceV3Bean>>> getCustomerServiceDataV3(@Field("token") String token);

    //个人中心数据
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/index")
    Observable<BaseResponse<MineBean>> getUserData(@Field("token") String token);

    //头像上传
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/user/changeHeadPic")
    @Multipart
    Observable<BaseResponse> updateHeader(@Part List<MultipartBody.Part> body);

    //找图-列表接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/discovery/list")
    Observable<BaseResponse<FindFragmentBean>> getFindDta(@FieldMap Map<String, Object> map);

    //找图-详情接口，评论列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/discovery/detail")
    Observable<BaseResponse<FindDetailsBean>> getDiscoveryDetails(@Field("discoveryId") int discoveryId,
                                                                  @Field("token") String token,
                                                                  @Field("reload") String reload);

    //热门评论数据
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/comment/commentList")
    Observable<BaseResponse<FindHotCommentBean>> getHostComment(@FieldMap Map<String, Object> map);

    //最新评论数据
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/comment/listLatest")
    Observable<BaseResponse<FindLatestCommentBean>> getLatestComment(@FieldMap Map<String, Object> map);

    //默认话术
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/redEnvelopeConstant")
    Observable<BaseResponse<RecordsConstantBean>> getDedaultRecord(@Field("token") String token);

    //红包详情
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/redEnvelopeInfo")
    Observable<BaseResponse<DetailsRedBean>> getDetailsRedBean(@FieldMap Map<String, Object> map);

    //竞猜
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/guess/detail")
    Observable<BaseResponse<GuessDetailBean>> getGuessDetail(@FieldMap Map<String, Object> map);

    //竞猜期号
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/guess/listPeriod")
    Observable<BaseResponse<ListPeriodBean>> guessListPeriod(@FieldMap Map<String, Object> map);

    //竞猜年份列表
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/guess/listYear")
    Observable<BaseResponse<ListYearBean>> guessListYear();

    //竞猜投票
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/guess/vote")
    Observable<BaseResponse<VoteBean>> guessVote(@FieldMap Map<String, Object> map);

    //获取投票记录
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/picture/voteRecord")
    Observable<BaseResponse<VoteRecordBean>> voteRecord(@FieldMap Map<String, Object> map);

    //点赞
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/comment/thumbUp")
    Observable<BaseResponse> thumbUp(@FieldMap Map<String, Object> map);

    //取消点赞
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/comment/thumbUp/cancel")
    Observable<BaseResponse> getThumbUpCancel(@FieldMap Map<String, Object> map);

    //收藏
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/collection/collect")
    Observable<BaseResponse> commitCollect(@FieldMap Map<String, Object> map);

    //取消收藏
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/collection/collect/cancel")
    Observable<BaseResponse> concernCollect(@FieldMap Map<String, Object> map);

    //点踩
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/comment/thumbDown")
    Observable<BaseResponse> getThumbDown(@FieldMap Map<String, Object> map);

    //取消点踩
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/comment/thumbDown/cancel")
    Observable<BaseResponse> getThumbDownCancel(@FieldMap Map<String, Object> map);

    //关注接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/concern/concern")
    Observable<BaseResponse> commitCocern(@FieldMap Map<String, Object> map);

    //取消关注接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/concern/concernCancel")
    Observable<BaseResponse> concernCancel(@FieldMap Map<String, Object> map);

    //找图-发布接口
    @POST("gallerynew/app/discovery/submitDiscovery")
    @Multipart
    @Headers("Domain-Name: gallery_base_url")
    Observable<BaseResponse> findPublish(@Part List<MultipartBody.Part> body);

    //评论
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/comment/comment")
    Observable<BaseResponse<CommentListBean>> commitCommonForDetail(@FieldMap Map<String, Object> map);

    //评论
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/comment/comment")
    Observable<BaseResponse<SubCommentListBean>> commitCommon(@FieldMap Map<String, Object> map);

    //提交意见反馈接口
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/feedback")
    @Multipart
    Observable<BaseResponse> commitFeedback(@Part List<MultipartBody.Part> body);

    //提交提现申请
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/exchange")
    @FormUrlEncoded
    Observable<BaseResponse> commitTixina(@FieldMap Map<String, Object> map);

    //账户记录详情
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/account/record/detail")
    @FormUrlEncoded
    Observable<BaseResponse<RecordDetailBean>> getRecordDetail(@FieldMap Map<String, Object> map);

    //充值记录
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/account/charge/record")
    @FormUrlEncoded
    Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountChargeRecord(@FieldMap Map<String, Object> map);

    //提现记录
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/withdraw/listWithdrawRecord")
    @FormUrlEncoded
    Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountWithdrawRecord(@FieldMap Map<String, Object> map);

    //二级评论列表接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/comment/listSecondComment")
    Observable<BaseResponse<AllCommentBean>> allComment(@FieldMap Map<String, Object> map);

    //我的收藏列表接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/myCollection")
    Observable<BaseResponse<MyCollectionBean>> collectionList(@FieldMap Map<String, Object> map);

    //我的关注
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/myConcern")
    Observable<BaseResponse<MyConcernBean>> concernList(@FieldMap Map<String, Object> map);

    //我的粉丝
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/myFans")
    Observable<BaseResponse<MyConcernBean>> fansList(@FieldMap Map<String, Object> map);

    //我的评论接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/myComment")
    Observable<BaseResponse<CommonCommentsBean>> commentList(@FieldMap Map<String, Object> map);

    //获取开奖记录
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/lottery/search")
    Observable<BaseResponse<LotteryRecordBean>> lotteryHistory(@FieldMap Map<String, Object> map);

    //图片期数列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/picture/listPeriod ")
    Observable<BaseResponse<ListPeriodBean>> listPeriod(@FieldMap Map<String, Object> map);

    //图片年份列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/picture/listYear")
    Observable<BaseResponse<ListYearBean>> listYear(@FieldMap Map<String, Object> map);

    @Headers("Domain-Name: gallery_base_url")
    @GET("gallerynew/app/index/h5Url")
    Observable<BaseResponse<WebVersionBean>> getWebVersionUrl();

    //关于我们接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/aboutUs")
    Observable<BaseResponse<Map<String, String>>> getMyAboutUsData(@Field("token") String token);

    //获取账户余额
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/myAccount")
    Observable<BaseResponse<AccountBean>> getAccountData(@Field("token") String token,
                                                         @Field("type") String type);

    //账户流水记录
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/accountRecord")
    Observable<BaseResponse<AccountRecordBean>> getMyAccountRecord(@FieldMap Map<String, Object> map);

    //绑定微信
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/wechat/bindingWechat")
    Observable<BaseResponse<BindingWechatBean>> bindingWechat(@FieldMap Map<String, Object> map);

    //发布文章接口
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/article/submitArticle")
    @FormUrlEncoded
    Observable<BaseResponse> jlCommit(@FieldMap Map<String, Object> map);

    //解除微信绑定接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/wechat/deBindingWechat")
    Observable<BaseResponse> getDeBindingWechat(@Field("token") String token);

    //个人中心公告接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/noticeList")
    Observable<BaseResponse<NoticeListBean>> noticeList(@FieldMap Map<String, Object> map);

    //首页开奖记录
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/lastLotteryRecord")
    Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(@Field("token") String token);

    //首页开奖记录
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/lastLotteryRecord")
    Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord2(@FieldMap Map<String, Object> map);

    //首页开奖记录
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/lastLotteryRecord")
    Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecordV2(@FieldMap Map<String, Object> map);

    //更新版本获取
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/user/latestVersion")
    @FormUrlEncoded
    Observable<BaseResponse<VersionBean>> getVersion(@Field("osType") String osType);

    //公告列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/article/noticeList")
    Observable<BaseResponse<NoticeListsBean>> getNoticeList(@Field("token") String token);

    //绑定平台账号
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/bindingPlatformAccount")
    Observable<BaseResponse> bindingPlatformAccount(@FieldMap Map<String, Object> map);

    //平台账号列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/platformList")
    Observable<BaseResponse<PingtaiBean>> getPingtaiBean(@Field("token") String token);

    //获取用户提现账户
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/getUserAccount")
    Observable<BaseResponse<WithdrawCradInfoBean>> getUserAccount(@FieldMap Map<String, Object> map);

    //修改交易密码
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/changePayPassword")
    Observable<BaseResponse> changePayPassword(@FieldMap Map<String, Object> map);

    //提现
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/withdraw")
    Observable<BaseResponse> getWithdraw(@FieldMap Map<String, Object> map);

    //提现第一步
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/withdraw/firstStep")
    Observable<BaseResponse<WithdrawMoneryBean>> getWithdrawFirstStep(@FieldMap Map<String, Object> map);

    //账号信息绑定银行卡
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/bandCard")
    Observable<BaseResponse> setMyBindingCard(@FieldMap Map<String, Object> map);

    //获取我的卡包
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/myCardHolder")
    Observable<BaseResponse<MyCardHolderBean>> myCardHolder(@Field("token") String token);

    //获取 提现 所有选项
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/listWithdrawMenu")
    Observable<BaseResponse<List<WithdrawalOptionBean>>> getWithdrawMenu(@FieldMap Map<String, Object> map);

    //现金流水查询
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/member/accountDetail/list")
    Observable<BaseResponse<CashFlowSearchBean>> getAccountDetailList(@FieldMap Map<String, Object> map);

    //抢红包
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/grabRedEnvelope")
    Observable<BaseResponse> grabRedEnvelope(@FieldMap Map<String, Object> map);

    /**
     * Posts only the token to index/availablePopList and decodes the reply as
     * AvailablePopListBean. getIndexNotice posts to index/availablePopListNew and expects
     * IndexNoticeBean instead, so the two are not interchangeable when parsing the reply.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/availablePopList")
    Observable<BaseResponse<AvailablePopListBean>> availablePopList(@Field("token") String token);


    //按类型获取广告
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/advert/listAdvertByType")
    Observable<BaseResponse<CommAdvertBean>> listAdvertByType(@FieldMap Map<String, Object> map);

    //获取上一期文章
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/article/lastPeriodArticle")
    Observable<BaseResponse<ArticleBean>> articleConent(@FieldMap Map<String, Object> map);

    //资讯详情
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/info/detail")
    Observable<BaseResponse<BlogInformationDetailBean>> getInfoDetail(@FieldMap Map<String, Object> map);

    //资讯列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/info/listInfo")
    Observable<BaseResponse<List<BlogInformationBean>>> getInfoListInfo(@FieldMap Map<String, Object> map);

    //开奖视频详情
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/lotteryVideoDetail")
    Observable<BaseResponse<LotteryVideoDetailBean>> getlotteryVideoDetail(@FieldMap Map<String, Object> map);

    //图片投票
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/picture/vote")
    Observable<BaseResponse<VoteBean>> vote(@FieldMap Map<String, Object> map);

    //统计 - 尾数大小
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/stat/tailBigSmall")
    Observable<BaseResponse<TailAnimalExcelBean>> getTailBigSmallExcelList(@FieldMap Map<String, Object> map);

    //统计 - 生肖分析
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/stat/animalAnalyze")
    Observable<BaseResponse<TailAnimalExcelBean>> getTailAnimalExcelList(@FieldMap Map<String, Object> map);

    //统计 - 尾数
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/stat/tailStat")
    Observable<BaseResponse<PieChartBean>> getTailStatList(@FieldMap Map<String, Object> map);

    //统计 - 色波
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/stat/colorStat")
    Observable<BaseResponse<PieChartBean>> getColorStatList(@FieldMap Map<String, Object> map);

    //统计 - 号码区间
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/stat/numberRange")
    Observable<BaseResponse<PieChartNumberBean>> getNumberRangeList(@FieldMap Map<String, Object> map);

    //统计 - 号码分析
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/stat/numberAnalyze")
    Observable<BaseResponse<AnotherBarBean>> getCodeTwoSlidesList(@FieldMap Map<String, Object> map);

    //统计 - 连续
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/stat/consecutiveStat")
    Observable<BaseResponse<CodeTrendBean>> getCodeTrendBeanList(@FieldMap Map<String, Object> map);

    //统计 - 号码
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/stat/numberStat")
    Observable<BaseResponse<CodeHistoryBean>> getCodeHistoryList(@FieldMap Map<String, Object> map);

    //统计汇总
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/stat/summary")
    Observable<BaseResponse<InfoStatisticsBean>> getInfoStatisticsList(@FieldMap Map<String, Object> map);

    //总记录属性_参照表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/stat/attrConstant")
    Observable<BaseResponse<AttributeReferenceBean>> getAttributeReferenceList(@FieldMap Map<String, Object> map);

    //统计 - 生肖
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/stat/animalStat")
    Observable<BaseResponse<PieChartBean>> getAnimalStatList(@FieldMap Map<String, Object> map);

    //寻宝列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/huntTreasure/listHuntTreasure")
    Observable<BaseResponse<List<TreasureHuntBean>>> getTreasureHuntList(@FieldMap Map<String, Object> map);

    //OkPay 获取二维码
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/OkPay/getQrCode")
    Observable<BaseResponse<String>> getOkPayRechargeUrl(@FieldMap Map<String, Object> map);

    //GO Pay
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/GOPay/getQrCode")
    Observable<BaseResponse<String>> getGOPayGetQrCode(@FieldMap Map<String, Object> map);

    //GO Pay
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/GOPay/getRechargeUrl")
    Observable<BaseResponse<String>> getGOPayRechargeUrl(@FieldMap Map<String, Object> map);

    //寻宝网站列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/huntTreasure/listWebsite")
    Observable<BaseResponse<List<TreasureHuntBean>>> listWebsite(@FieldMap Map<String, Object> map);

    //文章类型列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/article/listArticleType")
    Observable<BaseResponse<TypeListBean>> getTypeList(@FieldMap Map<String, Object> map);

    //设置交易密码
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/setTransPassword")
    Observable<BaseResponse> bandTransPassword(@FieldMap Map<String, Object> map);

    //查询 图库 转账余额
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/game/amount/getAmountTransferPage")
    Observable<BaseResponse<AmountTransferBean>> getAmountTransferPage(@Field("token") String token);

    //今日锦囊
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/tool/sinkBag")
    Observable<BaseResponse<SlikBagBean>> getTodaySlikBag(@FieldMap Map<String, Object> map);

    //锦囊列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/tool/listSinkBag")
    Observable<BaseResponse<SlikBagListBean>> getSlikBagList(@FieldMap Map<String, Object> map);

    //用户主页-收藏
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/userHomePage/collection")
    Observable<BaseResponse<MyCollectionBean>> userHomePageCollection(@FieldMap Map<String, Object> map);

    //优惠活动详情
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/advert/activityDetail")
    Observable<BaseResponse<DiscountsDetailBean>> discountActivityDetail(@FieldMap Map<String, Object> map);

    //启动页接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/startPicture")
    Observable<BaseResponse<SplashBean>> startPicture(@FieldMap Map<String, Object> map);

    //上传收款码
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/uploadPaymentCode")
    @Multipart
    Observable<BaseResponse> postPayCode(@Part List<MultipartBody.Part> body);

    //消息概览
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/message/index")
    Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(@Field("token") String token);

    //支付指引
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/pay/guide")
    Observable<BaseResponse<DiscountsDetailBean>> getGoPayguide(@FieldMap Map<String, Object> map);

    //GOPay 支付指引
    @GET("gallerynew/app/charge/GOPay/guide")
    @Headers("Domain-Name: gallery_base_url")
    Observable<BaseResponse<DiscountsDetailBean>> chargeGoPayguide();

    //CGPay 支付指引
    @GET("gallerynew/app/charge/CGPay/guide")
    @Headers("Domain-Name: gallery_base_url")
    Observable<BaseResponse<DiscountsDetailBean>> chargeCGPayguide();

    //GBPay 支付指引
    @GET("gallerynew/app/charge/GBPay/guide")
    @Headers("Domain-Name: gallery_base_url")
    Observable<BaseResponse<DiscountsDetailBean>> chargeGBPayguide();

    /**
     * 购买VIP
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/buyVip")
    Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String, Object> map);

    //聊天-通知接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/noticeList")
    Observable<BaseResponse<ChatNoticeBean>> getChatNoticeList(@Field("token") String token);

    //聊天-房间接口
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/chatRoomList")
    Observable<BaseResponse<ChatRoomListBean>> getChatList(@Field("token") String token);

    //聊天-删除群成员
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/chatRoom/removeUser")
    Observable<BaseResponse> deleteGroupMember(@FieldMap HashMap<String, Object> map);

    //聊天-聊天记录数据
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/chatRecordList")
    Observable<BaseResponse<ChatMessageListBean>> getChatMessageLists(@FieldMap Map<String, Object> map);

    //聊天-推荐详情
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/recommend")
    Observable<BaseResponse<ChatReCommendBean>> getChatRecommendDetail(@FieldMap Map<String, Object> map);

    //聊天-推荐历史
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/recommendHistory")
    Observable<BaseResponse<RecommendHistoryBean>> getChatRecommendHistory(@FieldMap Map<String, Object> map);

    //聊天-推荐列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/recommendList")
    Observable<BaseResponse<NewChatWebsiteBean>> getChatRecommendList(@Field("token") String token);

    //聊天-确认已读
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/confirmRead")
    Observable<BaseResponse> confirmRead(@Field("token") String token,
                                         @Field("chatRoomId") int chatRoomId,
                                         @Field("recordId") int recordId);

    //聊天-邀请用户
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/chatRoom/inviteUser")
    Observable<BaseResponse> inviteNewUser(@FieldMap HashMap<String, Object> map);

    //聊天-发送文字
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/commonChat")
    Observable<BaseResponse<ChatMessageListBean.ListBean>> sendChatText(@FieldMap Map<String, Object> map);

    //聊天-发送红包
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/sendRedEnvelope")
    Observable<BaseResponse<ChatMessageListBean.ListBean>> sendRecord(@FieldMap Map<String, Object> map);

    //聊天-搜索用户数据
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/chatRoom/searchUser")
    Observable<BaseResponse<UserListBean>> searchUser(@FieldMap HashMap<String, Object> map);

    //聊天-创建群组
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/chatRoom/create")
    @Multipart
    Observable<BaseResponse> createRoom(@Part List<MultipartBody.Part> body);

    //聊天-上传聊天图片
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/uploadFile")
    @Multipart
    Observable<BaseResponse<ChatMessageListBean.ListBean>> sendChatImage(@Part List<MultipartBody.Part> body);

    //聊天-处理群组邀请
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/chatRoom/processInvite")
    Observable<BaseResponse> processInvite(@Field("token") String token,
                                           @Field("chatRecordId")int chatRecordId,
                                           @Field("status") int status);
    //聊天-处理群组邀请
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/chatRoom/processInvite")
    Observable<BaseResponse> processInvite(@Field("token") String token,
                                           @Field("chatRoomId")int chatRoomId,
                                           @Field("chatRecordId")int chatRecordId,
                                           @Field("status") int status);

    //聊天-房间列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/chatRoom/list")
    Observable<BaseResponse<ChatGroupBean>> getChatRooms(@Field("token") String token);

    //聊天-群组信息详情
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/chatRoom/info")
    Observable<BaseResponse<ChatRoomDetailBean>> getGroupDetailInfo(@Field("token") String token,
                                                                    @Field("chatRoomId") int chatRoomId);

    //聊天-申请创建群组
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/chatRoom/applyForCreate")
    Observable<BaseResponse> applyForCreate(@Field("token") String token);

    //聊天-退出群组或解散群组
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/chatRoom/exit")
    Observable<BaseResponse> exitOrDismissGroup(@Field("token") String token,
                                                @Field("chatRoomId") int chatRoomId);

    //个人中心-绑定CGPay
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/bandCGPay")
    Observable<BaseResponse> myBandCGPay(@FieldMap Map<String, Object> map);

    /**
     * 活动中心-首页接口
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/index")
    Observable<BaseResponse<ActivityIndexBean>> activityIndex(@Field("token") String token);

    /**
     * 活动中心-提交用户操作记录接口
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/activity/handle")
    Observable<BaseResponse> activityHandle(@FieldMap Map<String, Object> map);

    /**
     * 活动中心-活动列表接口
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/list")
    Observable<BaseResponse<List<ActivityListBean>>> mineActivityList(@FieldMap Map<String, Object> map);


    /**
     * 工具-情侣号码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/tool/loversNumber")
    Observable<BaseResponse<LoveCodeBean>> getLoversNumber(@FieldMap Map<String, Object> map);

    /**
     * 充值菜单列表
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/getRechargeMenu")
    Observable<BaseResponse<List<RechargeMenuBean>>> getRechargeMenu(@Field("token") String token);

    /**
     * 获取USDT充值url
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/getRechargeByUsdtUrl")
    Observable<BaseResponse<String>> getRechargeByUsdtUrl(@FieldMap Map<String, Object> map);

    /**
     * 领取每日红包
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/receiveDailyRedPacket")
    Observable<BaseResponse<Double>> receiveDailyRedPacket(@Field("token") String token);

    /**
     * 图库积分详情
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/myScore")
    Observable<BaseResponse<UserScoreBean>> getUserScore(@Field("token") String token);

    /**
     * 图库等级详情
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/userLevelDesc")
    Observable<BaseResponse<UserLevelBean>> getUserLevel(@Field("token") String token);

    /**
     * 获取用户发言状态
     *
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @GET("gallerynew/app/user/info")
    Observable<BaseResponse<UserSppechStateBean>> getUserSpeechState(@Query("token") String token);

    /**
     * 活动横幅
     *
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/listWheelAdvert")
    Observable<BaseResponse<ActivitysBannerBean>> getActivitysBanner(@Field("token") String token);

    /**
     * 活动-中心接口
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/index")
    Observable<BaseResponse<ActivitysCenterBean>> getActivitysIndex(@Field("token") String token);

    /**
     * 绑定手机号
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/user/bindingMobile")
    Observable<BaseResponse> bindPhone(@FieldMap Map<String, Object> map);

    /**
     * 获取移动端支付充值渠道列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/listRechargeOnlineConfig")
    Observable<BaseResponse<List<OnlineRechargeListBean>>> listRechargeOnlineConfig(@FieldMap Map<String, Object> map);

    /**
     * 获取在线充值地址
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/getRechargeOnlineUrl")
    Observable<BaseResponse<RechargeOnlineBean>> getRechargeOnlineUrl(@FieldMap Map<String, Object> map);

    /**
     * 获取开奖年份列表
     *
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @GET("gallerynew/app/lottery/listYear")
    Observable<BaseResponse<ListYearsBean>> getListYears();

    /**
     * 获取彩种列表时间
     *
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @GET("gallerynew/app/lottery/listLotteryDate")
    Observable<BaseResponse<ListLotteryDateBean>> listLotteryDate();

    /**
     * 获取彩种列表时间
     *
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @FormUrlEncoded
    @POST("gallerynew/app/lottery/listLotteryDate")
    Observable<BaseResponse<ListLotteryDateBean>> listLotteryDateV2(@FieldMap Map<String, Object> maps);

    /**
     * 获取彩种列表详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("gallerynew/app/lottery/detail")
    @Headers("Domain-Name: gallery_base_url")
    Observable<BaseResponse<LotteryeDetailBean>> lotteryeDetail(@Field("id") String id);

    /**
     * 获取开奖直播列表
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/listLotteryVideo")
    @FormUrlEncoded
    Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(@FieldMap Map<String, Object> map);

    /**
     * 我的分享
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/game/getShareOrderList")
    @FormUrlEncoded
    Observable<BaseResponse<List<MyShareBetsBean>>> getShareOrderList(@FieldMap Map<String, Object> map);

    /**
     * 分享游戏订单
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/game/shareOrder")
    @FormUrlEncoded
    Observable<BaseResponse> getGmaeShareOrder(@FieldMap Map<String, Object> map);

    /**
     * 获取cgpay充值二维码
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/CGPay/getQrCode")
    @FormUrlEncoded
    Observable<BaseResponse<String>> chargeCGPayGetQrCode(@FieldMap Map<String, Object> map);

    /**
     * 充值兑换
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/exchange")
    @FormUrlEncoded
    Observable<BaseResponse<String>> commitChargeTixina(@FieldMap Map<String, Object> map);

    /**
     * bg游戏链接
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/game/bg/url")
    @FormUrlEncoded
    Observable<BaseResponse<String>> appGameBgUrl(@FieldMap Map<String, Object> map);

    /**
     * 图库游戏URL
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/game/open/url")
    @FormUrlEncoded
    Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> map);

    /**
     * bg额度转换
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/game/bg/amount/transfer")
    @FormUrlEncoded
    Observable<BaseResponse> bgAmountTransfer(@FieldMap Map<String, Object> map);

    /**
     * 平台额度余额
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/game/platform/amount/balance")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getAmountBalance(@FieldMap Map<String, Object> map);

    /**
     * bg获取额度转换记录
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/getAmountTransferRecord")
    @FormUrlEncoded
    Observable<BaseResponse<List<TransferRecordBean>>> bgAmountTransferRecord(@FieldMap Map<String, Object> map);

    /**
     * 获取转账余额
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/getAmountTransferPage")
    @FormUrlEncoded
    Observable<BaseResponse<NewAmountTransferBean>> getChargeAmountTransferPage(@FieldMap Map<String, Object> map);

    /**
     * 游戏转账提交数据
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/amountTransfer")
    @FormUrlEncoded
    Observable<BaseResponse> getRechargeAmountTransfer(@FieldMap Map<String, Object> map);

    /**
     * 申请成为代理
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/agent/apply")
    @FormUrlEncoded
    Observable<BaseResponse> agentApply(@Field("token") String token);

    /**
     * 代理-代理描述
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/agent/agentDesc")
    @FormUrlEncoded
    Observable<BaseResponse<AgentDescBean>> agentGgentDesc(@Field("token") String token);

    /**
     * 代理-代理个人信息
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/agent/myInfo")
    @FormUrlEncoded
    Observable<BaseResponse<AgentMyInfoBean>> agentMyInfo(@Field("token") String token);

    /**
     * 代理-佣金记录
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/agent/listBrokerageRecord")
    @FormUrlEncoded
    Observable<BaseResponse<AgentDetailBean>> agentListBrokerageRecord(@Field("token") String token);

    /**
     * 分享信息
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/share/info")
    @FormUrlEncoded
    Observable<BaseResponse<NewShareBean>> indexShareDataInfo(@FieldMap Map<String, Object> map);

    /**
     * 聊天-留言
     *
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/commonChat")
    @FormUrlEncoded
    Observable<BaseResponse> commonChat(@FieldMap HashMap<String, Object> map);

    /**
     * 通知服务器重连
     *
     * @return
     */
    @GET("gallerynew/app/chat/reConnect")
    @Headers("Domain-Name: gallery_base_url")
    Call<ResponseBody> notifyServerReconnect(@Query("token") String token);

    /**
     * 确认收到消息
     *
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/confirmReceived")
    Call<ResponseBody> confirmReceived(@Field("token") String token,
                                       @Field("chatRoomId") int chatRoomId,
                                       @Field("recordId") int recordId);

    //公司收款二维码详情
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/company/QrCode/detail")
    Observable<BaseResponse<QrCodeDetailBean>> companyQrCodeDetail(@FieldMap Map<String, Object> map);

    /**
     * 获取按钮信息
     *
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/advert/getButtonInfo")
    Observable<BaseResponse<ButtonInfoBean>> getButtonInfo();

    /**
     * 领取分享红包
     *
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/receiveShareRedPacket")
    @FormUrlEncoded
    Observable<BaseResponse> receiveShareRedPacket(@Field("token") String token);

    /**
     * 验证银行卡信息
     *
     * @param cardNo       银行卡号码
     * @param cardBinCheck 是否检验卡信息
     * @return
     */
    @Headers("Domain-Name: douban")
    @GET("/validateAndCacheCardInfo.json")
    Observable<ResponseBody> getBook(@Query("cardNo") String cardNo,
                                     @Query("cardBinCheck") boolean cardBinCheck);

    /**
     * 举报
     *
     * @param map
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/report/report")
    @FormUrlEncoded
    Observable<BaseResponse> report(@FieldMap Map<String, Object> map);

    /**
     * 开奖推荐列表
     *
     * @param map
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/listLotteryRecommend")
    @FormUrlEncoded
    Observable<BaseResponse<List<ListLotteryRecommendBean>>> listLotteryRecommend(@FieldMap Map<String, Object> map);

    /**
     * 用户发布列表
     *
     * @param map
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/userPublishList ")
    @FormUrlEncoded
    Observable<BaseResponse<UserPublishList>> userPublishList(@FieldMap Map<String, Object> map);

    /**
     * 会员账户 查询 我的发布列表
     *
     * @param map
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/listMyPublish")
    @FormUrlEncoded
    Observable<BaseResponse<MyPublishBean>> listMyPublish(@FieldMap Map<String, Object> map);

    /**
     * 会员账户 查询 我的发布详情
     *
     * @param map
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/myPublishDetail")
    @FormUrlEncoded
    Observable<BaseResponse<MyPublishDetailBean>> myPublishDetail(@FieldMap Map<String, Object> map);

    /**
     * 会员账户 查询 我的推广列表
     *
     * @param map
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/myInvite")
    @FormUrlEncoded
    Observable<BaseResponse<MyPromoteBean>> promoteList(@FieldMap Map<String, Object> map);

    /**
     * 会员账户 查询 投注记录详情
     *
     * @param map
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/betHistoryDetail")
    @FormUrlEncoded
    Observable<BaseResponse<PromotionalRecordsDateilBean>> getMyBetHistoryDetail(@FieldMap Map<String, Object> map);

    /**
     * 会员账户 查询 投注记录
     *
     * @param map
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/betHistory")
    @FormUrlEncoded
    Observable<BaseResponse<PromotionalRecordsBean>> getMyBetHistory(@FieldMap Map<String, Object> map);

    /**
     * 会员账户 查询 佣金记录
     *
     * @param map
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/brokerageHistory")
    @FormUrlEncoded
    Observable<BaseResponse<PromotionalRecordsBean>> getMyBrokerageHistory(@FieldMap Map<String, Object> map);

    /**
     * 提交投注
     *
     * @param map
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/game/lotteryUserBet")
    @FormUrlEncoded
    Observable<BaseResponse> getSubmitLotteryUserBet(@FieldMap Map<String, Object> map);

    /**
     * 会员账户 查询 邀请排行
     *
     * @param token
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/inviteRanking")
    @FormUrlEncoded
    Observable<BaseResponse<ShareRankingBean>> getInviteRankingData(@Field("token") String token);

    /**
     * 会员账户 查询 等级排行
     *
     * @param token
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/userLevelRanking")
    @FormUrlEncoded
    Observable<BaseResponse<LevelRankingBean>> getLevelRankingBeanData(@Field("token") String token);

    /**
     * 会员账户 查询 分享排行
     *
     * @param token
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/shareRanking")
    @FormUrlEncoded
    Observable<BaseResponse<ShareRankingBean>> getShareRankingBeanData(@Field("token") String token);

    /**
     * 会员账户 查询 粉丝排行
     *
     * @param token
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/fansRanking")
    @FormUrlEncoded
    Observable<BaseResponse<FansRankingBean>> getFansRankingBeanData(@Field("token") String token);

    /**
     * 会员账户 查询 我的点赞
     *
     * @param map
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/myThumbUp")
    @FormUrlEncoded
    Observable<BaseResponse<CommonThumbUpBean>> thumbUpList(@FieldMap Map<String, Object> map);

    /**
     * 会员账户 绑定USDT
     *
     * @param map
     * @return
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/bandUsdtPay")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getBandUsdtPay(@FieldMap Map<String, Object> map);

    /**
     * 活动页 使用邀请码
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/fillInInviteCode")
    @FormUrlEncoded
    Observable<BaseResponse> fillInInviteCode(@FieldMap Map<String, Object> map);

    /**
     * 活动页 领取新注册红包
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/receiveRegisterRedPacket")
    @FormUrlEncoded
    Observable<BaseResponse> receiveRegisterRedPacket(@Field("token") String token);

    /**
     * 活动页 领取填写邀请码红包
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/receiveFillInviteCodeRedPacket")
    @FormUrlEncoded
    Observable<BaseResponse> receiveFillInviteCodeRedPacket(@Field("token") String token);

    /**
     * 活动页 领取邀请红包
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/receiveInviteRedPacket")
    @FormUrlEncoded
    Observable<BaseResponse> receiveInviteRedPacket(@Field("token") String token);

    /**
     * 活动页 邀请好友界面
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/myInviteInfo")
    @FormUrlEncoded
    Observable<BaseResponse<InviteFrienedListBean>> activityMyInviteInfo(@Field("token") String token);

    /**
     * 每日帮扶活动主界面
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/dailyHelp/detail")
    @FormUrlEncoded
    Observable<BaseResponse<DailyHelpDetailBean>> dailyHelpDetail(@Field("token") String token);

    /**
     * 每日帮扶分享回调
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/dailyHelp/share/callback")
    @FormUrlEncoded
    Observable<BaseResponse> dailyHelpShareCallback(@Field("token") String token);

    /**
     * 每日帮扶搜索
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/dailyHelp/search")
    @FormUrlEncoded
    Observable<BaseResponse<DailyHelpSearchBean>> dailyHelpSearch(@Field("token") String token);

    /**
     * 每日帮扶 提供帮助
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/dailyHelp/provideHelp")
    @FormUrlEncoded
    Observable<BaseResponse> dailyHelpProvideHelp(@FieldMap Map<String, Object> map);

    /**
     * 每日帮扶用户查询
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/dailyHelp/user/find")
    @FormUrlEncoded
    Observable<BaseResponse<HelpUserBean>> dailyHelpUserFind(@FieldMap Map<String, Object> map);

    /**
     * 我的今日帮扶详情
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/dailyHelp/provideHelp/detail")
    @FormUrlEncoded
    Observable<BaseResponse<List<ProvideHelpDetailBean>>> provideHelpDetail(@Field("token") String token);

    /**
     * 每日红包主页
     */
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/dailyRedPacket/mainPage")
    @FormUrlEncoded
    Observable<BaseResponse<DailyRedPacketBean>> dailyRedPacketMainPage(@Field("token") String token);

    /**
     * 用户积分排行
     */
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/userScoreRanking")
    Observable<BaseResponse<CommanderListBean>> getCommanderListData(@Field("token") String token);

    //首页公告
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/noticeList")
    Observable<BaseResponse<GgBean>> Gg(@Field("token") String token);

    //账户月度统计
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/accountMonthlyStat")
    Observable<BaseResponse<MonthlyStatBean>> accountMonthlyStat(@Field("token") String token);

    //保存银行卡充值
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/account/saveBankCharge")
    Observable<BaseResponse> accountSaveBankCharge(@FieldMap Map<String, Object> map);

    //活动页 填写邀请码
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/fillInInviteCode")
    Observable<BaseResponse> commitFillInCode(@FieldMap Map<String, Object> map);

    //解除平台账号绑定
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/deBindingPlatformAccount")
    Observable<BaseResponse> deBindingPlatformAccount(@Field("token") String token);

    //完成分享
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/share/finish")
    Observable<BaseResponse> finishShare(@FieldMap Map<String, Object> map);

    //存款-转账页
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/deposit/getAmountTransferPage")
    Observable<BaseResponse<DepositAmountTransferBean>> getAmountTransferPage(@FieldMap Map<String, Object> map);

    //可选接口域名列表
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/getApiHostListForSelect")
    Observable<BaseResponse<List<String>>> getApiHostListForSelect();

    //文章详情
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/article/detail")
    Observable<BaseResponse<ArticleDetailsBean>> getArticleDetails(@FieldMap Map<String, Object> map);

    //文章市场帮助详情
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/articleMarket/helpDetail")
    Observable<BaseResponse<DiscountsDetailBean>> getArticleMarketHelpDetail(@FieldMap Map<String, Object> map);

    //文章搜索
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/article/search/v2")
    Observable<BaseResponse<ArticleSearchBean>> getArticleSearch(@FieldMap Map<String, Object> map);

    //文章搜索
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/article/search/v2")
    Observable<BaseResponse<ArticleSearchBean>> getArticleSearch2(@FieldMap Map<String, Object> map);

    //文章轮播广告
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/article/wheelAdvertList")
    Observable<BaseResponse<BannerTwo>> getBannerTwo(@FieldMap Map<String, Object> map);

    //获取充值H5地址
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/getChargeH5Url")
    Observable<BaseResponse<String>> getChargeH5Url(@Field("token") String token);

    //充值汇总
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/charge/summary")
    Observable<BaseResponse> getChargeSummary(@FieldMap Map<String, Object> map);

    //存款账户明细
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/deposit/accountDetail")
    Observable<BaseResponse<List<DepositDetailBean>>> getDepositAccountDetail(@FieldMap Map<String, Object> map);

    //存款转账
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/deposit/amountTransfer")
    Observable<BaseResponse> getDepositAmountTransfer(@FieldMap Map<String, Object> map);

    //存款首页
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/deposit/index")
    Observable<BaseResponse<DepositBean>> getDepositIndex(@FieldMap Map<String, Object> map);

    //邀请好友信息
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/activity/myInviteInfo")
    Observable<BaseResponse<InviteFriendsBean>> getInviteFriends(@Field("token") String token);

    //彩种切换按钮
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/getLotterySwitchButton")
    Observable<BaseResponse<List<DialogLotteryButtonListBean>>> getLotterySwitchButton(@Field("type") int type);

    //查询工具
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/query/doQuery")
    Observable<BaseResponse<QueryToolBean>> getQueryResult(@FieldMap Map<String, Object> map);

    //红包发送记录
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/chat/redEnvelopeRecord")
    Observable<BaseResponse<SendRecordBean>> getSendRecord(@FieldMap Map<String, Object> map);

    //我的优惠列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/advert/listAdvertByType")
    Observable<BaseResponse<MyDiscountsListBean>> myDiscountList(@FieldMap Map<String, Object> map);

    //我的二维码
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/myQrCode")
    Observable<BaseResponse<MyQrCodeBean>> myQrCode(@Field("token") String token);

    //用户主页-关注列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/userHomePage/concernList")
    Observable<BaseResponse<MyConcernBean>> userHomePageConcernList(@FieldMap Map<String, Object> map);

    //用户主页-粉丝
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/userHomePage/fans")
    Observable<BaseResponse<MyConcernBean>> userHomePageFans(@FieldMap Map<String, Object> map);

    //用户主页-首页
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/userHomePage/index")
    Observable<BaseResponse<MineBean>> userHomePageIndex(@FieldMap Map<String, Object> map);

    //用户主页-发布
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/userHomePage/userPublish")
    Observable<BaseResponse<NewUserHomePageBean>> userPublish(@FieldMap Map<String, Object> map);

}
