/*
 * Used by CommonReleaseComponent to supply CommonReleaseModel for CommonReleaseContract.Model.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.CommonReleaseContract;
import com.tornelia.gallery_four.mvp.model.CommonReleaseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonReleaseModule {
    /**
     * Abstract, so Dagger aliases the type and calls nothing.
     */
    @Binds
    abstract CommonReleaseContract.Model bindCommonReleaseModel(CommonReleaseModel model);
}
