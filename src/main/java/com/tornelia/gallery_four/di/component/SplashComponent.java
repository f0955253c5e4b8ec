/*
 * Dagger component for the SplashActivity. Build it with the SplashContract.View and AppComponent,
 * then call inject to fill the activity's @Inject fields from SplashModule.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.SplashModule;
import com.tornelia.gallery_four.mvp.contract.SplashContract;
import com.tornelia.gallery_four.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {

    /**
     * ActivityScope bindings are made once per built component, and inject fills only this
     * activity's fields.
     */
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * build() throws if view or appComponent was not supplied.
         */
        @BindsInstance
        Builder view(SplashContract.View view);

        Builder appComponent(AppComponent appComponent);

        SplashComponent build();
    }

}
