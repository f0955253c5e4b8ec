/*
 * Binds SplashContract.Model to SplashModel; Dagger resolves the interface by its return type, not
 * by the method name.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.SplashContract;
import com.tornelia.gallery_four.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {
    @Binds
    abstract SplashContract.Model bindSplashModel(SplashModel model);
}
