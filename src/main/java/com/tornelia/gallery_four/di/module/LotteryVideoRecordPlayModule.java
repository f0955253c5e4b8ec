/*
 * Resolves LotteryVideoRecordPlayContract.Model to LotteryVideoRecordPlayModel for Dagger; the
 * module is abstract with one @Binds method, so it needs no instance.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.LotteryVideoRecordPlayContract;
import com.tornelia.gallery_four.mvp.model.LotteryVideoRecordPlayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryVideoRecordPlayModule {
    @Binds
    abstract LotteryVideoRecordPlayContract.Model bindLotteryVideoRecordPlayModel(LotteryVideoRecordPlayModel model);
}
