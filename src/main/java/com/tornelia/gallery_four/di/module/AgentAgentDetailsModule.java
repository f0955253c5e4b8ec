/*
 * Makes Dagger supply AgentAgentDetailsModel wherever AgentAgentDetailsContract.Model is
 * requested.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.AgentAgentDetailsContract;
import com.tornelia.gallery_four.mvp.model.AgentAgentDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AgentAgentDetailsModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract AgentAgentDetailsContract.Model bindAgentAgentDetailsModel(AgentAgentDetailsModel model);
}
