/*
 * Wires one LiuheGalleryDetailActivity. The builder takes its view and AppComponent, and inject
 * fills the activity's @Inject fields from LiuheGalleryDetailModule and those two sources.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.LiuheGalleryDetailModule;
import com.tornelia.gallery_four.mvp.contract.LiuheGalleryDetailContract;
import com.tornelia.gallery_four.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LiuheGalleryDetailModule.class)
public interface LiuheGalleryDetailComponent {

    void inject(LiuheGalleryDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LiuheGalleryDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiuheGalleryDetailComponent build();
    }

}
