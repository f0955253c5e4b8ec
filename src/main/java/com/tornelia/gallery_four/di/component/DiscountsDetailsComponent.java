/*
 * Dagger component for a DiscountsDetailsActivity. The builder takes its view and AppComponent,
 * and inject fills the activity's @Inject fields using DiscountsDetailsModule.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.DiscountsDetailsModule;
import com.tornelia.gallery_four.mvp.contract.DiscountsDetailsContract;
import com.tornelia.gallery_four.mvp.ui.activity.DiscountsDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DiscountsDetailsModule.class)
public interface DiscountsDetailsComponent {

    /**
     * ActivityScope bindings are created once per component, so they live as long as the activity
     * keeps this component.
     */
    void inject(DiscountsDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DiscountsDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        DiscountsDetailsComponent build();
    }

}
