/*
 * Robolectric tests of the app's start. The launcher intent opens SplashActivity, which picks one
 * of two hosts and writes it to SPUtils, ApiConstants.APP_DOMAIN and the RetrofitUrlManager
 * domain. It also stores the H5 domain and the start picture URL, then starts MainActivity with
 * isHome and finishes. Other tests cover tapping the countdown, starting offline with and without
 * a stored H5 domain, and a failing start-picture response that is retried until the data returns.
 * They also cover the application restoring a stored host in onCreate. Tests change the server's
 * seed through server.store and must put it back.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseApplication;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.ui.activity.MainActivity;
import com.tornelia.gallery_four.mvp.ui.activity.SplashActivity;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: launcher, host pick, start picture, offline and error paths. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Kept so tests can read and change the seed in server.store.data.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppRunner.server();
    }

    @Test
    public void launcherStartsSplashInTheAppAndReachesMain() {
        Intent launcher = AppRunner.launcherIntent();
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);

        Activity splash = AppRunner.launch(launcher);
        // The splash can take several server round trips, hence the 60 s wait.
        Intent next = AppRunner.nextStarted(splash, 60_000);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isHome", false));
        assertTrue(splash.isFinishing());
        String host = SPUtils.getInstance().getString(AppConstants.GALLERY_BASE_URL);
        // Either of the two hosts is accepted, since the test does not fix which one the splash
        // picks.
        assertTrue(host, host.equals("https://api-one.example") || host.equals("https://api-two.example"));
        assertEquals(host + "/gallerynew/", ApiConstants.APP_DOMAIN);
        // The domain comes back with a trailing slash, as applicationRestoresTheStoredHost shows,
        // so it is stripped before comparing.
        assertEquals(host, RetrofitUrlManager.getInstance().fetchDomain("gallery_base_url").toString().replaceAll("/$", ""));
        assertEquals(server.store.data.get("h5Host").getAsString(), SPUtils.getInstance().getString("APP_H5_DOMAIN"));
        // The start picture URL is built from the chosen host plus /images/start.png.
        assertEquals(host + "/images/start.png", SPUtils.getInstance().getString("startPictureUrl"));

        Activity main = AppRunner.launch(next);
        // curIndex 0 means main opens on its first tab.
        assertEquals(0, MainActivity.curIndex);
        assertNotNull(main.findViewById(R.id.rg_tabs));
    }

    @Test
    public void tapOnTheCountdownSkipsIt() {
        Activity splash = AppRunner.launch(AppRunner.launcherIntent());
        View countdown = splash.findViewById(R.id.tvCount);
        // Until the countdown is shown, the splash must not have started anything.
        AppRunner.runUntil("the countdown", 60_000, countdown::isShown);
        assertNull(shadowOf(splash).getNextStartedActivity());

        countdown.performClick();
        // Lets ButterKnife's click debouncing turn itself on again for the tests after this one.
        idle();

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineWithoutStoredHostStaysOnSplash() {
        // The connection is cut before launch, so the splash sees no active network from the
        // start.
        setOffline();
        Activity splash = AppRunner.launch(AppRunner.launcherIntent());

        // Offline with no stored H5 domain, the toast is already there after launch, and the
        // splash stays open without starting main.
        assertEquals("网络异常,未能获取到Url", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void offlineWithStoredHostOpensMainAtOnce() {
        // A stored H5 domain is enough for the offline splash to go straight to main, with no
        // wait.
        SPUtils.getInstance().put("APP_H5_DOMAIN", "https://api-one.example/h5");
        setOffline();
        Activity splash = AppRunner.launch(AppRunner.launcherIntent());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void serverErrorRepingsAndRecovers() {
        // Removing startPicture from the seed makes that request fail, so the splash shows the
        // line-error toast and keeps retrying.
        JsonElement picture = server.store.data.remove("startPicture");
        try {
            Activity splash = AppRunner.launch(AppRunner.launcherIntent());
            AppRunner.runUntil("the line error message", 60_000,
                    () -> "线路异常，正在重新调整线路".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(splash).getNextStartedActivity());
            // The entry is put back under the store's lock, and the splash's next retry then
            // reaches main.
            synchronized (server.store) {
                server.store.data.add("startPicture", picture);
            }
            // A null here marks the entry as restored, so finally does not add it twice. If the
            // test fails earlier, finally still restores the seed for later tests.
            picture = null;
            Intent next = AppRunner.nextStarted(splash, 60_000);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            if (picture != null) {
                server.store.data.add("startPicture", picture);
            }
        }
    }

    @Test
    public void applicationRestoresTheStoredHost() {
        SPUtils.getInstance().put(AppConstants.GALLERY_BASE_URL, "https://api-two.example");
        // Running onCreate again repeats the application's setup, which reads the stored host into
        // APP_DOMAIN and the URL manager.
        RuntimeEnvironment.getApplication().onCreate();

        assertEquals("https://api-two.example/gallerynew/", ApiConstants.APP_DOMAIN);
        assertEquals("https://api-two.example/", RetrofitUrlManager.getInstance().fetchDomain("gallery_base_url").toString());
    }

    private static void setOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadowed ConnectivityManager reports being offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }
}
