/*
 * Maps SilkBagContract.Model to SilkBagModel so the Dagger graph can inject the contract's model
 * interface.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.SilkBagContract;
import com.tornelia.gallery_four.mvp.model.SilkBagModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SilkBagModule {
    @Binds
    abstract SilkBagContract.Model bindSilkBagModel(SilkBagModel model);
}
