package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tornelia.gallery_four.app.utils.ApiRequest;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.AcInviteFriendContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AcInviteFriendPresenter extends BasePresenter<AcInviteFriendContract.Model, AcInviteFriendContract.View> {
    @Inject
    public AcInviteFriendPresenter(AcInviteFriendContract.Model model, AcInviteFriendContract.View rootView) {
        super(model, rootView);
    }

    public void activityMyInviteInfo() {
        addDispose(ApiRequest.run(mModel.activityMyInviteInfo(SPUtils.getInstance().getString("token")), mRootView, mRootView::inviteInfoSuccess));
    }

    public void fillInInviteCode(String inviteCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("inviteCode", inviteCode);
        addDispose(ApiRequest.done(mModel.fillInInviteCode(map), mRootView, mRootView::fillInInviteCodeSuccess));
    }

    public void receiveInviteRedPacket() {
        addDispose(ApiRequest.done(mModel.receiveInviteRedPacket(SPUtils.getInstance().getString("token")), mRootView, mRootView::receiveInviteRedPacketSuccess));
    }
}
