/*
 * Dagger component in ActivityScope that performs member injection on ActivityCenterActivity,
 * using ActivityCenterModule and the AppComponent dependency.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.ActivityCenterModule;
import com.tornelia.gallery_four.mvp.contract.ActivityCenterContract;
import com.tornelia.gallery_four.mvp.ui.activity.ActivityCenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 活动中心页面
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityCenterModule.class)
public interface ActivityCenterComponent {

    void inject(ActivityCenterActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Supplies the ActivityCenterContract.View instance. It must be set together with
         * appComponent before build() can succeed.
         */
        @BindsInstance
        Builder view(ActivityCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActivityCenterComponent build();
    }

}
