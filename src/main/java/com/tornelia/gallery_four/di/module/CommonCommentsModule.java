/*
 * Used by CommonCommentsComponent to supply CommonCommentsModel for CommonCommentsContract.Model.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.CommonCommentsContract;
import com.tornelia.gallery_four.mvp.model.CommonCommentsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonCommentsModule {
    /**
     * Abstract, so Dagger aliases the type and calls nothing.
     */
    @Binds
    abstract CommonCommentsContract.Model bindCommonCommentsModel(CommonCommentsModel model);
}
