/*
 * Builds a title-less dialog from dialog_set_pay_pwd whose confirm button checks the typed
 * password before handing it on and whose cancel button only dismisses.
 */
package com.tornelia.gallery_four.app.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.tornelia.gallery_four.R;

/**
 * Asks for the pay password. "Confirm" hands a non-empty password to
 * {@link AddPayCardInterFace#submitRequest}; the caller closes the dialog. The field is cleared
 * each time the dialog is shown.
 */
public class SetPayPwdDialog extends Dialog {
    private final Activity mActivity;
    private final AddPayCardInterFace mInterFace;
    private final EditText etPayPwd;

    public interface AddPayCardInterFace {
        void submitRequest(String transPassword);
    }

    public SetPayPwdDialog(Activity activity, AddPayCardInterFace interFace) {
        super(activity);
        mActivity = activity;
        mInterFace = interFace;
        // The window feature has to be requested before setContentView, since Android rejects the
        // request once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_set_pay_pwd);
        etPayPwd = findViewById(R.id.etPayPwd);
        findViewById(R.id.tvPayPwdCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvPayPwdConfirm).setOnClickListener(v -> {
            // Trimming means input of only spaces counts as empty and gets the toast instead of
            // being submitted.
            String password = etPayPwd.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                Toast.makeText(mActivity, R.string.pay_pwd_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            mInterFace.submitRequest(password);
        });
    }

    @Override
    public void show() {
        // Clearing happens before super.show, so the field is already empty when the window
        // appears.
        etPayPwd.setText("");
        super.show();
    }
}
