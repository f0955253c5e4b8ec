/*
 * Dagger component for a UserHomeItemPageFragment. Build it with the fragment's view and
 * AppComponent, then call inject to fill its fields from UserHomeItemPageModule.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.UserHomeItemPageModule;
import com.tornelia.gallery_four.mvp.contract.UserHomeItemPageContract;
import com.tornelia.gallery_four.mvp.ui.fragment.UserHomeItemPageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 用户主页-发布列表
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserHomeItemPageModule.class)
public interface UserHomeItemPageComponent {

    void inject(UserHomeItemPageFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Bound as an instance; FragmentScope bindings live once per built component, and build
         * throws without this view.
         */
        @BindsInstance
        Builder view(UserHomeItemPageContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserHomeItemPageComponent build();
    }
}
