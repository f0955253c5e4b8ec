/*
 * Makes Dagger supply ArivleAllModel for ArivleAllContract.Model.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.ArivleAllContract;
import com.tornelia.gallery_four.mvp.model.ArivleAllModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArivleAllModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract ArivleAllContract.Model bindArivleAllModel(ArivleAllModel model);
}
