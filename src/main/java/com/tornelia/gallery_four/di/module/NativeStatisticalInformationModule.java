/*
 * Binds NativeStatisticalInformationContract.Model to NativeStatisticalInformationModel; the short
 * method name bindModel does not matter, because Dagger keys the binding by its types.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.NativeStatisticalInformationContract;
import com.tornelia.gallery_four.mvp.model.NativeStatisticalInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NativeStatisticalInformationModule {
    @Binds
    abstract NativeStatisticalInformationContract.Model bindModel(NativeStatisticalInformationModel model);
}
