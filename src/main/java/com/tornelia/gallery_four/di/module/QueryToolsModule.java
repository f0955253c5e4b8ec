/*
 * Dagger supplies QueryToolsModel to every QueryToolsContract.Model injection point through this
 * single @Binds declaration.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.QueryToolsContract;
import com.tornelia.gallery_four.mvp.model.QueryToolsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QueryToolsModule {
    @Binds
    abstract QueryToolsContract.Model bindQueryToolsModel(QueryToolsModel model);
}
