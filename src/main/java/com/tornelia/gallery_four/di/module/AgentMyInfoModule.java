/*
 * Makes Dagger supply AgentMyInfoModel wherever AgentMyInfoContract.Model is requested.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.AgentMyInfoContract;
import com.tornelia.gallery_four.mvp.model.AgentMyInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AgentMyInfoModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract AgentMyInfoContract.Model bindAgentMyInfoModel(AgentMyInfoModel model);
}
