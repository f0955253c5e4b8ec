/*
 * Dagger component for a CommonCommentsFragment. Build it with the fragment's view and the
 * app-wide AppComponent, then call inject to fill that fragment's fields.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.CommonCommentsModule;
import com.tornelia.gallery_four.mvp.contract.CommonCommentsContract;
import com.tornelia.gallery_four.mvp.ui.fragment.CommonCommentsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 我的评论
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommonCommentsModule.class)
public interface CommonCommentsComponent {

    void inject(CommonCommentsFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(CommonCommentsContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommonCommentsComponent build();
    }
}
