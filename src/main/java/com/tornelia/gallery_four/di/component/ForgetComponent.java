/*
 * Dagger component for the ForgetActivity. Its builder needs the view and AppComponent, and inject
 * then fills the activity's @Inject fields from ForgetModule.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.ForgetModule;
import com.tornelia.gallery_four.mvp.contract.ForgetContract;
import com.tornelia.gallery_four.mvp.ui.activity.ForgetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 忘记密码
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ForgetModule.class)
public interface ForgetComponent {

    void inject(ForgetActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Required: build throws if this or appComponent is missing.
         */
        @BindsInstance
        Builder view(ForgetContract.View view);

        Builder appComponent(AppComponent appComponent);

        ForgetComponent build();
    }

}
