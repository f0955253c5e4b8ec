package com.tornelia.gallery_four.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The one loading dialog the screens show while a request runs.
 */
public class DialogUtils {
    /** The dialog on screen, or null; screens check it before cancelling. */
    public static Dialog mLoadingDialog;

    public static Dialog showDialogForLoading(Activity activity) {
        cancelDialogForLoading();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        mLoadingDialog = new Dialog(activity);
        mLoadingDialog.setContentView(new ProgressBar(activity));
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        if (mLoadingDialog.getWindow() != null) {
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mLoadingDialog.show();
        return mLoadingDialog;
    }

    /** The same dialog, which the back key can't close (while a share app is being opened). */
    public static Dialog showDialogForLoading2(Activity activity) {
        Dialog dialog = showDialogForLoading(activity);
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        return dialog;
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }
}
