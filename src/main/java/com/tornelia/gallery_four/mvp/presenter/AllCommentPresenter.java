/*
 * Each method builds its parameter map from withToken(), adds its own fields and passes a view
 * callback to request with the flag set to true. Neither method keeps state between calls.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.AllCommentContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.Map;

import javax.inject.Inject;

/**
 * All replies of one comment, page by page, and likes on the comment or a reply (type 6).
 */
@ActivityScope
public class AllCommentPresenter extends RequestPresenter<AllCommentContract.Model, AllCommentContract.View> {
    /**
     * Replies per page; with pageNum 3 the server is asked for replies 31 to 45.
     */
    private static final int PAGE_SIZE = 15;

    @Inject
    public AllCommentPresenter(AllCommentContract.Model model, AllCommentContract.View rootView) {
        super(model, rootView);
    }

    public void allComment(int commentId, int pageNum) {
        Map<String, Object> map = withToken();
        map.put("commentId", commentId);
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        // pageNum travels back with the data, so the view can tell a first page from a later one.
        request(mModel.allComment(map), true, data -> mRootView.allCommentSuccess(data, pageNum));
    }

    public void thumbUp(int relatedId, boolean like) {
        Map<String, Object> map = withToken();
        map.put("relatedId", relatedId);
        map.put("type", 6);
        request(untyped(mModel.thumbUp(map, like)), true, data -> mRootView.thumbUpSuccess(like));
    }
}
