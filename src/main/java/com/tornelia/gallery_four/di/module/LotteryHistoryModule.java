/*
 * Resolves LotteryHistoryContract.Model to LotteryHistoryModel; to swap the implementation, change
 * only this parameter type.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.LotteryHistoryContract;
import com.tornelia.gallery_four.mvp.model.LotteryHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryHistoryModule {
    @Binds
    abstract LotteryHistoryContract.Model bindLotteryHistoryModel(LotteryHistoryModel model);
}
