package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;

/**
 * 登录 as a dialog over the screen whose login check opened it (its theme is a dialog's): the same
 * sign-in as LoginActivity on a smaller layout.
 */
public class LoginDialogActivity extends LoginActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_dialog;
    }
}
