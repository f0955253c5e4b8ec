// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/** Implemented by the Application that holds the app-wide Dagger component. */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
