/*
 * Empty AndroidViewModel holding only the application; the forum selection screen keeps its own
 * state.
 */
package com.tornelia.gallery_four.mvp.ui.activity.forum_last_publish;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class ForumLastPublishViewModel extends AndroidViewModel {

    public ForumLastPublishViewModel(Application application) {
        super(application);
    }
}
