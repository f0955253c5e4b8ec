/*
 * Loads a page of comments from a parameter map and sends likes and their undoing. Both methods
 * look up CommonService through the repository manager on each call.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.AllCommentContract;
import com.tornelia.gallery_four.mvp.model.bean.AllCommentBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class AllCommentModel extends BaseModel implements AllCommentContract.Model {
    @Inject
    public AllCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AllCommentBean>> allComment(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).allComment(map);
    }

    /** Likes, or with like false takes the like back. */
    @Override
    public Observable<BaseResponse> thumbUp(Map<String, Object> map, boolean like) {
        // Both branches get the same map, so one map built by the caller serves a like and its
        // undo. For example, like=true calls thumbUp and like=false calls getThumbUpCancel.
        CommonService service = mRepositoryManager.obtainRetrofitService(CommonService.class);
        return like ? service.thumbUp(map) : service.getThumbUpCancel(map);
    }
}
