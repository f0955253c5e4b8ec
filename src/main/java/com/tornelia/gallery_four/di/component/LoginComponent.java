/*
 * Dagger component for login screens. Build it with a LoginContract.View and AppComponent, then
 * call inject to fill the activity's fields from LoginModule.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.LoginModule;
import com.tornelia.gallery_four.mvp.contract.LoginContract;
import com.tornelia.gallery_four.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 登录 (and LoginDialogActivity, which is a LoginActivity)
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {

    /**
     * Declared for LoginActivity, so it also accepts any subclass, but it sets only the fields
     * LoginActivity declares.
     */
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }

}
