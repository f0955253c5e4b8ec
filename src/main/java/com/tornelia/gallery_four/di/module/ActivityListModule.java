/*
 * Makes Dagger supply ActivityListModel wherever ActivityListContract.Model is requested.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.ActivityListContract;
import com.tornelia.gallery_four.mvp.model.ActivityListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActivityListModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract ActivityListContract.Model bindActivityListModel(ActivityListModel model);
}
