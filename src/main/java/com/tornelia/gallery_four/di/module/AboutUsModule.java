/*
 * Tells Dagger to hand out AboutUsModel for AboutUsContract.Model.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.AboutUsContract;
import com.tornelia.gallery_four.mvp.model.AboutUsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutUsModule {
    /**
     * Abstract, so Dagger aliases the type and nothing is called.
     */
    @Binds
    abstract AboutUsContract.Model bindAboutUsModel(AboutUsModel model);
}
