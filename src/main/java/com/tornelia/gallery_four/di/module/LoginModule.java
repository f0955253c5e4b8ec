/*
 * Binds LoginContract.Model to LoginModel so Dagger can inject the interface; the module holds
 * only this declaration.
 */
package com.tornelia.gallery_four.di.module;

import com.tornelia.gallery_four.mvp.contract.LoginContract;
import com.tornelia.gallery_four.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
