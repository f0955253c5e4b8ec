/*
 * Wires one UserHomeLiuheFormulaFragment. The builder takes its view and AppComponent, and inject
 * fills the fragment's @Inject fields from UserHomeLiuheFormulaModule.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.UserHomeLiuheFormulaModule;
import com.tornelia.gallery_four.mvp.contract.UserHomeLiuheFormulaContract;
import com.tornelia.gallery_four.mvp.ui.fragment.UserHomeLiuheFormulaFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 用户主页-六合公式
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserHomeLiuheFormulaModule.class)
public interface UserHomeLiuheFormulaComponent {

    void inject(UserHomeLiuheFormulaFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(UserHomeLiuheFormulaContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserHomeLiuheFormulaComponent build();
    }
}
