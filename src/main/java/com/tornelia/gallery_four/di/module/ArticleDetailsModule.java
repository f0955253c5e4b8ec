/*
 * Makes Dagger supply ArticleDetailsModel wherever ArticleDetailsContract.Model is requested.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.ArticleDetailsContract;
import com.tornelia.gallery_four.mvp.model.ArticleDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArticleDetailsModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract ArticleDetailsContract.Model bindArticleDetailsModel(ArticleDetailsModel model);
}
