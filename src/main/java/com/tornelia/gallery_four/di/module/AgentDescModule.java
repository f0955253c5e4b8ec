/*
 * Makes Dagger supply AgentDescModel for AgentDescContract.Model.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.AgentDescContract;
import com.tornelia.gallery_four.mvp.model.AgentDescModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AgentDescModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract AgentDescContract.Model bindAgentDescModel(AgentDescModel model);
}
