// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/** Creates each Retrofit service once and hands out the same instance afterwards. */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    @Inject
    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mServices.put(service, instance);
        }
        return (T) instance;
    }
}
