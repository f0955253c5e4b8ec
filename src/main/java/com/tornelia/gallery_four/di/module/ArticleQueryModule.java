/*
 * Makes Dagger supply ArticleQueryModel wherever ArticleQueryContract.Model is requested.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.ArticleQueryContract;
import com.tornelia.gallery_four.mvp.model.ArticleQueryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArticleQueryModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract ArticleQueryContract.Model bindArticleQueryModel(ArticleQueryModel model);
}
