package com.tornelia.gallery_four.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.tornelia.gallery_four.mvp.model.bean.MuHuYuLeBean;
import com.tornelia.gallery_four.mvp.ui.activity.WebActivity;

import java.io.ByteArrayOutputStream;

public class Utils {
    public static void myShowToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /** A draw number as the screens show it: the number text itself, "" for none. */
    public static CharSequence openText(String number) {
        return number == null ? "" : number;
    }

    /**
     * Opens an advert's link in the browser. Nothing opens without a link. isToBet and gameCode
     * name a betting game, which has no page of its own here.
     */
    public static void getLoadIntentUrl(Activity activity, String isToBet, String gameCode, String title, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The game lottery id of a lottery type (sent as lotteryId when a game is opened). */
    public static String getLotteryid(int lotteryType) {
        return String.valueOf(lotteryType);
    }

    /** Opens a game's page (url, from game/open/url) in WebActivity, titled with the game's code. */
    public static void getIntentPurchaseOf(Activity activity, MuHuYuLeBean.GameVOListBean game, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", game.getCode());
        activity.startActivity(intent);
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The picture as a JPEG of at most 100 KB, lowering the quality step by step to get there. */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > 100 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
    }
}
