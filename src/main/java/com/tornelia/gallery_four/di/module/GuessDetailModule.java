/*
 * Binds GuessDetailContract.Model to GuessDetailModel; Dagger must be able to build
 * GuessDetailModel itself for this binding to resolve.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.GuessDetailContract;
import com.tornelia.gallery_four.mvp.model.GuessDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GuessDetailModule {
    @Binds
    abstract GuessDetailContract.Model bindGuessDetailModel(GuessDetailModel model);
}
