/*
 * Makes Dagger supply AnotherBarModel for AnotherBarContract.Model.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.AnotherBarContract;
import com.tornelia.gallery_four.mvp.model.AnotherBarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AnotherBarModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract AnotherBarContract.Model bindAnotherBarModel(AnotherBarModel model);
}
