/*
 * A single token-keyed request; its AgentMyInfoBean payload goes to agentMyInfoSuccess, and this
 * contract declares no failure callback of its own.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.AgentMyInfoBean;

import io.reactivex.Observable;

/** 我的代理信息 (agent/myInfo). */
public interface AgentMyInfoContract {
    interface View extends IView {
        void agentMyInfoSuccess(AgentMyInfoBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AgentMyInfoBean>> agentMyInfo(String token);
    }
}
