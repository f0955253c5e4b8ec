/*
 * Makes Dagger supply ArticleModel for ArticleContract.Model.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.ArticleContract;
import com.tornelia.gallery_four.mvp.model.ArticleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArticleModule {
    /**
     * The model must itself be injectable for this alias to resolve.
     */
    @Binds
    abstract ArticleContract.Model bindArticleModel(ArticleModel model);
}
