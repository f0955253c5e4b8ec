/*
 * Tests the forum publish screen under Robolectric against a stub server by tapping views, typing,
 * picking photos and then reading the server's JSON store to see what was posted or paid. Each
 * test opens activities through controllers that tearDown closes in reverse order, and reads or
 * changes the store only while holding its lock. setUp snapshots the seeded posts and resets
 * shared static state: the lottery type, the login token and PictureSelector's tap timer. Helpers
 * feed typed body text to the web editor as a callback URL, advance the main looper's clock past
 * tap throttles, and serve generated photos to PictureSelector through the Album content provider.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.view.RichEditor;
import com.tornelia.gallery_four.mvp.model.bean.NewReviewBean;
import com.tornelia.gallery_four.mvp.ui.activity.ForumDataDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumHomeActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumPublishActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumSendRedBagActivity;
import com.tornelia.gallery_four.mvp.ui.activity.forum_last_publish.ForumLastPublishActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.newreview.NewReviewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a forum post (ForumPublishActivity), reusing a last-period post and adding a red packet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ForumPublishTest {
    /**
     * Time limit handed to every AppRunner wait and nextStarted call in this class.
     */
    private static final long WAIT = 30_000;

    /**
     * Shared stub server; its store is read and written only inside synchronized (server.store)
     * blocks here.
     */
    private StubServer server;
    /**
     * Every activity built by open() or directly by a test is recorded here so tearDown can
     * destroy it.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Posts as seeded before the test, so a test can check that a refused post added nothing.
     */
    private JsonArray seedPosts;

    @Before
    public void setUp() throws Exception {
        AppRunner.closeLaunched();
        server = AppRunner.server();
        synchronized (server.store) {
            // deepCopy detaches the snapshot from the store's live array, which later posts would
            // otherwise grow.
            seedPosts = server.store.data.getAsJsonArray("forumPosts").deepCopy();
        }
        // A static that outlives each test: posts below are expected under lotteryType 2, and
        // tearDown restores it because one test sets 7.
        AppConstants.lotteryType = 2;
        // The posts checked below carry userId 1001, the number in this token.
        SPUtils.getInstance().put("token", "token-1001");
        // PictureSelector keeps the time of its last accepted tap in a static field, which outlives
        // this test's clock; a fresh app process starts it at 0.
        java.lang.reflect.Field lastClick = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        // The field is private, so it must be opened before it can be written; null works as the
        // receiver because the field is static.
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @After
    public void tearDown() {
        // Reverse order closes screens opened on top, such as a picker over the publish screen,
        // before the screens under them.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = controllers.get(i);
            controller.pause().stop().destroy();
        }
        AppConstants.lotteryType = 2;
    }

    @Test
    public void postWrittenFromTheForumHomeIsUploadedWithItsPicturesAndListedOnceApproved() throws IOException {
        // The title bar's send button starts the publish screen; nextStarted waits for that
        // intent.
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), ForumHomeActivity.class));
        home.findViewById(R.id.title_right_send).performClick();
        Activity publish = open(AppRunner.nextStarted(home, WAIT));
        assertTrue(publish instanceof ForumPublishActivity);
        // With lotteryType 2 the publish screen opens on its first tab.
        assertEquals(0, ((SegmentTabLayout) publish.findViewById(R.id.tabLayout)).getCurrentTab());

        type(publish, "今晚澳彩心水", "<p>特码<b>08</b></p>");
        // Three photos are made; ticking rows 0 and 2 should pick photo 0 and photo 2.
        List<File> photos = photos(3);
        pickFromAlbum(publish, 0, 2);
        // The grid lists picked paths in tick order and ends with the "" add tile, since fewer
        // than nine were picked.
        assertEquals(List.of(photos.get(0).getPath(), photos.get(2).getPath(), ""), tiles(publish));

        commit(publish);
        // Upload and posting run off the tap, so the test waits until the screen finishes.
        AppRunner.runUntil("the published post", WAIT, publish::isFinishing);
        assertEquals("发布成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject post = lastPost();
        assertEquals("今晚澳彩心水", post.get("title").getAsString());
        assertEquals("<p>特码<b>08</b></p>", post.get("content").getAsString());
        assertEquals(1001, post.get("userId").getAsInt());
        assertEquals(2, post.get("lotteryType").getAsInt());
        // Only the two photos are sent; the add tile is not.
        assertEquals(2, post.getAsJsonArray("pictures").size());
        // No red packet was set, so the flag is 0.
        assertEquals(0, post.get("redPacket").getAsInt());

        // A moderator approves it; the forum list, opened again, shows it, and its pictures are the photos sent.
        synchronized (server.store) {
            // post is the store's live object, not a copy, so setting status here approves it on
            // the server.
            post.addProperty("status", 1);
        }
        Activity forum = open(new Intent(RuntimeEnvironment.getApplication(), ForumHomeActivity.class));
        // The reopened list fetches from the server; the wait polls the texts shown until the
        // title appears.
        AppRunner.runUntil("the post in the forum list", WAIT,
                () -> AppRunner.shownTexts(forum.getWindow().getDecorView()).contains("今晚澳彩心水"));
        // The detail screen is opened directly with the post's id and lottery type as extras.
        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), ForumDataDetailsActivity.class)
                .putExtra("id", post.get("forumId").getAsString()).putExtra("currentLotteryType", 2));
        RecyclerView pictures = detail.findViewById(R.id.pictureRecycler);
        AppRunner.runUntil("the post's pictures", WAIT, () -> pictures.getChildCount() == 2);
        // Tapping the first picture starts a viewer whose banner must show the first photo's
        // image.
        pictures.getChildAt(0).performClick();
        View viewer = open(AppRunner.nextStarted(detail, WAIT)).findViewById(R.id.banner);
        AppRunner.runUntil("the first photo sent", WAIT, () -> AppRunner.showsPicture(viewer, photos.get(0)));
    }

    @Test
    public void emptyTitleOrBodyIsRefusedBeforeAnythingIsSent() {
        Activity publish = openPublish();
        // Nothing is typed, so the title check fires first; with a title but no body, the body
        // check fires next.
        commit(publish);
        assertEquals("请输入帖子标题", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_title)).setText("只有标题");
        commit(publish);
        assertEquals("请输入帖子内容", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        // Both refusals leave the server's post count at its seeded size.
        assertEquals(seedPosts.size(), posts().size());
    }

    @Test
    public void albumTakesAtMostNinePicturesAndTheAddTileGoesAway() throws IOException {
        Activity publish = openPublish();
        photos(10);
        // Ten ticks against a limit of nine: the tenth is refused with a reminder dialog.
        pickFromAlbum(publish, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        // The tenth tick got PictureSelector's reminder (in the device's language, English here).
        List<String> reminders = new ArrayList<>();
        // Every dialog shown is scanned; only those holding PictureSelector's content view add
        // text, and exactly one reminder is expected.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView reminder = dialog.findViewById(com.luck.picture.lib.R.id.tv_content);
            if (reminder != null) {
                reminders.add(reminder.getText().toString());
            }
        }
        assertEquals(List.of("Select up to 9 images"), reminders);
        List<String> tiles = tiles(publish);
        assertEquals(9, tiles.size());
        // With nine pictures the add tile is dropped from the grid.
        assertFalse(tiles.contains(""));
        type(publish, "九张图", "<p>图</p>");
        commit(publish);
        AppRunner.runUntil("the published post", WAIT, publish::isFinishing);
        // All nine pictures reach the server.
        assertEquals(9, lastPost().getAsJsonArray("pictures").size());
    }

    @Test
    public void eachColourOfTheRowColoursTheBodyEditor() {
        Activity publish = openPublish();
        // Lets the screen finish setting up the editor before its page-loaded callback is fired.
        idle();
        RichEditor editor = publish.findViewById(R.id.et_content);
        // The editor's page has loaded: from now on its commands run.
        shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");
        View colours = publish.findViewById(R.id.rg_color_group);
        // The colour row stays hidden until the editor gains focus.
        assertEquals(View.GONE, colours.getVisibility());
        // Robolectric's WebView keeps no size, so it can't take focus: the focus event is sent as a tap would.
        editor.getOnFocusChangeListener().onFocusChange(editor, true);
        assertEquals(View.VISIBLE, colours.getVisibility());
        // Buttons run from rb_8 down to rb_1 and pair by index with hex; for example the last pair
        // is rb_1 with 000000.
        int[] buttons = {R.id.rb_8, R.id.rb_7, R.id.rb_6, R.id.rb_5, R.id.rb_4, R.id.rb_3, R.id.rb_2, R.id.rb_1};
        String[] hex = {"E1A05D", "4556A3", "A5BA73", "6A934D", "649387", "B64D3E", "CE6683", "000000"};
        for (int i = 0; i < buttons.length; i++) {
            publish.findViewById(buttons[i]).performClick();
            idle();
            // Each tap must leave a setTextColor call with its colour as the editor's last
            // evaluated script.
            assertEquals("javascript:RE.setTextColor('#" + hex[i] + "');", shadowOf(editor).getLastEvaluatedJavascript());
        }
    }

    @Test
    public void lotteryTabAndSheetDecideWhereThePostIsFiled() {
        // The home tab on 快乐8 (7): the publish screen starts on that tab and the forum files it under 3.
        AppConstants.lotteryType = 7;
        Activity publish = openPublish();
        // lotteryType 7 selects tab index 3.
        assertEquals(3, ((SegmentTabLayout) publish.findViewById(R.id.tabLayout)).getCurrentTab());
        type(publish, "快乐8选十", "<p>选十</p>");
        commit(publish);
        AppRunner.runUntil("the published post", WAIT, publish::isFinishing);
        assertEquals(3, lastPost().get("lotteryType").getAsInt());
        // The number field is compared as the server records it for this lottery.
        assertEquals(88, lastPost().get("number").getAsInt());

        // Back to 2 so the second screen starts on the default tab; the sheet then overrides it.
        AppConstants.lotteryType = 2;
        Activity again = openPublish();
        // rl_select_caipiao opens the lottery sheet; its tv1 row picks the lottery named in
        // cp_name, filed under 1.
        again.findViewById(R.id.rl_select_caipiao).performClick();
        idle();
        again.findViewById(R.id.tv1).performClick();
        idle();
        assertEquals("港彩", text(again, R.id.cp_name));
        type(again, "港彩波色", "<p>红波</p>");
        commit(again);
        AppRunner.runUntil("the published post", WAIT, again::isFinishing);
        assertEquals(1, lastPost().get("lotteryType").getAsInt());
        assertEquals(125, lastPost().get("number").getAsInt());
    }

    @Test
    public void lastPeriodPostIsPickedAndFillsTitleBodyOrAll() {
        Activity publish = openPublish();
        // The title toggle starts the last-period picker instead of filling anything at once.
        publish.findViewById(R.id.tv_title).performClick();
        Intent picker = AppRunner.nextStarted(publish, WAIT);
        assertEquals(ForumLastPublishActivity.class.getName(), picker.getComponent().getClassName());
        Activity list = open(picker);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // The seed data holds one earlier post for this lottery, so one row is expected.
        AppRunner.runUntil("the last-period posts", WAIT, () -> rows.getChildCount() == 1);
        assertEquals("澳彩第339期三中三", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // The confirm button is found by its shown text inside the title bar.
        View confirm = AppRunner.shownText(list.findViewById(R.id.tb_titleBar), "确定");
        confirm.performClick();
        // Confirming with no row chosen only shows a reminder; the list stays open.
        assertEquals("您还没有选择上一期的帖子", ShadowToast.getTextOfLatestToast());
        rows.getChildAt(0).performClick();
        confirm.performClick();
        assertTrue(list.isFinishing());
        // Lets the picked post reach the publish screen before its fields are read.
        idle();
        assertEquals("澳彩第339期三中三", text(publish, R.id.et_title));
        // The title toggle fills only the title; the body stays empty.
        assertEquals("", ((RichEditor) publish.findViewById(R.id.et_content)).getHtml());

        // The picked post is kept: the body and all toggles fill from it without asking again.
        publish.findViewById(R.id.tv_zw).performClick();
        idle();
        // The body toggle clears the title and fills the body with the picked post's HTML.
        assertEquals("", text(publish, R.id.et_title));
        assertEquals("<p>三中三：08 19 33</p>", ((RichEditor) publish.findViewById(R.id.et_content)).getHtml());
        publish.findViewById(R.id.tv_content).performClick();
        idle();
        // The all toggle fills the title and body and also shows the title in selectTheme.
        assertEquals("澳彩第339期三中三", text(publish, R.id.et_title));
        assertEquals("澳彩第339期三中三", text(publish, R.id.selectTheme));
        // All three fills reuse the kept post; no second picker is started.
        assertNull(shadowOf(publish).getNextStartedActivity());
        commit(publish);
        AppRunner.runUntil("the published post", WAIT, publish::isFinishing);
        assertEquals("<p>三中三：08 19 33</p>", lastPost().get("content").getAsString());
    }

    @Test
    public void noLastPeriodPostOfTheChosenLotteryGetsAMessage() {
        Activity publish = openPublish();
        publish.findViewById(R.id.rl_select_caipiao).performClick();
        idle();
        // tv4 picks a lottery that has no earlier post for this user in the seed data.
        publish.findViewById(R.id.tv4).performClick();
        idle();
        publish.findViewById(R.id.tv_zw).performClick();
        // The reply comes from the server, so the test waits for the toast rather than reading it
        // at once.
        awaitToast("您还没有发过贴");
        assertNull(shadowOf(publish).getNextStartedActivity());
    }

    @Test
    public void redPacketIsSetOnceShownAndPaidWithThePost() {
        // Built here instead of open() so the test keeps the typed controller for pausing and
        // restarting.
        ActivityController<ForumPublishActivity> publishing = Robolectric.buildActivity(ForumPublishActivity.class).setup();
        controllers.add(publishing);
        Activity publish = publishing.get();
        publish.findViewById(R.id.llSendRed).performClick();
        Intent next = AppRunner.nextStarted(publish, WAIT);
        assertEquals(ForumSendRedBagActivity.class.getName(), next.getComponent().getClassName());
        // The publish screen is paused and stopped as it would be while the red packet screen
        // covers it.
        publishing.pause().stop();
        Activity redBag = open(next);
        // The red packet form checks amount first, then count, one toast per tap.
        redBag.findViewById(R.id.tvRedBagSubmit).performClick();
        assertEquals("请输入红包总金额", ShadowToast.getTextOfLatestToast());
        ((EditText) redBag.findViewById(R.id.etRedBagAmount)).setText("50");
        redBag.findViewById(R.id.tvRedBagSubmit).performClick();
        assertEquals("请输入红包个数", ShadowToast.getTextOfLatestToast());
        ((EditText) redBag.findViewById(R.id.etRedBagCount)).setText("5");
        redBag.findViewById(R.id.tvRedBagSubmit).performClick();
        assertTrue(redBag.isFinishing());
        // Resuming the publish screen makes it show the amount and count the red packet screen
        // set.
        publishing.restart().start().resume();
        assertEquals(List.of("发红包", "金额", "50", "个数", "5", "个"), AppRunner.shownTexts(publish.findViewById(R.id.llSendRed)));

        // A second tap on the red packet row is refused and starts no screen.
        publish.findViewById(R.id.llSendRed).performClick();
        idle();
        assertEquals("您已设置过红包内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(publish).getNextStartedActivity());

        type(publish, "红包帖", "<p>抢红包</p>");
        commit(publish);
        AppRunner.runUntil("the published post", WAIT, publish::isFinishing);
        JsonObject post = lastPost();
        assertEquals(1, post.get("redPacket").getAsInt());
        assertEquals(50, post.get("totalAmount").getAsInt());
        assertEquals(5, post.get("totalCount").getAsInt());
        // The packet of 50 is paid from the balance in cents: 10000 - 50 × 100 = 5000.
        assertEquals(10000 - 5000, balanceCents());
    }

    @Test
    public void redPacketBeyondTheBalanceIsRefusedAndTheNextFormStartsWithout() {
        // Only created and started, so the stored result put next is read when the screen resumes.
        ActivityController<ForumPublishActivity> publishing = Robolectric.buildActivity(ForumPublishActivity.class).create().start();
        controllers.add(publishing);
        // What ForumSendRedBagActivity stored while this screen was away.
        SPUtils.getInstance().put("RedBagResult", "200,4");
        publishing.resume().visible();
        Activity publish = publishing.get();
        type(publish, "大红包", "<p>两百</p>");
        commit(publish);
        // The server refuses the post for lack of balance, so it is awaited as a toast.
        awaitToast("彩金余额不足");
        assertFalse(publish.isFinishing());
        assertEquals(seedPosts.size(), posts().size());
        // Neither a post nor a payment is made.
        assertEquals(10000, balanceCents());

        Activity next = openPublish();
        assertEquals(View.GONE, next.findViewById(R.id.showRedPacket2).getVisibility());
        // After the refusal the stored result is cleared, so the next form shows no red packet.
        assertEquals("", SPUtils.getInstance().getString("RedBagResult"));
    }

    private Activity openPublish() {
        return open(new Intent(RuntimeEnvironment.getApplication(), ForumPublishActivity.class));
    }

    /**
     * Resolves the intent's explicit component to an activity class and runs it through setup()
     * (create, start, resume, visible); an unknown class fails the test.
     */
    private Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the title, and the body as the editor's page reports typed text (its callback address). */
    private static void type(Activity publish, String title, String html) {
        ((EditText) publish.findViewById(R.id.et_title)).setText(title);
        RichEditor editor = publish.findViewById(R.id.et_content);
        // The body HTML is URL-encoded after the re-callback scheme; the editor's client must
        // handle that URL (return true) for the body to count as typed.
        String callback = "re-callback://" + URLEncoder.encode(html, StandardCharsets.UTF_8);
        assertTrue(shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, callback));
    }

    private static void commit(Activity publish) {
        // The submit button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        publish.findViewById(R.id.commit).performClick();
        idle();
    }

    /** Taps the add tile, chooses the album, ticks the given rows of PictureSelector's grid and confirms. */
    private void pickFromAlbum(Activity publish, int... rows) {
        RecyclerView grid = publish.findViewById(R.id.recyclerview);
        // The add tile is the last child of the picture grid.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        idle();
        // PictureSelector also ignores taps less than 0.6 s apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSelectAlbum).performClick();
        // Choosing the album starts PictureSelector's picker, opened here as an activity.
        Activity picker = open(AppRunner.nextStarted(publish, WAIT));
        RecyclerView album = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // Child count equals the photo count only once every tile is laid out.
        AppRunner.runUntil("the album", WAIT, () -> album.getChildCount() == Album.photos.size());
        for (int row : rows) {
            // A second between ticks keeps each tick outside PictureSelector's throttle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            album.getChildAt(row).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        // Confirming returns the ticked photos to the publish screen and finishes the picker.
        AppRunner.runUntil("the picked pictures", WAIT, picker::isFinishing);
    }

    /** The paths in the publish screen's picture grid ("" is the add tile). */
    private static List<String> tiles(Activity publish) {
        // Reads paths from the adapter's data, not the views, so tiles off screen are counted too.
        List<String> paths = new ArrayList<>();
        RecyclerView grid = publish.findViewById(R.id.recyclerview);
        for (NewReviewBean bean : ((NewReviewAdapter) grid.getAdapter()).getData()) {
            paths.add(bean.getNewReviewImg());
        }
        return paths;
    }

    /** Photos in the device's album (PNG files over PictureSelector's 1 KB floor), newest last. */
    private static List<File> photos(int count) throws IOException {
        // The photos go under the app's external DCIM folder, made if missing.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        // The static list is cleared so photos from an earlier call don't stay in the album.
        Album.photos.clear();
        // Seeding with count makes the generated images repeat for the same count.
        Random random = new Random(count);
        for (int i = 0; i < count; i++) {
            Album.photos.add(AppRunner.photo(new File(dir, "photo" + i + ".png"), random));
        }
        // Registers Album under the authority "media", which is MediaStore's authority, so
        // PictureSelector's album queries reach it.
        Robolectric.setupContentProvider(Album.class, "media");
        // The user has allowed what the app asks for; Android grants only what its manifest declares.
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Grants every permission in the manifest's requested list, so PictureSelector can
            // read the album.
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        // Returns a copy so callers hold a list apart from the static one.
        return new ArrayList<>(Album.photos);
    }

    /**
     * A deep copy under the lock, safe to read after the server writes again.
     */
    private JsonArray posts() {
        synchronized (server.store) {
            return server.store.data.getAsJsonArray("forumPosts").deepCopy();
        }
    }

    /**
     * Returns the live newest post, not a copy; changes to it write into the store.
     */
    private JsonObject lastPost() {
        synchronized (server.store) {
            JsonArray posts = server.store.data.getAsJsonArray("forumPosts");
            return posts.get(posts.size() - 1).getAsJsonObject();
        }
    }

    /**
     * Balance in cents of user 1001, the user behind the test's token.
     */
    private int balanceCents() {
        synchronized (server.store) {
            return server.store.data.getAsJsonObject("forumBalances").getAsJsonObject("1001").get("cents").getAsInt();
        }
    }

    /**
     * The device's media store as PictureSelector's album reads it: the photos, one page per
     * query ("N offset M" limits).
     */
    public static class Album extends ContentProvider {
        /**
         * Filled by photos(); index order is album order, and the index also sets the row's id and
         * date.
         */
        static final List<File> photos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // The Bundle form carries the limit as a string like "N offset M".
            return page(projection, args.getString("android:query-arg-sql-limit"));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The string form carries the limit at the end of the sort order; 7 is the length of "
            // limit ", so "date_added DESC limit 60 offset 0" gives "60 offset 0".
            return page(projection, order.contains(" limit ") ? order.substring(order.indexOf(" limit ") + 7) : null);
        }

        /**
         * Builds one page: "4 offset 8" over 10 photos gives from 8 and to min(10, 12) = 10, so
         * rows 8 and 9; without a limit every photo is returned.
         */
        private static Cursor page(String[] projection, String limit) {
            int from = 0;
            int to = photos.size();
            if (limit != null) {
                String[] parts = limit.split(" offset ");
                // Clamping keeps an offset past the end from yielding rows or a negative range.
                from = Math.min(to, Integer.parseInt(parts[1].trim()));
                to = Math.min(to, from + Integer.parseInt(parts[0].trim()));
            }
            // Columns follow the requested projection, each filled by column() in order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = from; i < to; i++) {
                File photo = photos.get(i);
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = column(projection[c], i, photo);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        private static Object column(String name, int i, File photo) {
            switch (name) {
                case "_id":
                    // Ids start at 1, one more than the list index.
                    return i + 1;
                case "_data":
                    return photo.getAbsolutePath();
                case "mime_type":
                    return "image/png";
                case "width":
                case "height":
                    // Every photo reports the same fixed width and height.
                    return 32;
                case "_size":
                    // The real file length, which photos() keeps over PictureSelector's 1 KB
                    // floor.
                    return photo.length();
                case "bucket_display_name":
                    return "DCIM";
                case "_display_name":
                    return photo.getName();
                case "bucket_id":
                    return 1;
                case "date_added":
                    // date_added grows with the index, so later photos are the newest.
                    return 1_700_000_000L + i;
                default:
                    // Any other requested column is filled with 0.
                    return 0;
            }
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * The album is read-only: insert returns null and delete and update report no rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
