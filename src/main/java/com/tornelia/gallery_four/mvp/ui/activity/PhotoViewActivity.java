package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.ImageUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * A gallery picture on its own, over black, fitted to the screen. Started with the extra "url":
 * the picture's encrypted address (see ImageUtils.setImage64). A tap closes it.
 */
public class PhotoViewActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView ivPhoto = findViewById(R.id.ivPhoto);
        ImageUtils.setImage64(this, this, ivPhoto, getIntent().getStringExtra("url"),
                R.mipmap.ic_placeholder2, R.mipmap.ic_error, false);
        ivPhoto.setOnClickListener(v -> finish());
    }
}
