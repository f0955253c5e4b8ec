/*
 * Opens a web address inside the app under a given title. initData sets the title bar text from
 * the "title" extra, makes the back button finish the screen, and loads the "url" extra in the
 * WebView.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * A web page inside the app: the extra "url" in a WebView under the extra "title".
 */
public class WebActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.webView);
        // Scripts on the loaded page run only with this turned on.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links stay in this page instead of opening the browser.
        webView.setWebViewClient(new WebViewClient());
        // Loading starts here, after the client is set, so links followed from the very first page
        // also stay in the WebView.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
