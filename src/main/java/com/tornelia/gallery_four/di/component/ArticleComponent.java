/*
 * Dagger component in ActivityScope that fills the injected members of ArticleActivity from
 * ArticleModule and the AppComponent dependency.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.ArticleModule;
import com.tornelia.gallery_four.mvp.contract.ArticleContract;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 文章页面
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ArticleModule.class)
public interface ArticleComponent {

    void inject(ArticleActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds this instance as ArticleContract.View for the graph. build() requires it and
         * appComponent.
         */
        @BindsInstance
        Builder view(ArticleContract.View view);

        Builder appComponent(AppComponent appComponent);

        ArticleComponent build();

    }

}
