/*
 * Wires one LotteryVideoRecordPlayActivity. The builder takes its view and AppComponent, and
 * inject fills the activity's @Inject fields from LotteryVideoRecordPlayModule.
 */
package com.tornelia.gallery_four.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.gallery_four.di.module.LotteryVideoRecordPlayModule;
import com.tornelia.gallery_four.mvp.contract.LotteryVideoRecordPlayContract;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryVideoRecordPlayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LotteryVideoRecordPlayModule.class)
public interface LotteryVideoRecordPlayComponent {

    void inject(LotteryVideoRecordPlayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LotteryVideoRecordPlayContract.View view);

        Builder appComponent(AppComponent appComponent);

        LotteryVideoRecordPlayComponent build();
    }
}
