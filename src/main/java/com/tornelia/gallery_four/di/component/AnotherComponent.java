/*
 * Dagger component in FragmentScope that injects AnotherBarFragment using AnotherBarModule and the
 * AppComponent dependency, despite its shorter name.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.AnotherBarModule;
import com.tornelia.gallery_four.mvp.contract.AnotherBarContract;
import com.tornelia.gallery_four.mvp.ui.fragment.AnotherBarFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AnotherBarModule.class)
public interface AnotherComponent {

    void inject(AnotherBarFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the AnotherBarContract.View instance. build() requires both this and appComponent.
         */
        @BindsInstance
        Builder view(AnotherBarContract.View view);

        Builder appComponent(AppComponent appComponent);

        AnotherComponent build();
    }

}
