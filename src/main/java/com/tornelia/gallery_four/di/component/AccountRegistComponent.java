/*
 * Dagger component in ActivityScope that injects AccountRegistActivity from AccountRegistModule
 * plus whatever the AppComponent dependency exposes.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.AccountRegistModule;
import com.tornelia.gallery_four.mvp.contract.AccountRegistContract;
import com.tornelia.gallery_four.mvp.ui.activity.AccountRegistActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AccountRegistModule.class)
public interface AccountRegistComponent {

    void inject(AccountRegistActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * build() needs both this view instance and appComponent. The view becomes available as
         * AccountRegistContract.View.
         */
        @BindsInstance
        Builder view(AccountRegistContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountRegistComponent build();
    }

}
