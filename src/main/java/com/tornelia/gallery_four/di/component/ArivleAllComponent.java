/*
 * Dagger component in FragmentScope that injects ArivleAllFragment, combining ArivleAllModule with
 * bindings from the AppComponent dependency.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.ArivleAllModule;
import com.tornelia.gallery_four.mvp.contract.ArivleAllContract;
import com.tornelia.gallery_four.mvp.ui.fragment.ArivleAllFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 文章所有
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ArivleAllModule.class)
public interface ArivleAllComponent {

    void inject(ArivleAllFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The instance passed here is supplied as ArivleAllContract.View. Both setters must be
         * called before build().
         */
        @BindsInstance
        Builder view(ArivleAllContract.View view);

        Builder appComponent(AppComponent appComponent);

        ArivleAllComponent build();
    }

}
