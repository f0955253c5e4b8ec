/*
 * Tells Dagger to hand out CommonThumbUpModel wherever CommonThumbUpContract.Model is injected, so
 * callers depend only on the interface.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.CommonThumbUpContract;
import com.tornelia.gallery_four.mvp.model.CommonThumbUpModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonThumbUpModule {
    @Binds
    abstract CommonThumbUpContract.Model bindCommonThumbUpModel(CommonThumbUpModel model);
}
