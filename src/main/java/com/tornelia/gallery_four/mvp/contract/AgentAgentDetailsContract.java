/*
 * The Model fetches commission records with only the user token, so no paging parameters pass
 * through; brokerageRecordSuccess gets the whole AgentDetailBean at once.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.AgentDetailBean;

import io.reactivex.Observable;

/** 代理详情: the agent's commission records (agent/listBrokerageRecord). */
public interface AgentAgentDetailsContract {
    interface View extends IView {
        void brokerageRecordSuccess(AgentDetailBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AgentDetailBean>> agentListBrokerageRecord(String token);
    }
}
