/*
 * Builds a list of service entries from each entry's name and address and fills it with the result
 * of one request made in initData. A tap opens the entry's address with an ACTION_VIEW intent. The
 * request's Disposable is kept so that onDestroy can cancel it.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.ApiRequest;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.model.bean.CustomerServiceV3Bean;
import com.tornelia.gallery_four.mvp.ui.adapter.TwoLineAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

/** 联系客服: the ways to reach customer service (index/contactUs); a tap opens one's address. */
public class ContactCustomerServiceActivity extends BaseActivity<IPresenter> implements IView {
    /**
     * Set in initData and disposed in onDestroy.
     */
    private Disposable request;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_title_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(getString(R.string.title_contact_customer_service));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        // Each row is built from the bean's name and its URL through the two getters.
        TwoLineAdapter<CustomerServiceV3Bean> adapter = new TwoLineAdapter<>(CustomerServiceV3Bean::getName, CustomerServiceV3Bean::getUrl);
        // The address is parsed into a Uri and handed to the system, which picks the app that
        // handles it.
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.getItem(position).getUrl()))));
        RecyclerView recycler = findViewById(R.id.mRecyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // setNewData replaces whatever the adapter holds with the list from the response.
        request = ApiRequest.run(ApiRequest.service(this).getCustomerServiceDataV3(SPUtils.getInstance().getString("token")),
                this, adapter::setNewData);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }

    @Override
    protected void onDestroy() {
        // Cancels the request if it is still running, so its result is not delivered after the
        // screen closes.
        request.dispose();
        super.onDestroy();
    }
}
