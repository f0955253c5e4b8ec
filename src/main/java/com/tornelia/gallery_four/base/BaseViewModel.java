/*
 * Gives view models the Application through AndroidViewModel and a TAG holding the concrete
 * subclass's simple name.
 */
package com.tornelia.gallery_four.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    protected final String TAG = this.getClass().getSimpleName();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
