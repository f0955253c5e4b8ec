package com.tornelia.gallery_four.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.activity.InviteFrienedListBean;

import java.util.Map;

import io.reactivex.Observable;

/** 邀请好友 (activity centre): the invite figures, filling in an inviter's code and receiving the invite red packet. */
public interface AcInviteFriendContract {
    interface View extends IView {
        void inviteInfoSuccess(InviteFrienedListBean bean);
        void fillInInviteCodeSuccess();
        void receiveInviteRedPacketSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<InviteFrienedListBean>> activityMyInviteInfo(String token);
        Observable<BaseResponse> fillInInviteCode(Map<String, Object> map);
        Observable<BaseResponse> receiveInviteRedPacket(String token);
    }
}
