/*
 * Maps ForgetContract.Model to ForgetModel in the Dagger graph; the abstract module is never
 * instantiated.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.ForgetContract;
import com.tornelia.gallery_four.mvp.model.ForgetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetModule {
    @Binds
    abstract ForgetContract.Model bindForgetModel(ForgetModel model);
}
