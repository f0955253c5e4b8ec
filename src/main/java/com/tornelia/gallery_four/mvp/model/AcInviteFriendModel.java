/*
 * Forwards the invite-friend screen's three requests to CommonService, which it obtains from the
 * repository manager through service(). The three requests are my invite info, filling in an
 * invite code, and claiming the invite red packet. It holds no state of its own, and results and
 * errors arrive only through the returned Observables.
 */
package com.tornelia.gallery_four.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.AcInviteFriendContract;
import com.tornelia.gallery_four.mvp.model.bean.activity.InviteFrienedListBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class AcInviteFriendModel extends BaseModel implements AcInviteFriendContract.Model {
    @Inject
    public AcInviteFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<InviteFrienedListBean>> activityMyInviteInfo(String token) {
        return service().activityMyInviteInfo(token);
    }

    @Override
    public Observable<BaseResponse> fillInInviteCode(Map<String, Object> map) {
        return service().fillInInviteCode(map);
    }

    @Override
    public Observable<BaseResponse> receiveInviteRedPacket(String token) {
        return service().receiveInviteRedPacket(token);
    }
}
