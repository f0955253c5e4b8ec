/*
 * Wires one CommonThumbUpFragment. The builder takes its view and AppComponent, and inject fills
 * the fragment's @Inject fields from CommonThumbUpModule.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.CommonThumbUpModule;
import com.tornelia.gallery_four.mvp.contract.CommonThumbUpContract;
import com.tornelia.gallery_four.mvp.ui.fragment.CommonThumbUpFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 我的点赞
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommonThumbUpModule.class)
public interface CommonThumbUpComponent {

    void inject(CommonThumbUpFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(CommonThumbUpContract.View view);

        /**
         * Supplies the app-wide objects the module's bindings need; only what AppComponent exposes
         * can be used here.
         */
        Builder appComponent(AppComponent appComponent);

        CommonThumbUpComponent build();
    }
}
