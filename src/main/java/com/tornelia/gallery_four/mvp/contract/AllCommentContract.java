/*
 * Pages through comments and toggles likes: allComment's bean reaches allCommentSuccess with a
 * page number, and thumbUp's like flag comes back in thumbUpSuccess, so the View knows which
 * direction succeeded.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.AllCommentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface AllCommentContract {
    interface View extends IView {
        void allCommentSuccess(AllCommentBean bean, int pageNum);

        void thumbUpSuccess(boolean like);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AllCommentBean>> allComment(Map<String, Object> map);

        Observable<BaseResponse> thumbUp(Map<String, Object> map, boolean like);
    }
}
