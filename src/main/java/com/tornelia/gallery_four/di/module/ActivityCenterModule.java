/*
 * Makes Dagger supply ActivityCenterModel wherever ActivityCenterContract.Model is requested.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.ActivityCenterContract;
import com.tornelia.gallery_four.mvp.model.ActivityCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActivityCenterModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract ActivityCenterContract.Model bindActivityCenterModel(ActivityCenterModel model);
}
