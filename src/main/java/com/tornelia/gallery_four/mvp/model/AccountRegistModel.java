/*
 * Serves account registration. getCode sends a parameter map to request a code, and regist posts
 * the form as multipart parts and gets back a LoginBean response. Each call looks up CommonService
 * through the repository manager.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.AccountRegistContract;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.LoginBean;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AccountRegistModel extends BaseModel implements AccountRegistContract.Model {
    @Inject
    public AccountRegistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getCode(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCode(map);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> regist(List<MultipartBody.Part> parts) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).regist(parts);
    }
}
