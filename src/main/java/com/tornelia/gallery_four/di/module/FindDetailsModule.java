/*
 * Lets Dagger satisfy FindDetailsContract.Model with FindDetailsModel, so users of the contract
 * never name the concrete model class.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.FindDetailsContract;
import com.tornelia.gallery_four.mvp.model.FindDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindDetailsModule {
    @Binds
    abstract FindDetailsContract.Model bindFindDetailsModel(FindDetailsModel model);
}
