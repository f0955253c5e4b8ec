/*
 * Any injection point that asks for DiscountsDetailsContract.Model gets the DiscountsDetailsModel
 * instance that the Dagger graph builds.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.DiscountsDetailsContract;
import com.tornelia.gallery_four.mvp.model.DiscountsDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DiscountsDetailsModule {
    @Binds
    abstract DiscountsDetailsContract.Model bindDiscountsDetailsModel(DiscountsDetailsModel model);
}
