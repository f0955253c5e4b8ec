package com.tornelia.gallery_four.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.mvp.model.bean.NewShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.simple.eventbus.EventBus;

/**
 * The share dialog: WeChat, Moments and QQ share through UMeng, SMS is left to the screen. A
 * finished share is posted on EventBus as true under the tag in AppConstants.shareType, which the
 * screen that opened the dialog sets.
 */
public class ShareUtils {
    /** The channel picked last: 0 WeChat, 1 Moments, 2 QQ, 3 SMS; -1 once the share is reported. */
    public static int type = -1;

    public interface SMSClick {
        void onSmsClick();
    }

    public interface WxClick {
        void onClick();
    }

    private static final int[] CHANNEL_IDS = {R.id.share_wx, R.id.share_circle, R.id.share_qq, R.id.share_sms};
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ};

    /** Shares the bean's text. */
    public static void showShareDialog(Activity activity, NewShareBean bean, SMSClick smsClick) {
        show(activity, bean, null, smsClick, null);
    }

    /** Shares a picture of the screen; wxClick runs when a WeChat channel is picked. */
    public static void showShareImageDialog(Activity activity, NewShareBean bean, UMImage image, Bitmap bitmap, WxClick wxClick) {
        show(activity, bean, image, null, wxClick);
    }

    private static void show(Activity activity, NewShareBean bean, UMImage image, SMSClick smsClick, WxClick wxClick) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_share);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        for (int i = 0; i < CHANNEL_IDS.length; i++) {
            int channel = i;
            View item = dialog.findViewById(CHANNEL_IDS[i]);
            // A picture is not sent by SMS.
            item.setVisibility(channel == 3 && image != null ? View.GONE : View.VISIBLE);
            item.setOnClickListener(v -> {
                dialog.dismiss();
                type = channel;
                if (channel == 3) {
                    if (smsClick != null) {
                        smsClick.onSmsClick();
                    }
                    return;
                }
                if (channel < 2 && wxClick != null) {
                    wxClick.onClick();
                }
                ShareAction action = new ShareAction(activity).setPlatform(PLATFORMS[channel]).setCallback(new Listener(activity));
                if (image != null) {
                    action.withMedia(image);
                } else {
                    action.withText(bean == null ? null : bean.getContent());
                }
                action.share();
            });
        }
        dialog.findViewById(R.id.share_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private static class Listener implements UMShareListener {
        private final Activity activity;

        Listener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            EventBus.getDefault().post(true, AppConstants.shareType);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Utils.myShowToast(activity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    }
}
