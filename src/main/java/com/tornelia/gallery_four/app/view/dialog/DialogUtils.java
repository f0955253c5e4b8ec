package com.tornelia.gallery_four.app.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;

import com.tornelia.gallery_four.R;

/**
 * The one loading dialog the screens show while a request runs, the VIP purchase dialog and a
 * plain message dialog.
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

    /** The VIP purchase dialog: its two packs (type 1 and type 2) call the two listeners. */
    public static Dialog showByVipDialog(Activity activity, View.OnClickListener type1, View.OnClickListener type2) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_buy_vip);
        dialog.findViewById(R.id.tvBuyVipType1).setOnClickListener(type1);
        dialog.findViewById(R.id.tvBuyVipType2).setOnClickListener(type2);
        dialog.show();
        return dialog;
    }

    /** A message with one button that closes it (my publications' review reason). */
    public static Dialog showNormalDialog5(Activity activity, String message) {
        return new AlertDialog.Builder(activity).setTitle("审核说明").setMessage(message).setPositiveButton("知道了", null).show();
    }
}
