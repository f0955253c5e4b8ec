/*
 * Dagger component in ActivityScope that injects ArticleDetailsActivity, using
 * ArticleDetailsModule plus what AppComponent exposes.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.ArticleDetailsModule;
import com.tornelia.gallery_four.mvp.contract.ArticleDetailsContract;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 文章详情页面
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ArticleDetailsModule.class)
public interface ArticleDetailsComponent {

    void inject(ArticleDetailsActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here becomes injectable as ArticleDetailsContract.View. appComponent
         * must be set as well before build() succeeds.
         */
        @BindsInstance
        Builder view(ArticleDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ArticleDetailsComponent build();

    }

}
