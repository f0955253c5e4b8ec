/*
 * Wires one GuessDetailActivity. The builder takes its view and AppComponent, and inject fills the
 * activity's @Inject fields from GuessDetailModule.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.GuessDetailModule;
import com.tornelia.gallery_four.mvp.contract.GuessDetailContract;
import com.tornelia.gallery_four.mvp.ui.activity.GuessDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GuessDetailModule.class)
public interface GuessDetailComponent {

    void inject(GuessDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, and build throws if it was never set.
         */
        @BindsInstance
        Builder view(GuessDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        GuessDetailComponent build();
    }
}
