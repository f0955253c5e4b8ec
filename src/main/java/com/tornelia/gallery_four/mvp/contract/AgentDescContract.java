/*
 * Both calls are keyed only by the token: agentGgentDesc yields AgentDescBean for
 * agentDescSuccess, and agentApply returns an untyped BaseResponse, so agentApplySuccess receives
 * nothing.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.AgentDescBean;

import io.reactivex.Observable;

/** 代理说明: the agent programme (agent/agentDesc) and applying to it (agent/apply). */
public interface AgentDescContract {
    interface View extends IView {
        void agentDescSuccess(AgentDescBean bean);
        void agentApplySuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<AgentDescBean>> agentGgentDesc(String token);
        Observable<BaseResponse> agentApply(String token);
    }
}
