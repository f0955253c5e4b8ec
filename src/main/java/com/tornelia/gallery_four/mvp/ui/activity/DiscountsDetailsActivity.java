/*
 * Shows one article. Dagger injects the presenter; initData sets the title from the intent and
 * asks the presenter for the detail by id; the presenter answers through getDetailSuccess. The
 * picture is loaded with Glide and the HTML body is rendered in a WebView. showLoading and
 * hideLoading are the contract's hooks for the blocking loading dialog.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerDiscountsDetailsComponent;
import com.tornelia.gallery_four.mvp.contract.DiscountsDetailsContract;
import com.tornelia.gallery_four.mvp.model.bean.DiscountsDetailBean;
import com.tornelia.gallery_four.mvp.presenter.DiscountsDetailsPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.suntek.commonlibrary.utils.ToastUtils;

/**
 * One help or discount article: the title passed in "HelpDescription", then the article's picture
 * and its HTML body, asked for with the id passed in "advertId".
 */
public class DiscountsDetailsActivity extends BaseActivity<DiscountsDetailsPresenter> implements DiscountsDetailsContract.View {

    /**
     * No code in this class assigns these views, so they must be set before initData, which writes
     * to titleName at once.
     */
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    RelativeLayout rlTitleLayout;
    ImageView ivDiscountsImg;
    WebView webBannertext;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDiscountsDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discounts_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText(getIntent().getStringExtra("HelpDescription"));
        // A missing id extra sends 0.
        mPresenter.getArticleMarketHelpDetail(getIntent().getIntExtra("advertId", 0));
    }

    @Override
    public void getDetailSuccess(DiscountsDetailBean bean) {
        // The server's title is used only when the intent gave none, so a title passed in always
        // takes precedence.
        if (TextUtils.isEmpty(titleName.getText()) && bean.getTitle() != null) {
            titleName.setText(bean.getTitle());
        }
        // An empty or null path hides the picture instead of loading it.
        if (TextUtils.isEmpty(bean.getFilePath())) {
            ivDiscountsImg.setVisibility(View.GONE);
        } else {
            ivDiscountsImg.setVisibility(View.VISIBLE);
            // The placeholder shows while the picture loads; the error image replaces it if the
            // load fails.
            Glide.with(this).load(bean.getFilePath())
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error))
                    .into(ivDiscountsImg);
        }
        // The base URL is null, so relative links in the body have nothing to resolve against; a
        // null body renders as an empty page.
        webBannertext.loadDataWithBaseURL(null, bean.getContent() == null ? "" : bean.getContent(),
                "text/html; charset=UTF-8", "utf-8", null);
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {
        // The dialog is shown and cancelled through static DialogUtils calls that take no handle.
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }
}
