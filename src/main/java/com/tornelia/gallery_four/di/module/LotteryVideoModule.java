/*
 * Whenever LotteryVideoContract.Model is injected, Dagger provides LotteryVideoModel, which the
 * graph must itself be able to build.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.LotteryVideoContract;
import com.tornelia.gallery_four.mvp.model.LotteryVideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryVideoModule {
    @Binds
    abstract LotteryVideoContract.Model bindLotteryVideoModel(LotteryVideoModel model);
}
