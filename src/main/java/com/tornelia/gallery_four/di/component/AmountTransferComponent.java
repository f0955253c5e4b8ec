/*
 * Dagger component in ActivityScope that injects AmountTransferActivity, drawing on
 * AmountTransferModule and the AppComponent dependency.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.AmountTransferModule;
import com.tornelia.gallery_four.mvp.contract.AmountTransferContract;
import com.tornelia.gallery_four.mvp.ui.activity.AmountTransferActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 额度转入转出
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AmountTransferModule.class)
public interface AmountTransferComponent {

    void inject(AmountTransferActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view given here is what the graph supplies as AmountTransferContract.View.
         * appComponent is also required before build().
         */
        @BindsInstance
        Builder view(AmountTransferContract.View view);

        Builder appComponent(AppComponent appComponent);

        AmountTransferComponent build();
    }

}
