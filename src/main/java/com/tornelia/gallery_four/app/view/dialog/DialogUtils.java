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
    private static Dialog loadingDialog;

    public static Dialog showDialogForLoading(Activity activity) {
        cancelDialogForLoading();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(new ProgressBar(activity));
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingDialog.show();
        return loadingDialog;
    }

    public static void cancelDialogForLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
