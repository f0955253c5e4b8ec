package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;

import com.tornelia.gallery_four.mvp.model.bean.MyConcernBean;

/**
 * The fans of a user (粉丝), from UserHomePageActivity with the extra "userId" (String); a row opens
 * the fan's home page.
 */
public class MyFansActivity extends MyUsersActivity {

    @Override
    String title() {
        return "粉丝";
    }

    @Override
    String path() {
        return "app/my/myFans";
    }

    @Override
    Intent rowIntent(MyConcernBean.ListBean user) {
        return new Intent(this, UserHomePageActivity.class).putExtra("concernedUserId", user.getUserId());
    }
}
