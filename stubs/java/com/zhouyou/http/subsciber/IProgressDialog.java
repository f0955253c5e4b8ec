// Stand-in for RxEasyHttp 2.x (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http.subsciber;

import android.app.Dialog;

/**
 * Supplies the dialog a ProgressDialogCallBack shows during its request.
 */
public interface IProgressDialog {

    Dialog getDialog();
}
