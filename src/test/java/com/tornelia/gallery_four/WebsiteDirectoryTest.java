/*
 * Drives the website directory and guarantee platform screens end to end against the shared
 * `StubServer`: each test starts an activity, taps, drags or types, then waits with
 * `AppRunner.runUntil` until the laid-out rows show the expected names. Expected names come from
 * the server's own store through `siteNames`, so the assertions follow whatever the store holds.
 * `withoutSites` takes the sites out of the store for the length of one step, which makes those
 * requests fail. `start` keeps the activity controller in a field so `tearDown` can wait for
 * outstanding requests and then destroy the activity.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.mvp.ui.activity.MainActivity;
import com.tornelia.gallery_four.mvp.ui.fragment.amoy_market.AmoyMarketFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.discountssum.DaqoFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.discountssum.DiscountsSumV2Fragment;
import com.tornelia.gallery_four.mvp.ui.fragment.discountssum.GuaranteePlatformFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.website_directory.HomeWebsiteDirectoryFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.website_directory.WebsiteDirectoryFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.collect;
import static com.tornelia.gallery_four.AppRunner.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The website directory grid of the detail screens, the 优惠 tab (website directory and guarantee
 * platforms, from huntTreasure/*) and the 淘料 tab. A tall screen keeps every row laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WebsiteDirectoryTest {
    /**
     * Upper bound in milliseconds for every `runUntil` wait; a wait that passes it fails the test
     * with its message.
     */
    private static final long WAIT = 30_000;

    private StubServer server;
    /**
     * Null until a test starts an activity, so `tearDown` skips teardown for a test that failed
     * before `start`.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() {
        server = AppRunner.server();
        // `lotteryType` is static and outlives each test, so it is reset before every test; the
        // lottery test sets 1 before starting `MainActivity`, which then opens on that lottery's
        // page.
        AppConstants.lotteryType = 2;
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The home tab's answers land before the next test's setup, not in it.
            AppRunner.awaitRequests(WAIT);
            // Runs after the pending requests are answered so their callbacks reach a live
            // activity and not one already destroyed.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void websiteDirectoryGridPagesWithMoreAndCollapseAndOpensSites() {
        FragmentActivity host = start(FragmentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WebsiteDirectoryFragment.newInstance(2)).commitNow();
        RecyclerView grid = host.findViewById(R.id.mRvWebsiteDirectory);
        // Type 1 and lottery 2 are the same filter `newInstance(2)` shows; the store holds 14 of
        // them, so the first page of 12 leaves 2 for the second.
        List<String> macau = siteNames(1, 2);
        assertEquals(14, macau.size());

        // The grid pages by 12: 14 sites give a first page of 12, a second of 2 and an empty
        // third.
        awaitRows(grid, R.id.tvName, macau.subList(0, 12));
        TextView more = textView(host, "更多");
        TextView collapse = textView(host, "收起");
        assertTrue(more.isShown());
        assertFalse(collapse.isShown());
        // The first site's picture is fetched and decoded from its reversed Base64 body.
        ImageView picture = row(grid, 0).findViewById(R.id.ivImage);
        // `bitmap()` only accepts a 64-pixel-wide bitmap, so this waits past any drawable of
        // another width shown before the fetched picture.
        AppRunner.runUntil("the decoded site picture", WAIT, () -> bitmap(picture.getDrawable()) != null);
        Bitmap bitmap = bitmap(picture.getDrawable());
        assertEquals(64, bitmap.getWidth());
        assertEquals(96, bitmap.getHeight());
        assertEquals(Color.parseColor("#9E9E9E"), bitmap.getPixel(10, 10));

        more.performClick();
        awaitRows(grid, R.id.tvName, macau);
        more.performClick();
        // The third page is empty, which hides the first label; the rows stay as all 14 names.
        AppRunner.runUntil("more hidden after an empty page", WAIT, () -> !more.isShown());
        assertTrue(collapse.isShown());
        assertEquals(macau, names(grid, R.id.tvName));

        collapse.performClick();
        awaitRows(grid, R.id.tvName, macau.subList(0, 12));
        assertTrue(more.isShown());
        assertFalse(collapse.isShown());

        // Row 2 is the third site; the click must start exactly one view intent with that site's
        // address.
        row(grid, 2).performClick();
        assertView(host, "https://ac-site03.example");
    }

    @Test
    public void discountsTabSearchesEveryWebsiteDirectoryPageAndOpensSites() {
        MainActivity main = startMain();
        tap(main, "优惠");
        assertEquals(MainActivity.TAB_DISCOUNTS, MainActivity.curIndex);
        assertTrue(textView(main, "网址大全").isShown());
        assertTrue(textView(main, "担保平台").isShown());
        for (String lottery : new String[]{"澳彩", "新澳彩", "港彩", "快乐8"}) {
            assertTrue(lottery, textView(discounts(main).requireView(), lottery).isShown());
        }
        DaqoFragment daqo = child(discounts(main), DaqoFragment.class);
        RecyclerView macau = recycler(directoryPage(daqo, 2));
        // The directory pages of this tab show 10 rows per page and put the name in `R.id.title`.
        awaitRows(macau, R.id.title, siteNames(1, 2).subList(0, 10));
        // Lottery 2 is the first entry of `directoryPage`'s order, so the pager starts at item 0.
        assertEquals(0, pager(daqo).getCurrentItem());

        ((EditText) daqo.requireView().findViewById(R.id.etKeyword)).setText("金牛");
        tap(daqo.requireView(), "搜索");
        // A search filters the current page, and the switch below shows that the other pages use
        // the same keyword.
        awaitRows(macau, R.id.title, List.of("澳彩金牛网"));
        tap(discounts(main).requireView(), "快乐8");
        // Tapping "快乐8" selects item 3, the page of lottery type 3 in `directoryPage`'s order.
        assertEquals(3, pager(daqo).getCurrentItem());
        RecyclerView happy8 = recycler(directoryPage(daqo, 3));
        awaitRows(happy8, R.id.title, List.of("快乐8金牛网"));

        row(happy8, 0).performClick();
        assertView(main, "https://kl-site01.example");
    }

    @Test
    public void websiteDirectoryTabFollowsTheLotteryRefreshesAndLoadsMoreKeepingTheKeyword() {
        AppConstants.lotteryType = 1;
        MainActivity main = startMain();
        tap(main, "优惠");
        DaqoFragment daqo = child(discounts(main), DaqoFragment.class);
        // Lottery type 1 sits at index 2 of the page order 2, 5, 1, 3, so the tab opens on item 2.
        assertEquals(2, pager(daqo).getCurrentItem());
        HomeWebsiteDirectoryFragment hongKong = directoryPage(daqo, 1);
        RecyclerView grid = recycler(hongKong);
        List<String> sites = siteNames(1, 1);
        awaitRows(grid, R.id.title, sites.subList(0, 10));

        // An upward drag loads the next page and a downward one refreshes back to the first 10
        // rows.
        drag(hongKong.requireView().findViewById(R.id.refreshLayout), -1);
        awaitRows(grid, R.id.title, sites);
        drag(hongKong.requireView().findViewById(R.id.refreshLayout), 1);
        awaitRows(grid, R.id.title, sites.subList(0, 10));

        ((EditText) daqo.requireView().findViewById(R.id.etKeyword)).setText("天机");
        tap(daqo.requireView(), "搜索");
        awaitRows(grid, R.id.title, List.of("港彩天机网"));
        drag(hongKong.requireView().findViewById(R.id.refreshLayout), 1);
        // The filtered list already shows one row, so without waiting for the refresh to end the
        // row check below would pass before the refresh is answered.
        awaitIdle(hongKong.requireView().findViewById(R.id.refreshLayout));
        awaitRows(grid, R.id.title, List.of("港彩天机网"));
    }

    @Test
    public void guaranteePlatformsSearchClearRefreshLoadMoreAndOpenSites() {
        MainActivity main = startMain();
        tap(main, "优惠");
        tap(main, "担保平台");
        GuaranteePlatformFragment platforms = child(discounts(main), GuaranteePlatformFragment.class);
        View page = platforms.requireView();
        RecyclerView list = page.findViewById(R.id.recycler);
        View refresh = page.findViewById(R.id.refreshLayout);
        List<String> all = siteNames(2, 2);
        // The store holds 12 guarantee platforms of lottery 2; the first page shows 10 and a
        // load-more adds the last 2.
        assertEquals(12, all.size());
        awaitRows(list, R.id.tvName, all.subList(0, 10));

        // A failed load-more keeps the list, and the next one asks for the same page again.
        withoutSites(() -> {
            drag(refresh, -1);
            // Waits inside the step so the failed request is answered while the sites are still
            // out of the store.
            awaitIdle(refresh);
        });
        assertEquals(all.subList(0, 10), names(list, R.id.tvName));
        drag(refresh, -1);
        awaitRows(list, R.id.tvName, all);
        drag(refresh, 1);
        awaitRows(list, R.id.tvName, all.subList(0, 10));

        EditText keyword = page.findViewById(R.id.etKeyword);
        View clear = viewWithDescription(page, "清除");
        assertFalse(clear.isShown());
        keyword.setText("金盾");
        assertTrue(clear.isShown());
        tap(page, "搜索");
        awaitRows(list, R.id.tvName, List.of("金盾担保平台"));
        // The `btnFw` button and the row itself each start one view intent with the same address.
        row(list, 0).findViewById(R.id.btnFw).performClick();
        assertView(main, "https://ac-guarantee02.example");
        row(list, 0).performClick();
        assertView(main, "https://ac-guarantee02.example");

        // Clearing empties the box only; the list stays filtered until the next search.
        clear.performClick();
        assertEquals("", keyword.getText().toString());
        assertFalse(clear.isShown());
        drag(refresh, 1);
        // As above, the list is already filtered, so the end of the refresh is awaited before the
        // rows are checked.
        awaitIdle(refresh);
        awaitRows(list, R.id.tvName, List.of("金盾担保平台"));

        keyword.setText("没有这个平台");
        tap(page, "搜索");
        // No name is found, and the single child is the empty view; a count of 0 would mean
        // nothing was laid out at all.
        AppRunner.runUntil("the empty view", WAIT, () -> names(list, R.id.tvName).isEmpty()
                && list.getChildCount() == 1);
        assertTrue(textView(list, "暂无数据").isShown());
    }

    @Test
    public void failedRequestShowsItsMessageAndKeepsTheGrid() {
        FragmentActivity host = start(FragmentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WebsiteDirectoryFragment.newInstance(5)).commitNow();
        RecyclerView grid = host.findViewById(R.id.mRvWebsiteDirectory);
        // Lottery 5 fills the grid from its own first 12 sites; the later tap loads the rest of
        // them.
        List<String> firstPage = siteNames(1, 5).subList(0, 12);
        awaitRows(grid, R.id.tvName, firstPage);

        withoutSites(() -> {
            ShadowToast.reset();
            textView(host, "更多").performClick();
            // The toast is reset first so that only a toast from this failed request ends the
            // wait.
            AppRunner.runUntil("the error toast", WAIT, () -> ShadowToast.getTextOfLatestToast() != null);
        });
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("500"));
        assertEquals(firstPage, names(grid, R.id.tvName));
        assertTrue(textView(host, "更多").isShown());
        // The next tap asks for the failed page again.
        textView(host, "更多").performClick();
        awaitRows(grid, R.id.tvName, siteNames(1, 5));
    }

    @Test
    public void taoLiaoTabShowsTheMarketPage() {
        MainActivity main = startMain();
        // Opens the tab directly instead of tapping, then checks the index, the checked radio
        // button and the fragment tagged "tab" plus that index.
        main.openTaoLiao();

        assertEquals(MainActivity.TAB_TAO_LIAO, MainActivity.curIndex);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_tao_liao)).isChecked());
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("tab" + MainActivity.TAB_TAO_LIAO);
        assertTrue(tab instanceof AmoyMarketFragment);
        assertTrue(tab.isVisible());
        View page = tab.requireView();
        for (String text : new String[]{"淘料", "LH", "LSB", "LSGJ", "SQZJ", "FBXS"}) {
            assertTrue(text, textView(page, text).isShown());
        }
    }

    // ---- helpers ----

    private <A extends Activity> A start(Class<A> type, Intent intent) {
        // `setup()` takes the activity through create, start and resume and makes it visible; the
        // controller is kept for `tearDown`.
        ActivityController<A> started = Robolectric.buildActivity(type, intent).setup();
        controller = started;
        return started.get();
    }

    /** MainActivity as the splash starts it. */
    private MainActivity startMain() {
        // Carries the `isHome` extra set to true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isHome", true);
        return start(MainActivity.class, intent);
    }

    private static DiscountsSumV2Fragment discounts(MainActivity main) {
        // Tab fragments are found by the tag "tab" followed by the tab index.
        return (DiscountsSumV2Fragment) main.getSupportFragmentManager().findFragmentByTag("tab" + MainActivity.TAB_DISCOUNTS);
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        // Returns the first child fragment of the type; if there is none, the test fails with an
        // `AssertionError` naming the type and the parent.
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + parent);
    }

    /** DaqoFragment's pages are the lottery types 2, 5, 1 and 3, in that order. */
    private static HomeWebsiteDirectoryFragment directoryPage(DaqoFragment daqo, int lotteryType) {
        // The page index is the position of the lottery type in the list, for example type 3 gives
        // index 3 and type 1 gives index 2.
        int index = java.util.Arrays.asList(2, 5, 1, 3).indexOf(lotteryType);
        return (HomeWebsiteDirectoryFragment) ((FragmentStatePagerAdapter) pager(daqo).getAdapter()).getItem(index);
    }

    private static ViewPager pager(DaqoFragment daqo) {
        return daqo.requireView().findViewById(R.id.vpWebsiteDirectory);
    }

    private static RecyclerView recycler(Fragment page) {
        return page.requireView().findViewById(R.id.recycler);
    }

    /** Names of the store's sites of this type and lottery, in order. */
    private List<String> siteNames(int type, int lotteryType) {
        List<String> names = new ArrayList<>();
        // The store's lock is held while reading, so other holders of the lock cannot change the
        // array during the loop.
        synchronized (server.store) {
            JsonArray sites = server.store.data.getAsJsonArray("treasureSites");
            for (JsonElement element : sites) {
                JsonObject site = element.getAsJsonObject();
                // A site counts only when both its `type` and `lotteryType` match; the order of
                // the store array is kept.
                if (site.get("type").getAsInt() == type && site.get("lotteryType").getAsInt() == lotteryType) {
                    names.add(site.get("name").getAsString());
                }
            }
        }
        return names;
    }

    /** The texts of the name views of the list's rows, in adapter order. */
    private static List<String> names(RecyclerView list, int nameId) {
        List<String> names = new ArrayList<>();
        // Only rows with a laid-out holder are read; the tall screen qualifier keeps every row
        // laid out, and rows without a name view, such as the empty view, are skipped.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            TextView name = holder == null ? null : holder.itemView.findViewById(nameId);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static void awaitRows(RecyclerView list, int nameId, List<String> expected) {
        // The message is built once, so a timeout reports the rows shown when the wait began.
        AppRunner.runUntil("rows " + expected + " (shown: " + names(list, nameId) + ")", WAIT,
                () -> expected.equals(names(list, nameId)));
    }

    private static View row(RecyclerView list, int position) {
        // Throws a `NullPointerException` if the row at that position is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the step with the sites taken out of the store, so that their requests fail (500). */
    private void withoutSites(Runnable step) {
        JsonElement sites;
        synchronized (server.store) {
            // `remove` returns the removed array, and the `finally` puts it back even when the
            // step fails, so later steps and tests see the sites again.
            sites = server.store.data.remove("treasureSites");
        }
        try {
            step.run();
        } finally {
            synchronized (server.store) {
                server.store.data.add("treasureSites", sites);
            }
        }
    }

    /** Runs until the refresh layout's spinner has stopped: its request has been answered. */
    private static void awaitIdle(View refreshLayout) {
        // `RefreshState.None` means the layout is neither refreshing nor loading.
        AppRunner.runUntil("the request to end", WAIT, () -> ((SmartRefreshLayout) refreshLayout).getState() == RefreshState.None);
    }

    /** A finger drag over the view: down (1) to refresh, up (-1) to load more. */
    private static void drag(View view, int direction) {
        AppRunner.drag(view, direction);
        // Fails at once if the drag set no refresh or load state, instead of letting a later row
        // wait run into its timeout.
        assertTrue("the drag started nothing", ((SmartRefreshLayout) view).getState() != RefreshState.None);
    }

    /** Taps the view showing exactly this text (or its clickable parent). */
    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) {
        View view = textView(root, text);
        // Climbs from the text view to the nearest clickable ancestor, which is the view that
        // handles the tap.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the work the click posted before the caller checks anything.
        idle();
    }

    private static TextView textView(Activity activity, String text) {
        return textView(activity.getWindow().getDecorView(), text);
    }

    private static TextView textView(View root, String text) {
        List<TextView> found = new ArrayList<>();
        // `contentEquals` compares the characters, so styled text still matches.
        collect(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()), found);
        // Exactly one match is required, so text that appears twice fails here rather than tapping
        // the wrong view.
        assertEquals("views showing " + text, 1, found.size());
        return found.get(0);
    }

    private static View viewWithDescription(View root, String description) {
        List<View> found = new ArrayList<>();
        // Views without a description read as "null" through `String.valueOf` and do not match.
        collect(root, view -> description.contentEquals(String.valueOf(view.getContentDescription())), found);
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static Bitmap bitmap(Drawable drawable) {
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        // Returns null for a drawable that is not a `BitmapDrawable`, for a missing bitmap and for
        // any width but 64.
        return bitmap != null && bitmap.getWidth() == 64 ? bitmap : null;
    }

    /** The activity started a browser view of this address. */
    private static void assertView(Activity activity, String url) {
        // Reading the started intent consumes it, so each check sees only starts made after the
        // previous one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
        // Ensures the click started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
