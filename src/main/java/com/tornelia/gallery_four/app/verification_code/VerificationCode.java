package com.tornelia.gallery_four.app.verification_code;

import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;

/**
 * The captcha before a guarded request: shows the bundled page
 * file:///android_asset/verification_code.html in the screen's WebView, whose button reports to
 * jsBridge.getData; a passed check (ret 0) goes to the callback on the main thread, and the page
 * is hidden whatever the result.
 */
public final class VerificationCode {
    public interface Callback {
        void onVerified(VerificationResult result);
    }

    private VerificationCode() {
    }

    public static void show(Activity activity, WebView webView, Callback callback) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Bridge(activity, webView, callback), "jsBridge");
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl("file:///android_asset/verification_code.html");
    }

    /** The object the page calls as window.jsBridge. */
    public static final class Bridge {
        private final Activity activity;
        private final WebView webView;
        private final Callback callback;

        Bridge(Activity activity, WebView webView, Callback callback) {
            this.activity = activity;
            this.webView = webView;
            this.callback = callback;
        }

        @JavascriptInterface
        public void getData(String result) {
            VerificationResult verificationResult = new Gson().fromJson(result, VerificationResult.class);
            activity.runOnUiThread(() -> {
                webView.setVisibility(View.GONE);
                if (verificationResult != null && verificationResult.getRet() == 0) {
                    callback.onVerified(verificationResult);
                }
            });
        }
    }
}
