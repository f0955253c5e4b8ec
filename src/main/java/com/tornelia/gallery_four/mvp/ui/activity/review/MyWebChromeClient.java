/*
 * Bridges a WebView to Android for three things: web permission prompts, file uploads and load
 * progress. Web permission requests become a grant/deny dialog. A file input stores the WebView's
 * callback, asks for storage read permission if needed, and otherwise launches a system chooser
 * with request code 1. The host activity has to forward its onActivityResult to
 * handleActivityResult, which hands the picked Uri back to the WebView and clears the stored
 * callback.
 */
package com.tornelia.gallery_four.mvp.ui.activity.review;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.Arrays;

public class MyWebChromeClient extends WebChromeClient {
    private final Activity activity;
    // 用来接收选择的文件
    private ValueCallback<Uri[]> filePathCallback;

    private ProgressBar progressBar;

    public MyWebChromeClient(Activity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    /**
     * Grants every resource the page asked for, or none of them. Cancelling the dialog also
     * denies, so the request gets an answer whichever way the dialog closes.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        Log.d("WebView", "Permission requested for: " + Arrays.toString(request.getResources()));
        new AlertDialog.Builder(activity)
                .setTitle("权限请求")
                .setMessage(request.getOrigin() + " 请求使用: " + Arrays.toString(request.getResources()))
                .setPositiveButton("允许", (dialog, which) -> request.grant(request.getResources()))
                .setNegativeButton("拒绝", (dialog, which) -> request.deny())
                .setOnCancelListener(dialog -> request.deny())
                .show();
    }

    /**
     * Stores the callback before the permission check. On M and later, without read-storage
     * permission, it requests that permission with code 1 and returns false without opening a
     * chooser. Otherwise it opens the chooser and returns true.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;

        // 检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false; // 返回 false，因为需要请求权限
            }
        }

        // 创建文件选择器的Intent
        openFileChooser();
        return true;
    }

    /**
     * Accepts any openable content of any MIME type; the result comes back to the activity under
     * request code 1.
     */
    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*"); // 设置文件类型，可以根据需要更改

        // 显示选择文件的 Intent
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), 1); // 在Activity中启动
    }

    // 处理文件选择结果
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (filePathCallback == null) {
            return;
        }
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri[] results = null;
            if (data != null) {
                Uri uri = data.getData(); // 获取文件 URI
                if (uri != null) {
                    results = new Uri[]{uri}; // 将 URI 提供给 WebView
                }
            }
            filePathCallback.onReceiveValue(results); // 传递文件URI给WebView
        } else {
            filePathCallback.onReceiveValue(null); // 用户取消选择或未选择文件
        }
        filePathCallback = null;
    }

    // 设置进度条
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress < 100) {
            progressBar.setVisibility(ProgressBar.VISIBLE);
            progressBar.setProgress(newProgress);
        } else {
            progressBar.setVisibility(ProgressBar.INVISIBLE);
        }
    }
}
