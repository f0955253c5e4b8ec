/*
 * Wires one FindDetailsActivity. It binds its FindDetailsContract.View, pulls app-wide objects
 * from AppComponent and adds FindDetailsModule's bindings, and inject fills the activity's fields.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.FindDetailsModule;
import com.tornelia.gallery_four.mvp.contract.FindDetailsContract;
import com.tornelia.gallery_four.mvp.ui.activity.FindDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FindDetailsModule.class)
public interface FindDetailsComponent {

    void inject(FindDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * build throws if this view or appComponent was never supplied.
         */
        @BindsInstance
        Builder view(FindDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        FindDetailsComponent build();
    }

}
