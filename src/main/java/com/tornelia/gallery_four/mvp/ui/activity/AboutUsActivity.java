/*
 * Shows a titled list of the about-us entries. initData makes the title bar's back button finish
 * the screen, gives the RecyclerView a vertical LinearLayoutManager and the adapter, and then asks
 * the presenter for the data. The answer arrives in aboutUsSuccess as a map, and the adapter shows
 * each entry as two lines, its key over its value. Messages from the presenter appear as toasts.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.di.component.DaggerAboutUsComponent;
import com.tornelia.gallery_four.mvp.contract.AboutUsContract;
import com.tornelia.gallery_four.mvp.presenter.AboutUsPresenter;
import com.tornelia.gallery_four.mvp.ui.adapter.TwoLineAdapter;

import java.util.ArrayList;
import java.util.Map;

/** 关于我们: each entry the server gives, its name over its value. */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {
    /**
     * The adapter exists from construction, so it can be attached before any data arrives. The two
     * functions pick each row's first line (the entry's key) and its second line (the value).
     */
    private final TwoLineAdapter<Map.Entry<String, String>> adapter = new TwoLineAdapter<>(Map.Entry::getKey, Map.Entry::getValue);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutUsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_title_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(getString(R.string.about_us_title));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        RecyclerView recycler = findViewById(R.id.mRecyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // The request is made only after the adapter is attached, so aboutUsSuccess always has a
        // list to fill.
        mPresenter.getMyAboutUsData();
    }

    @Override
    public void aboutUsSuccess(Map<String, String> about) {
        // The entries are copied into a new list in the map's own iteration order; an empty map
        // gives an empty list.
        adapter.setNewData(new ArrayList<>(about.entrySet()));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }
}
