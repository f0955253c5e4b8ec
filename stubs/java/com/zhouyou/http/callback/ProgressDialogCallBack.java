// Stand-in for RxEasyHttp 2.x (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http.callback;

import android.app.Dialog;

import com.zhouyou.http.subsciber.IProgressDialog;

/**
 * Shows the dialog got from the IProgressDialog while the request runs and dismisses it when the
 * request ends, whether it succeeded or failed.
 */
public abstract class ProgressDialogCallBack<T> extends CallBack<T> {

    private final IProgressDialog progressDialog;
    private final boolean isShowProgress;
    private final boolean isCancel;
    private Dialog dialog;

    public ProgressDialogCallBack(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        this.progressDialog = progressDialog;
        this.isShowProgress = isShowProgress;
        this.isCancel = isCancel;
    }

    @Override
    public void onStart() {
        if (isShowProgress) {
            dialog = progressDialog.getDialog();
            dialog.setCancelable(isCancel);
            dialog.show();
        }
    }

    @Override
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
