/*
 * Wires one LotteryHistoryActivity. The builder takes its view and AppComponent, and inject fills
 * the activity's @Inject fields from LotteryHistoryModule.
 */
package com.tornelia.gallery_four.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.gallery_four.di.module.LotteryHistoryModule;
import com.tornelia.gallery_four.mvp.contract.LotteryHistoryContract;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LotteryHistoryModule.class)
public interface LotteryHistoryComponent {

    void inject(LotteryHistoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LotteryHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        LotteryHistoryComponent build();
    }
}
