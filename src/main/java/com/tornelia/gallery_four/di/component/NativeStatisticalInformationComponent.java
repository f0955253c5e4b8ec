/*
 * Dagger component for a NativeStatisticalInformationActivity. Build it with the activity's view
 * and AppComponent, then call inject to fill its @Inject fields from
 * NativeStatisticalInformationModule.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.NativeStatisticalInformationModule;
import com.tornelia.gallery_four.mvp.contract.NativeStatisticalInformationContract;
import com.tornelia.gallery_four.mvp.ui.activity.NativeStatisticalInformationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NativeStatisticalInformationModule.class)
public interface NativeStatisticalInformationComponent {

    /**
     * ActivityScope bindings are created once per component, so each activity that builds its own
     * component gets its own instances.
     */
    void inject(NativeStatisticalInformationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NativeStatisticalInformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        NativeStatisticalInformationComponent build();
    }
}
