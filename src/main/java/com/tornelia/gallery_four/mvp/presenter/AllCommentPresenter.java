package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.AllCommentContract;
import com.tornelia.gallery_four.mvp.model.bean.AllCommentBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * All replies of one comment, page by page, and likes on the comment or a reply (type 6).
 */
@ActivityScope
public class AllCommentPresenter extends BasePresenter<AllCommentContract.Model, AllCommentContract.View> {
    private static final int PAGE_SIZE = 15;

    @Inject
    public AllCommentPresenter(AllCommentContract.Model model, AllCommentContract.View rootView) {
        super(model, rootView);
    }

    public void allComment(int commentId, int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        map.put("token", SPUtils.getInstance().getString("token"));
        request(mModel.allComment(map), data -> mRootView.allCommentSuccess((AllCommentBean) data, pageNum));
    }

    public void thumbUp(int relatedId, boolean like) {
        Map<String, Object> map = new HashMap<>();
        map.put("relatedId", relatedId);
        map.put("type", 6);
        map.put("token", SPUtils.getInstance().getString("token"));
        request(mModel.thumbUp(map, like), data -> mRootView.thumbUpSuccess(like));
    }

    /** Runs the call with the loading view; an answer that is refused goes to showMessage. */
    private void request(Observable<? extends BaseResponse> call, Consumer<Object> onSuccess) {
        addDispose(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(response -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        onSuccess.accept(response.getData());
                    } else {
                        mRootView.showMessage(response.getSubMsg());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage(String.valueOf(throwable.getMessage()));
                    }
                }));
    }
}
