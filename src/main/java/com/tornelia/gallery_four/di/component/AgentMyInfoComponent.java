/*
 * Dagger component in ActivityScope that injects AgentMyInfoActivity, using AgentMyInfoModule
 * together with the AppComponent it depends on.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.AgentMyInfoModule;
import com.tornelia.gallery_four.mvp.contract.AgentMyInfoContract;
import com.tornelia.gallery_four.mvp.ui.activity.AgentMyInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 代理资料页面
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AgentMyInfoModule.class)
public interface AgentMyInfoComponent {

    void inject(AgentMyInfoActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Provides the AgentMyInfoContract.View instance to the graph. build() needs it along with
         * appComponent.
         */
        @BindsInstance
        Builder view(AgentMyInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        AgentMyInfoComponent build();
    }

}
