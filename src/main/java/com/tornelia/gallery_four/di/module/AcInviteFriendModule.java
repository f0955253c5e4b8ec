/*
 * Makes Dagger supply AcInviteFriendModel wherever AcInviteFriendContract.Model is requested.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.AcInviteFriendContract;
import com.tornelia.gallery_four.mvp.model.AcInviteFriendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AcInviteFriendModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract AcInviteFriendContract.Model bindAcInviteFriendModel(AcInviteFriendModel model);
}
