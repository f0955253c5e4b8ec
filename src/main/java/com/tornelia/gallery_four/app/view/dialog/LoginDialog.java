package com.tornelia.gallery_four.app.view.dialog;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.tornelia.gallery_four.mvp.ui.activity.LoginDialogActivity;

/**
 * Asks a visitor without a token to log in first: "去登录" opens the login screen, "取消" closes
 * the prompt.
 */
public class LoginDialog {

    public LoginDialog showDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("您还未登录，请先登录")
                .setPositiveButton("去登录", (dialog, which) -> activity.startActivity(new Intent(activity, LoginDialogActivity.class)))
                .setNegativeButton("取消", null)
                .show();
        return this;
    }
}
