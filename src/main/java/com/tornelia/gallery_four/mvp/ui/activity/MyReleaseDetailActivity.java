/*
 * Shows the review state from the "sReasonsFailure" extra right away, then posts token, type and
 * id to app/my/myPublishDetail. When the JSON answer reports success, it fills the title, time and
 * HTML content. Both failure paths, a request error and an answer whose success flag is false, end
 * in a toast and leave those three fields as the layout sets them.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.MyPublishDetailBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * One of my publications that is not approved (yet), from MyReleaseActivity: extras "type" (int, 3
 * article or 2 discovery post), "id" and "sReasonsFailure" (Strings, the reason empty while it
 * waits for review). Shows the review state and the publication as written.
 */
public class MyReleaseDetailActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_release_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle("发布详情");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        String reason = getIntent().getStringExtra("sReasonsFailure");
        ((TextView) findViewById(R.id.tvReason)).setText(TextUtils.isEmpty(reason) ? "审核中" : "审核失败：" + reason);
        Map<String, String> map = new HashMap<>();
        // The request carries the token stored in SPUtils under "token".
        map.put("token", SPUtils.getInstance().getString("token"));
        // A missing "type" extra is sent as "0".
        map.put("type", String.valueOf(getIntent().getIntExtra("type", 0)));
        map.put("id", getIntent().getStringExtra("id"));
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/myPublishDetail").params(map).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Shows the request error's message; the publication fields stay unfilled.
                Utils.myShowToast(MyReleaseDetailActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                // The TypeToken keeps the generic argument, so Gson builds data as a
                // MyPublishDetailBean rather than a plain map.
                BaseResponse<MyPublishDetailBean> answer = new Gson().fromJson(response, new TypeToken<BaseResponse<MyPublishDetailBean>>() {
                }.getType());
                // Only a successful answer reaches the fields; getSubMsg carries the server's
                // explanation for the toast.
                if (!answer.isSuccess()) {
                    Utils.myShowToast(MyReleaseDetailActivity.this, answer.getSubMsg());
                    return;
                }
                ((TextView) findViewById(R.id.tvTitle)).setText(answer.getData().getTitle());
                ((TextView) findViewById(R.id.tvTime)).setText(answer.getData().getCreateTime());
                ((TextView) findViewById(R.id.tvContent)).setText(Html.fromHtml(answer.getData().getContent(), Html.FROM_HTML_MODE_COMPACT));
            }
        });
    }
}
