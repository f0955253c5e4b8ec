/*
 * Connects LiuheGalleryDetailContract.Model to LiuheGalleryDetailModel in the Dagger graph, so
 * dependents see only the interface.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.LiuheGalleryDetailContract;
import com.tornelia.gallery_four.mvp.model.LiuheGalleryDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiuheGalleryDetailModule {
    @Binds
    abstract LiuheGalleryDetailContract.Model bindLiuheGalleryDetailModel(LiuheGalleryDetailModel model);
}
