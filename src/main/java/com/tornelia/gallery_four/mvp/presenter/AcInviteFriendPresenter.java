/*
 * Drives the invite-friend screen with three independent requests: reading the user's invite info,
 * submitting an invite code, and claiming the invite reward. Each request is keyed by the stored
 * token and reports back through its own view callback, and none depends on another having run
 * first.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.AcInviteFriendContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AcInviteFriendPresenter extends RequestPresenter<AcInviteFriendContract.Model, AcInviteFriendContract.View> {
    @Inject
    public AcInviteFriendPresenter(AcInviteFriendContract.Model model, AcInviteFriendContract.View rootView) {
        super(model, rootView);
    }

    public void activityMyInviteInfo() {
        request(mModel.activityMyInviteInfo(SPUtils.getInstance().getString("token")), false, mRootView::inviteInfoSuccess);
    }

    /**
     * The code goes into the map as given, so a null or empty code is sent unchanged.
     */
    public void fillInInviteCode(String inviteCode) {
        Map<String, Object> map = withToken();
        map.put("inviteCode", inviteCode);
        // The callback ignores the answer's data; the view is only told that the request went
        // through.
        request(untyped(mModel.fillInInviteCode(map)), false, data -> mRootView.fillInInviteCodeSuccess());
    }

    public void receiveInviteRedPacket() {
        request(untyped(mModel.receiveInviteRedPacket(SPUtils.getInstance().getString("token"))), false, data -> mRootView.receiveInviteRedPacketSuccess());
    }
}
