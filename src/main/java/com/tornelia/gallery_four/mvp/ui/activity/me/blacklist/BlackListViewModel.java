/*
 * AndroidViewModel that only keeps a reference to the Application it was created with; it holds no
 * data and makes no requests.
 */
package com.tornelia.gallery_four.mvp.ui.activity.me.blacklist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BlackListViewModel extends AndroidViewModel {
    Application mApplication;

    public BlackListViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
    }
}
