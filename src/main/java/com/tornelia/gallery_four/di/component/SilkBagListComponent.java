/*
 * Serves SilkBagListActivity and NativeToolChestsActivity with SilkBagModule and AppComponent.
 * Each built component holds one SilkBagContract.View, and the module's bindings use that view for
 * whichever activity inject is called on.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.SilkBagModule;
import com.tornelia.gallery_four.mvp.contract.SilkBagContract;
import com.tornelia.gallery_four.mvp.ui.activity.NativeToolChestsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.SilkBagListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/** The silk-bag screens: the year's tips and the tool chest, which shows today's tip. */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SilkBagModule.class)
public interface SilkBagListComponent {

    void inject(SilkBagListActivity activity);

    /**
     * A separate inject method is needed because Dagger matches inject targets by their declared
     * type.
     */
    void inject(NativeToolChestsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SilkBagContract.View view);

        Builder appComponent(AppComponent appComponent);

        SilkBagListComponent build();
    }
}
