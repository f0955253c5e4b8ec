package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.UserHomePageContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.Map;

import javax.inject.Inject;

/**
 * Loads a user's home page header and follows or unfollows the user. The loading dialog shows
 * while a request runs; a refusal or a failure goes to showMessage.
 */
@ActivityScope
public class UserHomePagePresenter extends RequestPresenter<UserHomePageContract.Model, UserHomePageContract.View> {

    @Inject
    public UserHomePagePresenter(UserHomePageContract.Model model, UserHomePageContract.View rootView) {
        super(model, rootView);
    }

    /** map: userId (the page's user) and token (may be empty). */
    public void userHomePageIndex(Map<String, Object> map) {
        request(mModel.userHomePageIndex(map), true, data -> mRootView.getUserHomePageIndex(data));
    }

    /** map: token and concernedUserId. */
    public void concernCocern(Map<String, Object> map) {
        request(untyped(mModel.commitCocern(map)), true, data -> mRootView.getCommitCocern());
    }

    /** map: token and concernedUserId. */
    public void concernCancel(Map<String, Object> map) {
        request(untyped(mModel.concernCancel(map)), true, data -> mRootView.getCommitCancel());
    }
}
