package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.MineBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * A user's home page: its header, and following or unfollowing the user.
 */
public interface UserHomePageContract {
    interface View extends IView {
        void getUserHomePageIndex(MineBean mineBean);

        /** The follow went through. */
        void getCommitCocern();

        /** The unfollow went through. */
        void getCommitCancel();
    }

    interface Model extends IModel {
        Observable<BaseResponse<MineBean>> userHomePageIndex(Map<String, Object> map);

        Observable<BaseResponse> commitCocern(Map<String, Object> map);

        Observable<BaseResponse> concernCancel(Map<String, Object> map);
    }
}
