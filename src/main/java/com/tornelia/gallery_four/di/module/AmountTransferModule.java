/*
 * Makes Dagger supply AmountTransferModel wherever AmountTransferContract.Model is requested.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.AmountTransferContract;
import com.tornelia.gallery_four.mvp.model.AmountTransferModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AmountTransferModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract AmountTransferContract.Model bindAmountTransferModel(AmountTransferModel model);
}
