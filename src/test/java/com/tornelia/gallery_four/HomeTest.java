/*
 * Robolectric tests that start MainActivity on its home tab with the isHome extra and check each
 * home section against the stub server. They cover the latest draw and the lottery switch, banners
 * and adverts, the year row, the picture grid and its paging, the site directory, picture series,
 * notices, sharing, shortcuts, the floating menu, chat login and the publish chooser. start keeps
 * the activity's controller in a field, so tearDown can wait for outstanding requests and then
 * pause, stop and destroy it. Most checks click a view and read the next started intent through
 * assertStarted, or through assertView for links sent as ACTION_VIEW. Expected picture names are
 * read from the server's store, so the tests follow its data.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.ui.activity.ChatPartActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ContactCustomerServiceActivity;
import com.tornelia.gallery_four.mvp.ui.activity.FindBulkActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumHomeActivity;
import com.tornelia.gallery_four.mvp.ui.activity.GuessDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.JlPublishActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LiuheGalleryActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LoginActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryHistoryActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryVideoActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MainActivity;
import com.tornelia.gallery_four.mvp.ui.activity.NativeStatisticalInformationActivity;
import com.tornelia.gallery_four.mvp.ui.activity.NativeToolChestsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.NumberToolsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.OfResourcesActivity;
import com.tornelia.gallery_four.mvp.ui.activity.PublishActivity;
import com.tornelia.gallery_four.mvp.ui.activity.QueryToolsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.TuZhiSearchActivity;
import com.tornelia.gallery_four.mvp.ui.activity.TuZhiXiLieSearchActivity;
import com.tornelia.gallery_four.mvp.ui.activity.VideoExplanationActivity;
import com.tornelia.gallery_four.mvp.ui.activity.WebActivity;
import com.tornelia.gallery_four.mvp.ui.activity.alternate_url.AlternateURLActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.HomeImageAdapter;
import com.tornelia.gallery_four.mvp.ui.fragment.HomeFragment;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.collect;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: MainActivity's first tab, as the splash opens it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTest {
    /**
     * Upper bound handed to each wait in this class.
     */
    private static final long WAIT = 30_000;

    /**
     * Read for the store's pictures and share records.
     */
    private StubServer server;
    /**
     * Null until start runs; tearDown uses it to tell whether there is an activity to shut down.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        AppRunner.closeLaunched();
        server = AppRunner.server();
        // The first test shows the Hong Kong switch changing this static to 1, so each test starts
        // again from 2.
        AppConstants.lotteryType = 2;
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The home tab's answers land before the next test's setup, not in it.
            AppRunner.awaitRequests(WAIT);
            // Shuts the activity down after setup's create, start and resume, in reverse order.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void latestDrawShowsBallsAndTimesAndSwitchingTheLotteryReloads() {
        start();
        TextView period = main.findViewById(R.id.period);
        // contentEquals compares the shown CharSequence directly, without converting it to a
        // String.
        AppRunner.runUntil("the Macau draw", WAIT, () -> "2026350".contentEquals(period.getText()));
        // Balls, the first zodiac and element, the draw time and the other lottery's name are all
        // read from their own TextViews.
        assertEquals("01", text(R.id.tv1));
        assertEquals("27", text(R.id.tv7));
        assertEquals("蛇/金", text(R.id.tv_1));
        assertEquals("12-16 22:30", text(R.id.time_tv4));
        assertEquals("香港彩", text(R.id.title2));

        // time_ll2 switches to lottery type 1, and the period then changes to the Hong Kong draw.
        main.findViewById(R.id.time_ll2).performClick();
        idle();
        assertEquals(1, AppConstants.lotteryType);
        AppRunner.runUntil("the Hong Kong draw", WAIT, () -> "2026140".contentEquals(period.getText()));
        assertEquals("牛/土", text(R.id.tv_1));
        // The type 1 marker is shown and the type 2 marker gone.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ltteryTypeSelect1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ltteryTypeSelect2).getVisibility());
        // The stored next period is the shown one plus one: 2026140 + 1 = 2026141.
        assertEquals(2026141, SPUtils.getInstance().getInt("next_period"));
    }

    @Test
    public void bannersAndAdvertsOpenTheirLinks() {
        start();
        // The static ad beans on HomeFragment fill in from the server's answers; the wait also
        // needs the advert image shown.
        AppRunner.runUntil("the adverts", WAIT, () -> HomeFragment.topAdBean != null && HomeFragment.middleAdBean != null
                && main.findViewById(R.id.rdIv_advertise).isShown());
        assertEquals("详情顶部广告", HomeFragment.topAdBean.getAdvertList().get(0).getName());
        assertEquals("<p>每日更新</p>", HomeFragment.middleAdBean.getAdvertList().get(0).getDescription());
        ViewGroup banner = main.findViewById(R.id.shop_banner);
        List<ImageView> pictures = new ArrayList<>();
        // Gathers the banner's ImageView descendants; the first one is waited on and clicked.
        collect(banner, ImageView.class::isInstance, pictures);
        // A width of 64 sets the server's picture apart from other bitmaps in the banner.
        AppRunner.runUntil("a decoded banner picture", WAIT, () -> pictures.get(0).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) pictures.get(0).getDrawable()).getBitmap().getWidth() == 64);
        pictures.get(0).performClick();
        // A banner click opens its link as an ACTION_VIEW intent.
        assertView("https://ad-site01.example");

        main.findViewById(R.id.rdIv_advertise).performClick();
        // The advert image opens VideoExplanationActivity.
        assertStarted(VideoExplanationActivity.class);
    }

    @Test
    public void yearRowSwitchesToBlackAndWhiteAndOpensGalleryOrLink() {
        start();
        RecyclerView years = main.findViewById(R.id.color_recycler);
        // The colour years come first; the black tab swaps them for the black-and-white years.
        awaitRows(years, R.id.tv_year, List.of("2026", "2025", "2018"));
        main.findViewById(R.id.tv_black).performClick();
        idle();
        awaitRows(years, R.id.tv_year, List.of("2026", "2017"));

        // The first year opens the gallery list with year, colour "2" as a string and isRequest
        // true, the extras GalleryListTest builds by hand.
        years.getChildAt(0).performClick();
        Intent gallery = assertStarted(LiuheGalleryActivity.class);
        assertEquals("2026", gallery.getStringExtra("year"));
        assertEquals("2", gallery.getStringExtra("color"));
        assertTrue(gallery.getBooleanExtra("isRequest", false));
        years.getChildAt(1).performClick();
        // The second black-and-white year opens a link instead of the gallery.
        assertView("http://gallery-site12.example");
    }

    @Test
    public void pictureGridShowsDecodedPicturesPagesAndOpensTheDetail() {
        start();
        RecyclerView grid = main.findViewById(R.id.image_recycler);
        // The first page is the store's first ten pictures; subList(0, 10) needs at least ten in
        // the store.
        awaitRows(grid, R.id.tv_name, pictureNames().subList(0, 10));
        ImageView picture = grid.getChildAt(0).findViewById(R.id.iv_image);
        // The placeholder is a bitmap too; the decoded picture is the server's 64 px wide one.
        AppRunner.runUntil("the decoded picture", WAIT, () -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 64);

        // An upward drag (-1) on the refresh layout asks for the next page, which brings in the
        // rest of the store's pictures.
        loadMore();
        awaitRows(grid, R.id.tv_name, pictureNames());
        // Past the last page the grid stays as it is.
        loadMore();
        // Waiting for RefreshState.None makes the comparison below run after the empty page has
        // been handled.
        AppRunner.runUntil("the empty page", WAIT, this::loadMoreFinished);
        assertEquals(pictureNames(), texts(grid, R.id.tv_name));

        // The third grid row opens its detail with the picture's ids and name as strings.
        grid.getChildAt(2).performClick();
        Intent detail = assertStarted(LiuheGalleryDetailActivity.class);
        assertEquals("103", detail.getStringExtra("pictureId"));
        assertEquals("13", detail.getStringExtra("pictureTypeId"));
        assertEquals("澳门跑狗图", detail.getStringExtra("pictureName"));
    }

    @Test
    public void twoFirstPagesAskedAtOnceShowThePicturesOnceAndPageOn() throws InterruptedException {
        start();
        RecyclerView grid = main.findViewById(R.id.image_recycler);
        awaitRows(grid, R.id.tv_name, pictureNames().subList(0, 10));
        // A lottery switch and a pull-down: both ask for page 1 before the main thread takes an answer.
        main.findViewById(R.id.time_ll2).performClick();
        // A downward drag (1) starts a pull-down refresh right after the lottery switch.
        AppRunner.drag(main.findViewById(R.id.refresh_layout), 1);
        // The main thread sleeps while both requests are answered; idle then handles both replies.
        Thread.sleep(2000);
        idle();
        // Ten entries, not twenty, show that the second first-page answer did not add its pictures
        // again.
        assertEquals(10, ((HomeImageAdapter) grid.getAdapter()).getData().size());
        // Each pass asks for another page whenever the layout is idle, until the grid's names
        // equal the whole store in order.
        AppRunner.runUntil("the second page after the first", WAIT, () -> {
            if (loadMoreFinished()) {
                loadMore();
            }
            return pictureNames().equals(texts(grid, R.id.tv_name));
        });
    }

    @Test
    public void websiteDirectoryGridOpensTheSite() {
        start();
        RecyclerView sites = main.findViewById(R.id.rv_hot_website_directory);
        // Waits for the directory to be shown with exactly ten sites.
        AppRunner.runUntil("the directory", WAIT, () -> sites.isShown() && sites.getChildCount() == 10);
        assertEquals("澳彩金牛网", ((TextView) sites.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // The second site opens its link as ACTION_VIEW.
        sites.getChildAt(1).performClick();
        assertView("https://ac-site02.example");
    }

    @Test
    public void pictureSeriesShowsThreeAndMoreAndOpensTheSearches() {
        start();
        RecyclerView series = main.findViewById(R.id.rv_tu_zhi_xi_lie);
        // Three series come first, with the 查看更多 tile fourth.
        awaitRows(series, R.id.tv_name, List.of("新澳彩图", "澳门跑狗", "澳门玄机", "查看更多"));
        // A series tile sends its title as a string and its id as an int.
        series.getChildAt(1).performClick();
        Intent search = assertStarted(TuZhiSearchActivity.class);
        assertEquals("澳门跑狗", search.getStringExtra("title"));
        assertEquals(2, search.getIntExtra("id", 0));
        series.getChildAt(3).performClick();
        assertStarted(TuZhiXiLieSearchActivity.class);

        // 快乐8 has no draw history to look at; 香港彩 has.
        main.findViewById(R.id.ltteryTypeUnSelect7).performClick();
        // For 快乐8 the history link turns INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.look_history).getVisibility());
        // 快乐8's series answer lands before the switch back, so it cannot overwrite 香港彩's.
        AppRunner.awaitRequests(WAIT);
        main.findViewById(R.id.ltteryTypeUnSelect1).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.look_history).getVisibility());
        idle();
        // 香港彩 has two series, followed by the tile.
        awaitRows(series, R.id.tv_name, List.of("香港挂牌", "香港彩图", "查看更多"));
    }

    @Test
    public void noticesScrollOpenOnceAndRouteByType() {
        start();
        TextView marquee = main.findViewById(R.id.gg);
        // The marquee counts as filled once it holds any text.
        AppRunner.runUntil("the notices", WAIT, () -> marquee.getText().length() > 0);
        // The marquee joins the notices with three tab characters between them.
        assertEquals("本周开奖时间调整为21:30\t\t\t淘料频道每日上新", marquee.getText().toString());
        TextView title = main.findViewById(R.id.tvNoticeTitle);
        // The notice dialog's title is found without any click, since the dialog has already been
        // added to the activity.
        assertNotNull("the notice dialog opens by itself", title);
        assertEquals("开奖时间调整", title.getText().toString());
        // tvBztx records ggShow as true in SPUtils.
        main.findViewById(R.id.tvBztx).performClick();
        idle();
        assertTrue(SPUtils.getInstance().getBoolean("ggShow", false));

        // ll_gg reopens the notice dialog so that one notice can be clicked.
        main.findViewById(R.id.ll_gg).performClick();
        idle();
        notice("本周开奖时间调整为21:30").performClick();
        // The first notice opens WebActivity with its url and title as extras.
        Intent web = assertStarted(WebActivity.class);
        assertEquals("https://api-one.example/h5/notice", web.getStringExtra("url"));
        assertEquals("开奖时间调整", web.getStringExtra("title"));

        main.findViewById(R.id.ll_gg).performClick();
        idle();
        // The second notice switches MainActivity to the TAO_LIAO tab instead of starting a
        // screen.
        notice("淘料频道每日上新").performClick();
        idle();
        assertEquals(MainActivity.TAB_TAO_LIAO, MainActivity.curIndex);
    }

    /** The page of the open notice dialog that shows this text. */
    private View notice(String content) {
        List<View> reasons = new ArrayList<>();
        // Searches the whole decor view, so notice pages in the dialog's window are found as well.
        collect(main.getWindow().getDecorView(), view -> view.getId() == R.id.tv_reason, reasons);
        for (View reason : reasons) {
            if (content.contentEquals(((TextView) reason).getText())) {
                // The tv_reason's parent is returned as the clickable notice page.
                return (View) reason.getParent();
            }
        }
        throw new AssertionError("no notice " + content);
    }

    @Test
    public void sharingTheAppReportsTheShareWithItsChannel() {
        start();
        // title_back opens the share dialog on this screen.
        main.findViewById(R.id.title_back).performClick();
        idle();
        AppRunner.runUntil("the share dialog", WAIT, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.share_wx) != null);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share_wx).performClick();
        // Waits until the newest share record on the server is marked finished; the share_wx
        // button is expected to report channel and share type 0.
        AppRunner.runUntil("the reported share", WAIT, () -> shareRecord().get("finished").getAsBoolean());
        assertEquals(0, shareRecord().get("channelType").getAsInt());
        assertEquals(0, shareRecord().get("shareType").getAsInt());
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        start();
        ImageView spare = main.findViewById(R.id.gifUrl);
        // The alternate-address shortcut is only clicked after its GIF is shown.
        AppRunner.runUntil("the alternate-address GIF", WAIT, () -> spare.isShown() && spare.getDrawable() instanceof GifDrawable);
        // LinkedHashMap keeps the clicks in insertion order, and two ids may map to the same
        // activity.
        Map<Integer, Class<? extends Activity>> shortcuts = new LinkedHashMap<>();
        shortcuts.put(R.id.zxtj, NativeStatisticalInformationActivity.class);
        shortcuts.put(R.id.cxzs, QueryToolsActivity.class);
        shortcuts.put(R.id.fxsl, FindBulkActivity.class);
        shortcuts.put(R.id.gjbx, NativeToolChestsActivity.class);
        shortcuts.put(R.id.kjxc, LotteryVideoActivity.class);
        shortcuts.put(R.id.look_history, LotteryVideoActivity.class);
        shortcuts.put(R.id.jldt, ForumHomeActivity.class);
        shortcuts.put(R.id.lhgs, GuessDetailActivity.class);
        shortcuts.put(R.id.zldq, OfResourcesActivity.class);
        shortcuts.put(R.id.ll_lottery, LotteryHistoryActivity.class);
        shortcuts.put(R.id.rl_lhtk, LiuheGalleryActivity.class);
        shortcuts.put(R.id.title_right_img, LiuheGalleryActivity.class);
        shortcuts.put(R.id.cv_contact_service, ContactCustomerServiceActivity.class);
        shortcuts.put(R.id.gifUrl, AlternateURLActivity.class);
        // Robolectric's getNextStartedActivity removes the intent it returns, so each click's
        // started screen is checked on its own.
        for (Map.Entry<Integer, Class<? extends Activity>> shortcut : shortcuts.entrySet()) {
            main.findViewById(shortcut.getKey()).performClick();
            Intent intent = assertStarted(shortcut.getValue());
            // The find shortcut sends type 0 and the guess shortcut type 8, the form
            // GuessDetailTest's open uses.
            if (shortcut.getKey() == R.id.fxsl) {
                assertEquals(0, intent.getIntExtra("type", -1));
            } else if (shortcut.getKey() == R.id.lhgs) {
                assertEquals(8, intent.getIntExtra("type", -1));
            }
        }
        // The web page card opens its link as ACTION_VIEW.
        main.findViewById(R.id.cv_web_page).performClick();
        assertView("https://api-one.example/h5");
    }

    @Test
    public void menuShowsUnreadMarkerAndOpensItsEntries() {
        // The token is stored before start, so the unread check runs as logged in.
        SPUtils.getInstance().put("token", "token-1001");
        start();
        ImageView menu = main.findViewById(R.id.ic_dialog_menu);
        // Unread messages show as a menu background created from icon_home_menu_mess.
        AppRunner.runUntil("the unread marker", WAIT, () -> shadowOf(menu.getBackground()).getCreatedFromResId() == R.mipmap.icon_home_menu_mess);

        menu.performClick();
        idle();
        // The icon is hidden while the overlay is open and shown again once an entry is picked.
        assertFalse(menu.isShown());
        View overlay = menuOverlay();
        overlay.findViewById(R.id.ll4).performClick();
        assertStarted(NumberToolsActivity.class);
        assertTrue(menu.isShown());

        menu.performClick();
        idle();
        menuOverlay().findViewById(R.id.llchat).performClick();
        assertStarted(ChatPartActivity.class);
    }

    @Test
    public void chatEntryAsksForLoginWithoutToken() {
        start();
        // Without a token, lts starts LoginActivity; after one is stored, the same click starts
        // the chat.
        main.findViewById(R.id.lts).performClick();
        assertStarted(LoginActivity.class);
        SPUtils.getInstance().put("token", "token-1001");
        idle();
        main.findViewById(R.id.lts).performClick();
        assertStarted(ChatPartActivity.class);
    }

    @Test
    public void publishChooserOpensArticleOrDiscoveryPublish() {
        start();
        // Each pick in the publish chooser dialog starts its own publish screen.
        main.findViewById(R.id.jiahao).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_publish_jldt).performClick();
        assertStarted(JlPublishActivity.class);
        main.findViewById(R.id.jiahao).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_publish_find).performClick();
        assertStarted(PublishActivity.class);
    }

    /** MainActivity as the splash opens it, on the home tab. */
    private void start() {
        // isHome is the extra the splash sets; setup takes the activity through create, start,
        // resume and visible.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("isHome", true);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        // curIndex is static, so the check confirms the tab this activity opened on.
        assertEquals(MainActivity.TAB_HOME, MainActivity.curIndex);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Intent assertStarted(Class<? extends Activity> type) {
        // Idling first lets the click's posted work start the activity before the intent is read.
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private void assertView(String url) {
        // AppRunner.nextStarted is given the WAIT bound, for links that start only after work that
        // has to finish first.
        Intent next = AppRunner.nextStarted(main, WAIT);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(url, next.getDataString());
    }

    private void loadMore() {
        // A drag of -1 pulls the layout up, which loadMore uses to ask for the next page.
        AppRunner.drag(main.findViewById(R.id.refresh_layout), -1);
    }

    private boolean loadMoreFinished() {
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = main.findViewById(R.id.refresh_layout);
        // None is the state the layout returns to once a refresh or load has finished.
        return refresh.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None;
    }

    /**
     * Names follow the store's order, which is the order the grid is expected to show.
     */
    private List<String> pictureNames() {
        List<String> names = new ArrayList<>();
        for (JsonElement picture : server.store.data.getAsJsonArray("pictures")) {
            names.add(picture.getAsJsonObject().get("pictureName").getAsString());
        }
        return names;
    }

    /** The newest share record (other screens' tests may have opened earlier ones). */
    private JsonObject shareRecord() {
        // Locks the store while reading, and takes the last record as the newest.
        synchronized (server.store) {
            com.google.gson.JsonArray records = server.store.data.getAsJsonArray("shareRecords");
            return records.get(records.size() - 1).getAsJsonObject();
        }
    }

    /** The floating menu, added over the activity's window. */
    private View menuOverlay() {
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews()) {
            // The overlay is the root that holds rl_contain_home.
            if (root.findViewById(R.id.rl_contain_home) != null) {
                return root;
            }
        }
        throw new AssertionError("no menu overlay");
    }

    private static void awaitRows(RecyclerView list, int nameId, List<String> expected) {
        // Rows must match the expected names exactly and in order.
        AppRunner.runUntil("rows " + expected, WAIT, () -> expected.equals(texts(list, nameId)));
    }

}
