/*
 * Makes Dagger supply AccountRegistModel wherever AccountRegistContract.Model is requested.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.AccountRegistContract;
import com.tornelia.gallery_four.mvp.model.AccountRegistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountRegistModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract AccountRegistContract.Model bindAccountRegistModel(AccountRegistModel model);
}
