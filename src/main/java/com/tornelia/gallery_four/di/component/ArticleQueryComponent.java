/*
 * Dagger component in ActivityScope that performs member injection on ArticleQueryActivity with
 * bindings from ArticleQueryModule and AppComponent.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.ArticleQueryModule;
import com.tornelia.gallery_four.mvp.contract.ArticleQueryContract;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleQueryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ArticleQueryModule.class)
public interface ArticleQueryComponent {

    void inject(ArticleQueryActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Supplies the ArticleQueryContract.View instance. build() needs both it and appComponent.
         */
        @BindsInstance
        Builder view(ArticleQueryContract.View view);

        Builder appComponent(AppComponent appComponent);

        ArticleQueryComponent build();

    }

}
