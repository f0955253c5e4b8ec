package com.tornelia.gallery_four.app.utils;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a CommonService request off the main thread and answers on the main thread: the data of a
 * successful answer goes on, a refused answer (its subMsg) or a failure goes to the view's
 * showMessage.
 */
public final class ApiRequest {
    private ApiRequest() {
    }

    public static CommonService service(Context context) {
        return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommonService.class);
    }

    public static <T> Disposable run(Observable<BaseResponse<T>> call, IView view, Consumer<T> onData) {
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        onData.accept(response.getData());
                    } else {
                        view.showMessage(String.valueOf(response.getSubMsg()));
                    }
                }, throwable -> view.showMessage(String.valueOf(throwable.getMessage())));
    }

    /** For the answers that carry no data. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Disposable done(Observable<BaseResponse> call, IView view, Runnable onDone) {
        return run((Observable) call, view, data -> onDone.run());
    }
}
