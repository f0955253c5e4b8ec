/*
 * Dagger component scoped to FragmentScope, not ActivityScope. It injects ActivityListFragment
 * using ActivityListModule and the AppComponent dependency.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.ActivityListModule;
import com.tornelia.gallery_four.mvp.contract.ActivityListContract;
import com.tornelia.gallery_four.mvp.ui.fragment.ActivityListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 活动列表
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ActivityListModule.class)
public interface ActivityListComponent {

    void inject(ActivityListFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view instance bound here is what dependents receive as ActivityListContract.View.
         * appComponent must also be set before build().
         */
        @BindsInstance
        Builder view(ActivityListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActivityListComponent build();
    }

}
