/*
 * Dagger component in ActivityScope that performs member injection on AllCommentActivity with
 * bindings from AllCommentModule and AppComponent.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.AllCommentModule;
import com.tornelia.gallery_four.mvp.contract.AllCommentContract;
import com.tornelia.gallery_four.mvp.ui.activity.AllCommentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 全部评论页面
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AllCommentModule.class)
public interface AllCommentComponent {

    void inject(AllCommentActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds this instance as AllCommentContract.View. It and appComponent must both be
         * supplied before build().
         */
        @BindsInstance
        Builder view(AllCommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        AllCommentComponent build();

    }

}
