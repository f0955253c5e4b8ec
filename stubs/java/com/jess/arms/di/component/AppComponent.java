// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.BindsInstance;
import dagger.Component;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** App-wide objects that every screen component depends on. */
@Singleton
@Component(modules = ClientModule.class)
public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        /** The client the Retrofit services run on (the app adds its interceptors to it). */
        @BindsInstance
        Builder okHttpClient(OkHttpClient client);

        @BindsInstance
        Builder baseUrl(HttpUrl baseUrl);

        AppComponent build();
    }
}
