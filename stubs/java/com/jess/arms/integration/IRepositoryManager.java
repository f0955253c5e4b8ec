// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
