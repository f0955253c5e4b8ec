/*
 * Dagger component in ActivityScope that fills the injected members of AcInviteFriendActivity,
 * combining AcInviteFriendModule with the dependency AppComponent.
 */
package com.tornelia.gallery_four.di.component;

import com.tornelia.gallery_four.di.module.AcInviteFriendModule;
import com.tornelia.gallery_four.mvp.contract.AcInviteFriendContract;
import com.tornelia.gallery_four.mvp.ui.activity.AcInviteFriendActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *  邀请朋友页面
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AcInviteFriendModule.class)
public interface AcInviteFriendComponent {

    void inject(AcInviteFriendActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view given here can be injected as AcInviteFriendContract.View wherever this
         * component needs it. Build fails if this or appComponent is left unset.
         */
        @BindsInstance
        AcInviteFriendComponent.Builder view(AcInviteFriendContract.View view);

        AcInviteFriendComponent.Builder appComponent(AppComponent appComponent);

        AcInviteFriendComponent build();

    }

}
