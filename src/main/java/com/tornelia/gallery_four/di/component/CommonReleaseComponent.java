/*
 * Dagger component for a CommonReleaseFragment. It combines the bound view, CommonReleaseModule
 * and the objects AppComponent exposes, and inject fills the fragment's fields.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.CommonReleaseModule;
import com.tornelia.gallery_four.mvp.contract.CommonReleaseContract;
import com.tornelia.gallery_four.mvp.ui.fragment.CommonReleaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 我的发布
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommonReleaseModule.class)
public interface CommonReleaseComponent {

    /**
     * Any binding scoped with FragmentScope is created once per built component, so a new
     * component gives a new instance.
     */
    void inject(CommonReleaseFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(CommonReleaseContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommonReleaseComponent build();
    }
}
