/*
 * Lets Dagger inject UserHomePageContract.Model by supplying UserHomePageModel, which the graph
 * must be able to build for the component to compile.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.UserHomePageContract;
import com.tornelia.gallery_four.mvp.model.UserHomePageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserHomePageModule {
    @Binds
    abstract UserHomePageContract.Model bindUserHomePageModel(UserHomePageModel model);
}
