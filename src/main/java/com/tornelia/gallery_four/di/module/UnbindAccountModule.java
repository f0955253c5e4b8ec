/*
 * Binds UnbindAccountContract.Model to UnbindAccountModel; the parameter type is the
 * implementation Dagger builds and hands out.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.UnbindAccountContract;
import com.tornelia.gallery_four.mvp.model.UnbindAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UnbindAccountModule {
    @Binds
    abstract UnbindAccountContract.Model bindUnbindAccountModel(UnbindAccountModel model);
}
