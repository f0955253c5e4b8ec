package com.tornelia.gallery_four.app.utils;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

public class Utils {
    public static void myShowToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
