/*
 * Used by CommonConcernBrowseComponent to supply CommonConcernBrowseModel for
 * CommonConcernBrowseContract.Model.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.CommonConcernBrowseContract;
import com.tornelia.gallery_four.mvp.model.CommonConcernBrowseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonConcernBrowseModule {
    /**
     * Abstract, so Dagger aliases the type; the model must itself be injectable.
     */
    @Binds
    abstract CommonConcernBrowseContract.Model bindCommonConcernBrowseModel(CommonConcernBrowseModel model);
}
