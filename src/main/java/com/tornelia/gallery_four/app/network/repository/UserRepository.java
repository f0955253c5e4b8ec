/*
 * Sends the signed-in user's requests through one shared object. The violation, invite, wallet,
 * report and comment calls use RepositoryService. Login, registration, codes and withdrawal go
 * through CommonService. Every method hands its Observable to Requests.run. The request is sent
 * when the method is called, the loading dialog frames it, and the result, error and Disposable
 * reach the caller only through the observer.
 */
package com.tornelia.gallery_four.app.network.repository;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.app.network.api.RepositoryService;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.model.bean.LoginBean;
import com.tornelia.gallery_four.mvp.model.bean.MyInviteStatBean;
import com.tornelia.gallery_four.mvp.model.bean.MyV2PromoteBaseBean;
import com.tornelia.gallery_four.mvp.model.bean.PersonalViolationRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.ViolationBean;
import com.tornelia.gallery_four.mvp.model.bean.WithdrawalOptionBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import okhttp3.MultipartBody;

/**
 * Requests of the signed-in user: violations, invites, wallet binding and withdrawal, reports and
 * comments.
 */
public class UserRepository {
    private static final UserRepository INSTANCE = new UserRepository();

    public static UserRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched on each call through the Dagger component.
     */
    private static RepositoryService service() {
        return Requests.service(RepositoryService.class);
    }

    /** The signed-in user's own violations; the token is the stored one. */
    public void violation(InterfaceRequestStatus status, Observer<BaseResponse<ViolationBean>> observer) {
        // The token is read from SPUtils when this method is called, so login must have stored it
        // first.
        Requests.run(service().violation(SPUtils.getInstance().getString("token")), status, observer);
    }

    /**
     * Each map entry becomes one form field of the request.
     */
    public void listViolation(Map<String, Object> map, InterfaceRequestStatus status, Observer<BaseResponse<List<PersonalViolationRecordBean>>> observer) {
        Requests.run(service().listViolation(map), status, observer);
    }

    public void listViolationRecord(Map<String, Object> map, InterfaceRequestStatus status, Observer<BaseResponse<List<PersonalViolationRecordBean>>> observer) {
        Requests.run(service().listViolationRecord(map), status, observer);
    }

    /**
     * The answer is an untyped BaseResponse; only its success flag and messages carry meaning.
     */
    public void bindWalletAddress(Map<String, Object> map, InterfaceRequestStatus status, Observer<BaseResponse> observer) {
        Requests.run(service().bindWalletAddress(map), status, observer);
    }

    /** The multipart register form (auth/register); the answer is the signed-in user. */
    public void regist(List<MultipartBody.Part> parts, InterfaceRequestStatus status, Observer<BaseResponse<LoginBean>> observer) {
        // Sent as multipart parts built by the caller.
        Requests.run(Requests.service(CommonService.class).regist(parts), status, observer);
    }

    /** map: mobile, password, osType, model, jpushId (auth/login). */
    public void login(Map<String, Object> map, InterfaceRequestStatus status, Observer<BaseResponse<LoginBean>> observer) {
        Requests.run(Requests.service(CommonService.class).loginV2(map), status, observer);
    }

    /** map: mobile and the code's type (sendCode). */
    public void sendCode(Map<String, Object> map, InterfaceRequestStatus status, Observer<BaseResponse> observer) {
        Requests.run(Requests.service(CommonService.class).getCode(map), status, observer);
    }

    /**
     * Sent as three separate fields rather than a map; the answer carries no data.
     */
    public void validateCode(String mobile, String mobileCode, String type, InterfaceRequestStatus status, Observer<BaseResponse> observer) {
        Requests.run(Requests.service(CommonService.class).validateCode(mobile, mobileCode, type), status, observer);
    }

    /** The withdrawal options, each with the user's bound address (my/listWithdrawMenu). */
    public void withdrawMenu(Map<String, Object> map, InterfaceRequestStatus status, Observer<BaseResponse<List<WithdrawalOptionBean>>> observer) {
        Requests.run(Requests.service(CommonService.class).getWithdrawMenu(map), status, observer);
    }

    /** map: token, code, amount, transPassword (my/withdraw). */
    public void withdraw(Map<String, Object> map, InterfaceRequestStatus status, Observer<BaseResponse> observer) {
        Requests.run(Requests.service(CommonService.class).getWithdraw(map), status, observer);
    }

    /**
     * The map's entries go to the invite request unchanged, and the answer is parsed as
     * MyV2PromoteBaseBean.
     */
    public void myInvite(Map<String, Object> map, InterfaceRequestStatus status, Observer<BaseResponse<MyV2PromoteBaseBean>> observer) {
        Requests.run(service().myInvite(map), status, observer);
    }

    public void myInviteStat(Map<String, Object> map, InterfaceRequestStatus status, Observer<BaseResponse<MyInviteStatBean>> observer) {
        Requests.run(service().myInviteStat(map), status, observer);
    }

    /**
     * A multipart request, so pictures can be sent along with the report's text parts.
     */
    public void forumReport(List<MultipartBody.Part> parts, InterfaceRequestStatus status, Observer<BaseResponse> observer) {
        Requests.run(service().forumReport(parts), status, observer);
    }

    /**
     * Like forumReport, a multipart request that can include pictures; the answer is an untyped
     * BaseResponse.
     */
    public void comment(List<MultipartBody.Part> parts, InterfaceRequestStatus status, Observer<BaseResponse> observer) {
        Requests.run(service().comment(parts), status, observer);
    }
}
