/*
 * Wires one UnbindAccountActivity. The builder takes its view and AppComponent, and inject fills
 * the activity's @Inject fields from UnbindAccountModule.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.UnbindAccountModule;
import com.tornelia.gallery_four.mvp.contract.UnbindAccountContract;
import com.tornelia.gallery_four.mvp.ui.activity.UnbindAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 解绑平台账号
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UnbindAccountModule.class)
public interface UnbindAccountComponent {

    void inject(UnbindAccountActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UnbindAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        UnbindAccountComponent build();
    }

}
