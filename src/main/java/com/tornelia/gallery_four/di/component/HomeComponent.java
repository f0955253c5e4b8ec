/*
 * Dagger component for a HomeFragment. Its builder needs the HomeContract.View and AppComponent,
 * and inject fills the fragment's @Inject fields from HomeModule.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.HomeModule;
import com.tornelia.gallery_four.mvp.contract.HomeContract;
import com.tornelia.gallery_four.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 首页
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {

    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Bound as an instance; build throws without it.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
