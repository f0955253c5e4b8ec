/*
 * Dagger component in ActivityScope that fills the injected members of AgentDescActivity from
 * AgentDescModule and the AppComponent dependency.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.AgentDescModule;
import com.tornelia.gallery_four.mvp.contract.AgentDescContract;
import com.tornelia.gallery_four.mvp.ui.activity.AgentDescActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 代理描述页面
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AgentDescModule.class)
public interface AgentDescComponent {

    void inject(AgentDescActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The instance passed here is injected as AgentDescContract.View. Both builder setters
         * must be called before build().
         */
        @BindsInstance
        Builder view(AgentDescContract.View view);

        Builder appComponent(AppComponent appComponent);

        AgentDescComponent build();
    }

}
