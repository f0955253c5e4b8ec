/*
 * Empty AndroidViewModel that only gives CardPackActivity a view model type bound to the
 * Application.
 */
package com.tornelia.gallery_four.mvp.ui.activity.me;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CardPackViewModel extends AndroidViewModel {
    public CardPackViewModel(@NonNull Application application) {
        super(application);
    }
}
