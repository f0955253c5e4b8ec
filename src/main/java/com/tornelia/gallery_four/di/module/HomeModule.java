/*
 * Dagger supplies HomeModel whenever HomeContract.Model is requested; @Binds adds no factory code
 * of its own.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.HomeContract;
import com.tornelia.gallery_four.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
