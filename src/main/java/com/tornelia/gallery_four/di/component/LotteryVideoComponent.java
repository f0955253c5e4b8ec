/*
 * Dagger component for a LotteryVideoActivity. It combines the bound view, LotteryVideoModule and
 * the objects AppComponent exposes, and inject fills the activity's fields.
 */
package com.tornelia.gallery_four.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.gallery_four.di.module.LotteryVideoModule;
import com.tornelia.gallery_four.mvp.contract.LotteryVideoContract;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryVideoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LotteryVideoModule.class)
public interface LotteryVideoComponent {

    void inject(LotteryVideoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Required: build throws if this view or appComponent is missing.
         */
        @BindsInstance
        Builder view(LotteryVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        LotteryVideoComponent build();
    }
}
