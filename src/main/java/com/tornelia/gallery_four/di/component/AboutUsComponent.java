/*
 * Dagger component scoped to ActivityScope. It injects AboutUsActivity using bindings from
 * AboutUsModule and from the AppComponent it depends on.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.AboutUsModule;
import com.tornelia.gallery_four.mvp.contract.AboutUsContract;
import com.tornelia.gallery_four.mvp.ui.activity.AboutUsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AboutUsModule.class)
public interface AboutUsComponent {

    void inject(AboutUsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, and both it and appComponent must be supplied before
         * build().
         */
        @BindsInstance
        Builder view(AboutUsContract.View view);

        Builder appComponent(AppComponent appComponent);

        AboutUsComponent build();
    }

}
