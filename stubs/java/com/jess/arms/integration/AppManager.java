// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** Tracks the app's living activities, starts new ones from the top one and finishes them by class. */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivityList = new ArrayList<>();
    private Application mApplication;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (mApplication != application) {
            if (mApplication != null) {
                mApplication.unregisterActivityLifecycleCallbacks(this);
            }
            mActivityList.clear();
            mCurrentActivity = null;
            mApplication = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Nullable
    public Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        Context context = top != null ? top : mApplication;
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void killActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mActivityList.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mActivityList.remove(activity);
    }
}
