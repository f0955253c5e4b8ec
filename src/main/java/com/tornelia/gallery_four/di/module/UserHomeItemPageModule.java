/*
 * Connects UserHomeItemPageContract.Model with UserHomeItemPageModel, so Dagger can inject the
 * interface wherever the item page's model is needed.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.UserHomeItemPageContract;
import com.tornelia.gallery_four.mvp.model.UserHomeItemPageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserHomeItemPageModule {
    @Binds
    abstract UserHomeItemPageContract.Model bindUserHomeItemPageModel(UserHomeItemPageModel model);
}
