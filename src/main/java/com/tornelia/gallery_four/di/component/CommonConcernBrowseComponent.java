/*
 * Wires one CommonConcernBrowseFragment. The builder takes its view and AppComponent, and inject
 * then fills the fragment's @Inject fields from CommonConcernBrowseModule.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.CommonConcernBrowseModule;
import com.tornelia.gallery_four.mvp.contract.CommonConcernBrowseContract;
import com.tornelia.gallery_four.mvp.ui.fragment.CommonConcernBrowseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 关注浏览
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommonConcernBrowseModule.class)
public interface CommonConcernBrowseComponent {

    void inject(CommonConcernBrowseFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(CommonConcernBrowseContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommonConcernBrowseComponent build();
    }
}
