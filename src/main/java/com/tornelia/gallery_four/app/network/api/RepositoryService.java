package com.tornelia.gallery_four.app.network.api;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.ArticleMarketHelp;
import com.tornelia.gallery_four.mvp.model.bean.HomeColorBean;
import com.tornelia.gallery_four.mvp.model.bean.MyInviteStatBean;
import com.tornelia.gallery_four.mvp.model.bean.MyV2PromoteBaseBean;
import com.tornelia.gallery_four.mvp.model.bean.PersonalViolationRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.ViolationBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The repositories' requests that CommonService has no method for.
 */
public interface RepositoryService {
    //首页年份排行: color 1 彩色, 2 黑白 (CommonService.homeColr sends no colour)
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/index/listYear")
    Observable<BaseResponse<HomeColorBean>> homeColor(@Field("token") String token, @Field("color") int color);

    //帮助说明列表
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/articleMarket/help")
    Observable<BaseResponse<ArticleMarketHelp>> getHelp();

    //我的处罚信息
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/violation/violation")
    Observable<BaseResponse<ViolationBean>> violation(@Field("token") String token);

    //小黑屋列表
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/violation/listViolation")
    Observable<BaseResponse<List<PersonalViolationRecordBean>>> listViolation(@FieldMap Map<String, Object> map);

    //用户处罚记录
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/violation/listViolationRecord")
    Observable<BaseResponse<List<PersonalViolationRecordBean>>> listViolationRecord(@FieldMap Map<String, Object> map);

    //绑定钱包地址
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/withdraw/bindWalletAddress")
    Observable<BaseResponse> bindWalletAddress(@FieldMap Map<String, Object> map);

    //我的推广 一级/二级
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/myInvite/V2")
    Observable<BaseResponse<MyV2PromoteBaseBean>> myInvite(@FieldMap Map<String, Object> map);

    //我的推广统计
    @FormUrlEncoded
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/my/myInviteStat")
    Observable<BaseResponse<MyInviteStatBean>> myInviteStat(@FieldMap Map<String, Object> map);

    //举报帖子(带图片)
    @Multipart
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/report/forumReport")
    Observable<BaseResponse> forumReport(@Part List<MultipartBody.Part> parts);

    //评论(带图片)
    @Multipart
    @Headers("Domain-Name: gallery_base_url")
    @POST("gallerynew/app/comment/commentWithFile")
    Observable<BaseResponse> comment(@Part List<MultipartBody.Part> parts);
}
