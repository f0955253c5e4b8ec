package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The start command (scripts/start.sh runs it alone): starts the stub server, launches the
 * manifest's launcher activity as Android would, runs the main looper through the splash and prints
 * each screen reached with its visible texts. It fails when the start does not reach MainActivity.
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
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void print(Activity activity) {
        System.out.println("SCREEN " + activity.getClass().getName() + " " + AppRunner.shownTexts(activity.getWindow().getDecorView()));
    }
}
