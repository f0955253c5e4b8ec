package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import io.reactivex.Observable;

/**
 * How the "my" lists page: a refresh asks for page 1, a load-more for the page after the last one
 * that arrived, so a failed load-more is asked for again next time.
 */
abstract class ListPresenter<M extends IModel, V extends IView> extends RequestPresenter<M, V> {
    static final int PAGE_SIZE = 10;
    /** The last page that arrived (from 1). */
    private int pageNum;

    ListPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * Asks call for page 1 (or the next page with loadmore) of the type, with the token, page size
     * and the extra fields, and hands what arrives to onPage.
     */
    <T> void page(boolean loadmore, int type, Map<String, Object> extra,
                  Function<Map<String, Object>, Observable<BaseResponse<T>>> call, BiConsumer<T, Boolean> onPage) {
        int page = loadmore ? pageNum + 1 : 1;
        Map<String, Object> map = withToken();
        map.putAll(extra);
        map.put("type", type);
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        request(call.apply(map), true, data -> {
            pageNum = page;
            onPage.accept(data, loadmore);
        });
    }

    /**
     * Lets go of the view before the pending request is disposed of, so that its end does not
     * reach a fragment whose views are already unbound.
     */
    @Override
    public void onDestroy() {
        mRootView = null;
        super.onDestroy();
    }
}
