/*
 * Binds UserHomeLiuheFormulaContract.Model to UserHomeLiuheFormulaModel; Dagger builds that model
 * and returns it for each request of the contract type.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.UserHomeLiuheFormulaContract;
import com.tornelia.gallery_four.mvp.model.UserHomeLiuheFormulaModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserHomeLiuheFormulaModule {
    @Binds
    abstract UserHomeLiuheFormulaContract.Model bindUserHomeLiuheFormulaModel(UserHomeLiuheFormulaModel model);
}
