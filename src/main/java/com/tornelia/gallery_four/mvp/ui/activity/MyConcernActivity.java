package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;

import com.tornelia.gallery_four.mvp.model.bean.MyConcernBean;

/**
 * The users a user follows (关注), from UserHomePageActivity with the extra "userId" (String); a row
 * opens that followed user's publications (ConcernBrowseActivity).
 */
public class MyConcernActivity extends MyUsersActivity {

    @Override
    String title() {
        return "关注";
    }

    @Override
    String path() {
        return "app/my/myConcern";
    }

    @Override
    Intent rowIntent(MyConcernBean.ListBean user) {
        return new Intent(this, ConcernBrowseActivity.class)
                .putExtra("concernedUserId", user.getUserId())
                .putExtra("nickname", user.getNickname());
    }
}
