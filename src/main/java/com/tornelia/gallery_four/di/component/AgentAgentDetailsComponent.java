/*
 * Dagger component in ActivityScope that injects AgentAgentDetailsActivity. Its graph combines
 * AgentAgentDetailsModule with bindings exposed by AppComponent.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.AgentAgentDetailsModule;
import com.tornelia.gallery_four.mvp.contract.AgentAgentDetailsContract;
import com.tornelia.gallery_four.mvp.ui.activity.AgentAgentDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 【代理】代理详情页面
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AgentAgentDetailsModule.class)
public interface AgentAgentDetailsComponent {

    void inject(AgentAgentDetailsActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given instance as AgentAgentDetailsContract.View for this component's graph.
         * build() requires it and the appComponent dependency to both be set.
         */
        @BindsInstance
        Builder view(AgentAgentDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        AgentAgentDetailsComponent build();
    }

}
