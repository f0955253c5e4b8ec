package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornelia.gallery_four.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (scripts/start.sh runs it alone): starts the stub server, launches the
 * manifest's launcher activity as Android would, runs the main looper through the splash and prints
 * each screen reached with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        AppRunner.server();
        Activity screen = AppRunner.launch(AppRunner.launcherIntent());
        View countdown = screen.findViewById(R.id.tvCount);
        AppRunner.runUntil("the start picture and countdown", 60_000, countdown::isShown);
        print(screen);
        System.out.println("START PICTURE " + SPUtils.getInstance().getString("startPictureUrl"));
        Intent next = AppRunner.nextStarted(screen, 60_000);
        print(AppRunner.launch(next));
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("SCREEN " + activity.getClass().getName() + " " + texts);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
