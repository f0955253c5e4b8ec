/*
 * Collects the last registration details (nickname, invite code and an optional avatar), then
 * registers the account once a verification page in a WebView reports success. Mobile, password
 * and verification code arrive through onNewIntent, while text watchers and the picture-selector
 * callback keep nickname, inviteCode and urlPath current. Pressing complete shows the WebView,
 * whose JavaScript calls jsBridge.getData with a JSON result. On success, a multipart form is
 * built from all these fields and sent through RegisterV2ViewModel.regist. The loginBean observer
 * then stores the session values, closes the login and register screens and starts a fresh
 * MainActivity.
 */
package com.tornelia.gallery_four.mvp.ui.activity.register;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.image.PictureSelectorCallbackListener;
import com.tornelia.gallery_four.app.image.PictureSelectorUtils;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.verification_code.VerificationResult;
import com.tornelia.gallery_four.app.view.dialog.BottomIosSelectDialog;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityRegistSetMessageBinding;
import com.tornelia.gallery_four.mvp.ui.activity.MainActivity;
import com.tornelia.gallery_four.mvp.ui.activity.login.LoginV2Activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 注册设置个人信息
 */
public class RegisterSetMessageActivity extends BaseActivity<ActivityRegistSetMessageBinding, RegisterV2ViewModel> implements InterfaceRequestStatus, BottomIosSelectDialog.Interface, PictureSelectorCallbackListener {

    /**
     * Form values read when verification succeeds; each stays null until its watcher or the picker
     * sets it, and empty ones are left out of the request.
     */
    String nickname, urlPath, inviteCode;
    /**
     * Filled only by onNewIntent and sent unchanged as required form parts.
     */
    String mobile, password, validateCode;

    @Override
    protected int getContentView() {
        return R.layout.activity_regist_set_message;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The "mobileCode" extra is stored as validateCode, the name used for the form part.
        mobile = intent.getStringExtra("mobile");
        password = intent.getStringExtra("password");
        validateCode = intent.getStringExtra("mobileCode");
        Log.e(TAG, "onNewIntent===mobile==" + mobile);
    }

    @Override
    protected void initView() {
        // Exposes ProxyClick to the layout's data binding, so its buttons call clickComplete and
        // clickBottomIosSelectDialog.
        dataBinding.setClick(new ProxyClick());
    }

    @Override
    protected void initData() {
        initWebView(this);
    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.mTitleBar;
    }

    @Override
    protected void initClickListener() {
        // Type 1 routes edits to nickname and type 2 to inviteCode.
        initTextChangedListener(dataBinding.etNickname, 1);
        initTextChangedListener(dataBinding.etInviteCode, 2);
    }

    /**
     * 初始化 ViewModel
     */
    @Override
    protected RegisterV2ViewModel intiViewModel() {
        return new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).get(RegisterV2ViewModel.class);
    }

    /**
     * 显示加载框
     */
    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void selectedCamera() {
        // Both picker paths report back through onResultCallbackListener, since this activity is
        // passed as the callback.
        PictureSelectorUtils.getInstance().openCamera(this, this);
    }

    @Override
    public void selectedAlbum() {
        PictureSelectorUtils.getInstance().openGallery(this, this, 1);
    }

    @Override
    public void selectedVideo() {

    }

    @Override
    public void onResultCallbackListener(ArrayList<LocalMedia> result) {
        Log.e(TAG, "onResultCallbackListener===result===" + mGson.toJson(result));
        // For each item the compressed path wins, then a non-empty real path, then the plain path;
        // the loop leaves urlPath at the last item, and an empty result keeps the earlier value.
        for (LocalMedia media : result) {
            if (media.isCompressed()) {
                urlPath = media.getCompressPath();
            } else {
                if (!TextUtils.isEmpty(media.getRealPath())) {
                    urlPath = media.getRealPath();
                } else {
                    urlPath = media.getPath();
                }
            }
        }
        // Shows the chosen file in the header as a centre-cropped circle, falling back to the
        // launcher icon if loading fails.
        Glide.with(this)
                .load(Uri.fromFile(new File(urlPath)))
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new CircleCrop())
                        .error(R.mipmap.ic_launcher))
                .into(this.dataBinding.header);
    }

    /**
     * 初始化 webView
     */
    private void initWebView(InterfaceRequestStatus mInterfaceRequestStatus) {
        // 0 is fully transparent ARGB.
        dataBinding.mWebView.setBackgroundColor(0); // 设置背景色
        WebSettings settings = dataBinding.mWebView.getSettings();
        settings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // The local verification page is loaded fresh each time rather than from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置webview子项在容器中打开
        dataBinding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // the WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        // 设置与JS交互的权限
        settings.setJavaScriptEnabled(true);
        class JsBridgeSlidingVerificationCode {
            /**
             * Only annotated methods can be called from the page's JavaScript, which reaches this
             * object under the name jsBridge.
             */
            @JavascriptInterface
            public void getData(String result) {
                VerificationResult verificationResult = new Gson().fromJson(result, VerificationResult.class);
                // JavaScript interface calls arrive on a WebView background thread, so building
                // the form, sending the request and changing views are moved to the UI thread.
                runOnUiThread(() -> {
                    // A ret of 0 is treated as passed; any other value skips registration but
                    // still hides the WebView.
                    if (verificationResult.getRet() == 0) {
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        builder.addFormDataPart("mobile", mobile);
                        builder.addFormDataPart("password", password);
                        builder.addFormDataPart("validateCode", validateCode);
                        builder.addFormDataPart("osType", "1");
                        builder.addFormDataPart("model", Utils.getPhoneModel());
                        builder.addFormDataPart("randstr", verificationResult.getRandstr());
                        builder.addFormDataPart("ticket", verificationResult.getTicket());
                        // The JPush registration ID of this device is sent along with the new
                        // account.
                        builder.addFormDataPart("jpushId", JPushInterface.getRegistrationID(RegisterSetMessageActivity.this));
                        if (!TextUtils.isEmpty(nickname)) {
                            builder.addFormDataPart("nickname", nickname);
                        }
                        if (!TextUtils.isEmpty(inviteCode)) {
                            builder.addFormDataPart("inviteCode", inviteCode);
                        }
                        // The avatar is optional; when set, the file at urlPath is attached as the
                        // "file" part under its own file name.
                        if (!TextUtils.isEmpty(urlPath)) {
                            File file = new File(urlPath);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            builder.addFormDataPart("file", file.getName(), requestBody);
                        }
                        // Only the parts are passed on, so regist receives them as a list rather
                        // than as one request body.
                        List<MultipartBody.Part> bodyPart = builder.build().parts();
                        viewModel.regist(bodyPart, mInterfaceRequestStatus);
                    }
                    // Runs on every result, so a failed check closes the page and the user must
                    // press complete again to retry.
                    dataBinding.mWebView.setVisibility(View.GONE);
                });
            }
        }
        dataBinding.mWebView.addJavascriptInterface(new JsBridgeSlidingVerificationCode(), "jsBridge");
    }

    public void initTextChangedListener(AppCompatEditText editText, int type) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Any type other than 1 or 2 is ignored.
                switch (type) {
                    case 1:
                        nickname = value;
                        break;
                    case 2:
                        inviteCode = value;
                        break;
                }
            }
        });
    }

    @Override
    protected void onDataBinding() {
        // Fires once regist succeeds; the stored token is what later requests, such as the
        // violation list, read back.
        viewModel.loginBean.observe(this, loginBean -> {
            SPUtils.getInstance().put("token", loginBean.getToken());
            SPUtils.getInstance().put("user_name", loginBean.getNickname());
            SPUtils.getInstance().put("phone", loginBean.getMobile());
            SPUtils.getInstance().put("user_id", loginBean.getUserId());

            // Closing the login and register screens and any existing MainActivity before starting
            // a new one leaves the fresh MainActivity in their place after finish().
            AppManager.getAppManager().killActivity(LoginV2Activity.class);
            AppManager.getAppManager().killActivity(RegisterSetPasswordActivity.class);
            AppManager.getAppManager().killActivity(RegisterV2Activity.class);
            AppManager.getAppManager().killActivity(MainActivity.class);

            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    public class ProxyClick {
        /**
         * 完成
         */
        public void clickComplete() {
            // Shows the verification page; registration is sent only when its script reports back
            // through jsBridge.
            dataBinding.mWebView.setVisibility(View.VISIBLE);
            dataBinding.mWebView.loadUrl("file:///android_asset/verification_code.html");
        }

        /**
         * 头像
         */
        public void clickBottomIosSelectDialog() {
            // The dialog calls back selectedCamera or selectedAlbum on this activity.
            new BottomIosSelectDialog()
                    .showDialog(RegisterSetMessageActivity.this)
                    .setOnClickListener(RegisterSetMessageActivity.this);
        }
    }
}
