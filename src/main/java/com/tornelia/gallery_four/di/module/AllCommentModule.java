/*
 * Makes Dagger supply AllCommentModel for AllCommentContract.Model.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.AllCommentContract;
import com.tornelia.gallery_four.mvp.model.AllCommentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AllCommentModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract AllCommentContract.Model bindAllCommentModel(AllCommentModel model);
}
