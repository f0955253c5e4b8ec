/*
 * Dagger component for a UserHomePageActivity. It combines the bound view, UserHomePageModule and
 * the objects AppComponent exposes, and inject fills the activity's fields.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.UserHomePageModule;
import com.tornelia.gallery_four.mvp.contract.UserHomePageContract;
import com.tornelia.gallery_four.mvp.ui.activity.UserHomePageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 用户主页
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserHomePageModule.class)
public interface UserHomePageComponent {

    void inject(UserHomePageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Required: build throws if this view or appComponent is missing.
         */
        @BindsInstance
        Builder view(UserHomePageContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserHomePageComponent build();
    }

}
