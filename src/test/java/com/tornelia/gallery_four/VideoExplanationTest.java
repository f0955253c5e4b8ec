/*
 * Robolectric tests that open VideoExplanationActivity, find the VideoExplanationFragment page for
 * a lottery type, and poll with AppRunner.runUntil until its views show the stub server's data.
 * They then check texts, the intents the page starts, and the server's JSON store. open() fills
 * the controller and activity fields, which tearDown, nextStarted and assertStarted all read. Any
 * test that reads or writes the store holds the server.store lock while doing so. Tests that need
 * the user logged in put a token into SPUtils.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.view.MyStandardGSYVideoPlayer;
import com.tornelia.gallery_four.mvp.ui.activity.LoginDialogActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryHistoryActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryVideoActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryVideoRecordPlayActivity;
import com.tornelia.gallery_four.mvp.ui.activity.VideoExplanationActivity;
import com.tornelia.gallery_four.mvp.ui.activity.VideoExplanationDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.VideoExplanationRecordListActivity;
import com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity;
import com.tornelia.gallery_four.mvp.ui.fragment.VideoExplanationFragment;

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

import static com.tornelia.gallery_four.AppRunner.firstPicture;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 图解视频 as the home tab's inline advert opens it, and the screens it leads to, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class VideoExplanationTest {
    /**
     * Timeout in milliseconds, 30 seconds, used for every runUntil, nextStarted and awaitRequests
     * call in this class.
     */
    private static final long WAIT = 30_000;

    private StubServer server;
    /**
     * Stays null until open() runs, so tearDown does nothing for a test that never opened the
     * page. The advert test sets it back to null after destroying the activity itself.
     */
    private ActivityController<VideoExplanationActivity> controller;
    private VideoExplanationActivity activity;

    @Before
    public void setUp() {
        AppRunner.closeLaunched();
        server = AppRunner.server();
        // Set before any activity is built, so the first page is lottery type 2. open() looks that
        // page up by getType() == 2, and the intent checks expect extras of 2.
        AppConstants.lotteryType = 2;
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Lets outstanding requests finish before the activity is torn down.
            AppRunner.awaitRequests(WAIT);
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void pageShowsTheDrawPictureTypesVideoAndRecommendationsOfTheShownLottery() {
        View page = open();
        // Two recommendation lines in the first row mark the latest video as loaded. The period is
        // polled on its own after that rather than asserted at once.
        AppRunner.runUntil("the latest video's lines", WAIT, () -> lines(page).size() == 2);
        AppRunner.runUntil("the draw", WAIT, () -> "2026350".contentEquals(text(page, R.id.period)));
        assertEquals("澳门彩第2026350期", text(page, R.id.next));
        assertEquals("01", text(page, R.id.tv1));
        assertEquals("蛇/金", text(page, R.id.tv_1));
        assertEquals(List.of("跑狗图", "玄机图"), texts(page.findViewById(R.id.period_recycler)));
        assertEquals(List.of("2026 ", "第2026351期", "六肖 : 蛇 马 猪 鼠 兔 羊 ", "特码 : 12 23 34 "),
                AppRunner.shownTexts(((RecyclerView) page.findViewById(R.id.recycler)).getChildAt(0)));
        MyStandardGSYVideoPlayer player = page.findViewById(R.id.detailPlayer);
        assertEquals(View.VISIBLE, player.getVisibility());
        // Only the path of the player's URL is compared, so the stub server's host and port do not
        // affect the result.
        assertEquals("/videos/paogou-351.mp4", Uri.parse(player.jzDataSource.getCurrentUrl().toString()).getPath());
        // The expected like count comes from the server's store through video(), not from a fixed
        // number.
        assertEquals(String.valueOf(video("701").get("clickCount").getAsInt()), text(page, R.id.tv_dz_count));

        // The 香港 tab shows its own lottery.
        View hongKong = open(1);
        // open(1) maps to lottery type 1. This page loads separately, so its draw and picture
        // types are polled again.
        AppRunner.runUntil("the Hong Kong draw", WAIT, () -> "2026140".contentEquals(text(hongKong, R.id.period)));
        AppRunner.runUntil("its picture types", WAIT, () -> texts(hongKong.findViewById(R.id.period_recycler)).equals(List.of("挂牌图")));
    }

    @Test
    public void choosingAPictureTypeWithoutVideoHidesThePlayerAndPullingDownReloads() {
        View page = open();
        RecyclerView types = page.findViewById(R.id.period_recycler);
        // Waits for both the lines and the two picture-type chips, so that getChildAt(1) exists
        // before it is clicked.
        AppRunner.runUntil("the picture types", WAIT, () -> lines(page).size() == 2 && types.getChildCount() == 2);
        // Index 1 is 玄机图, following the chip order asserted in the first test.
        types.getChildAt(1).performClick();
        AppRunner.runUntil("the 玄机图 lines", WAIT, () -> lines(page).size() == 1);
        assertEquals(View.GONE, page.findViewById(R.id.detailPlayer).getVisibility());

        // Reads the click count before the pull-down. The reload should raise it by exactly one in
        // the store and on screen, so a stored 5 must become "6" in tv_dz_count.
        int before = video("704").get("clickCount").getAsInt();
        AppRunner.drag(page.findViewById(R.id.refreshLayout), 1);
        AppRunner.runUntil("the reload", WAIT, () -> video("704").get("clickCount").getAsInt() == before + 1
                && String.valueOf(before + 1).contentEquals(text(page, R.id.tv_dz_count)));
        assertEquals(List.of("2026 ", "第2026351期", "平特 : 马 "), AppRunner.shownTexts(((RecyclerView) page.findViewById(R.id.recycler)).getChildAt(0)));
    }

    @Test
    public void drawVideoGridAndVideoRecordsOpenTheirPlayers() {
        View page = open();
        RecyclerView grid = page.findViewById(R.id.lotteryViedeoRecycler);
        // Six texts stand for three grid items, each giving a ▶ mark and a title.
        AppRunner.runUntil("the draw videos", WAIT, () -> lines(page).size() == 2 && texts(grid).size() == 6);
        assertEquals(List.of("▶", "澳门彩第2026350期开奖", "▶", "澳门彩第2026349期开奖", "▶", "澳门彩第2026348期开奖"), texts(grid));
        grid.getChildAt(0).performClick();
        Intent play = AppRunner.nextStarted(activity, WAIT);
        assertEquals(LotteryVideoRecordPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("type", 0));
        // Robolectric only records started intents, so each started screen is launched by hand
        // from its intent before it is checked.
        Activity player = AppRunner.launch(play);
        AppRunner.runUntil("the draw video", WAIT, () -> AppRunner.shownTexts(player.findViewById(R.id.tb_titleBar)).contains("澳门彩第2026350期开奖"));
        assertEquals("/videos/draw-2-2026350.mp4",
                Uri.parse(((MyStandardGSYVideoPlayer) player.findViewById(R.id.detailPlayer)).jzDataSource.getCurrentUrl().toString()).getPath());

        page.findViewById(R.id.tvVideoShowControl).performClick();
        Intent list = AppRunner.nextStarted(activity, WAIT);
        assertEquals(VideoExplanationRecordListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("lotteryType", 0));
        assertEquals(31, list.getIntExtra("pictureTypeId", 0));
        Activity records = AppRunner.launch(list);
        RecyclerView rows = records.findViewById(R.id.recycler);
        AppRunner.runUntil("the records", WAIT, () -> texts(rows).size() == 6);
        assertEquals(List.of("▶", "跑狗图第351期解说", "▶", "跑狗图第350期解说", "▶", "跑狗图第349期解说"), texts(rows));
        // Row 1 is the second record, 跑狗图第350期解说, whose intent must carry id 702.
        rows.getChildAt(1).performClick();
        Intent detail = AppRunner.nextStarted(records, WAIT);
        assertEquals(VideoExplanationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("702", detail.getStringExtra("id"));
        Activity video = AppRunner.launch(detail);
        RecyclerView recommendation = video.findViewById(R.id.recycler);
        AppRunner.runUntil("the detail", WAIT, () -> recommendation.getChildCount() == 1);
        assertEquals(List.of("2026", "第2026350期", "六肖 : 蛇 马 猴 鸡 兔 羊 ", "特码 : 27 16 "), AppRunner.shownTexts(recommendation.getChildAt(0)));
        assertTrue(AppRunner.shownTexts(video.findViewById(R.id.tb_titleBar)).contains("跑狗图第350期解说"));
    }

    @Test
    public void commentsLoadWithTheVideoAndLikesAndWritingNeedALogin() {
        View page = open();
        RecyclerView latest = page.findViewById(R.id.latest_recycler);
        RecyclerView hot = page.findViewById(R.id.hot_recycler);
        // Waits for two latest comments and for the hot list to be visible with one row before
        // checking any text.
        AppRunner.runUntil("the comments", WAIT, () -> latest.getChildCount() == 2 && hot.isShown() && hot.getChildCount() == 1);
        assertEquals("六肖跟了", ((TextView) latest.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("跑狗图解说得清楚", ((TextView) hot.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2", text(page, R.id.tv_comment_tip));

        latest.getChildAt(0).findViewById(R.id.iv_zan).performClick();
        page.findViewById(R.id.pl_contnt).performClick();
        // With no token, the like click and the write click each start the login dialog.
        // assertStarted takes one queued intent per call, so calling it twice checks both.
        assertStarted(LoginDialogActivity.class);
        assertStarted(LoginDialogActivity.class);

        // Once a token is stored, the same two clicks go through to the server instead of to the
        // login dialog.
        SPUtils.getInstance().put("token", "token-1002");
        latest.getChildAt(0).findViewById(R.id.iv_zan).performClick();
        // The like must show its toast and set the row's count to 1, while the hot list grows from
        // one row to two.
        AppRunner.runUntil("the like", WAIT, () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast())
                && hot.getChildCount() == 2 && "1".contentEquals(((TextView) latest.getChildAt(0).findViewById(R.id.zan_num)).getText()));
        page.findViewById(R.id.pl_contnt).performClick();
        Intent write = AppRunner.nextStarted(activity, WAIT);
        assertEquals(NewReviewActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("701", write.getStringExtra("relatedId"));
        // Type 17 and relatedId 701 tie the comment to this video. addComment writes the same
        // pair, so the page's comment query returns the new entry.
        assertEquals(17, write.getIntExtra("type", 0));

        // The comment written there shows when the page comes back.
        addComment("本期看好马");
        // Pausing and resuming the activity makes the page reload its comments, with no new
        // activity built.
        controller.pause().resume();
        // The new comment must come first, which brings the latest list from two rows to three.
        AppRunner.runUntil("the new comment", WAIT, () -> latest.getChildCount() == 3
                && "本期看好马".contentEquals(((TextView) latest.getChildAt(0).findViewById(R.id.tv_content)).getText()));
    }

    @Test
    public void advertOpensItsSiteAndSharingShowsThePictureWithTheShareCard() {
        View page = open();
        AppRunner.runUntil("the advert and the share card", WAIT, () -> page.findViewById(R.id.rl_banner).isShown()
                && ((TextView) page.findViewById(R.id.tvShareContent)).getText().length() > 0);
        assertEquals("跑狗图第351期解说\n看图解视频，扫码下载六合图库", text(page, R.id.tvShareContent));
        ImageView banner = firstPicture(page.findViewById(R.id.banner));
        banner.performClick();
        Intent site = AppRunner.nextStarted(activity, WAIT);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://ad-site05.example", site.getDataString());

        page.findViewById(R.id.tvShare).performClick();
        // Runs queued main-looper work so that the share click's UI changes are visible.
        idle();
        assertTrue(page.findViewById(R.id.llShowImageLayout).isShown());
        assertTrue(((ImageView) page.findViewById(R.id.imageContent)).getDrawable() != null);
        page.findViewById(R.id.llShowImageLayout).performClick();
        idle();
        assertFalse(page.findViewById(R.id.llShowImageLayout).isShown());

        // Leaving while the share card is on its way: the server holds it until the page is gone.
        synchronized (server.store) {
            FragmentManager.<VideoExplanationFragment>findFragment(page).requestShareInfo();
            controller.pause().stop().destroy();
        }
        // Cleared so tearDown does not destroy the activity a second time. awaitRequests then lets
        // the held request finish inside this test.
        controller = null;
        AppRunner.awaitRequests(WAIT);
    }

    @Test
    public void drawHeaderAndHistoryLinkOpenTheDrawAndRecommendationHistories() {
        View page = open();
        page.findViewById(R.id.rlKJJL).performClick();
        // assertStarted idles the looper and takes the next recorded intent at once, without
        // polling. It is enough here because these clicks start screens directly.
        Intent history = assertStarted(LotteryHistoryActivity.class);
        assertEquals(2, history.getIntExtra("lotteryType", 0));
        page.findViewById(R.id.look_history).performClick();
        Intent videos = assertStarted(LotteryVideoActivity.class);
        assertEquals(2, videos.getIntExtra("lotteryType", 0));
    }

    /** The page of the lottery the app shows (澳门彩), as the home advert opens the screen. */
    private View open() {
        // Starts the activity with a bare intent carrying no extras, so the lottery type comes
        // only from AppConstants.
        controller = Robolectric.buildActivity(VideoExplanationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoExplanationActivity.class)).setup();
        activity = controller.get();
        return page(activity, 2);
    }

    /** Shows the tab at the position and returns its page. */
    private View open(int position) {
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vp_lottery)).setCurrentItem(position);
        idle();
        // Position 1 maps to type 1 and every other position to type 5, so open(0) would look for
        // type 5, not 2.
        return page(activity, position == 1 ? 1 : 5);
    }

    private static View page(FragmentActivity activity, int lotteryType) {
        // Returns the view of the first fragment whose type matches. If none is attached, it
        // throws instead of returning null, so a failing test names the missing type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoExplanationFragment && ((VideoExplanationFragment) fragment).getType() == lotteryType) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page for " + lotteryType);
    }

    /** The recommendation lines of the first period shown. */
    private static List<String> lines(View page) {
        RecyclerView recycler = page.findViewById(R.id.recycler);
        // Returns an empty list while the recycler has no rows, so polling conditions can compare
        // sizes before any data has arrived.
        return recycler.getChildCount() == 0 ? List.of() : AppRunner.shownTexts(recycler.getChildAt(0).findViewById(R.id.tj_ll));
    }

    private JsonObject video(String id) {
        synchronized (server.store) {
            // Searches the live store linearly by string id. Returning a deepCopy means callers
            // keep a snapshot once the lock is released.
            for (com.google.gson.JsonElement element : server.store.data.getAsJsonArray("explanationVideos")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return element.getAsJsonObject().deepCopy();
                }
            }
        }
        throw new AssertionError("no video " + id);
    }

    /** A comment on video 701 by 小明, as the comment screen sends it. */
    private void addComment(String content) {
        // Holds the lock so the server never sees a half-built comment or a comments array in the
        // middle of a change.
        synchronized (server.store) {
            JsonObject comment = new JsonObject();
            // The id is fixed, so calling this twice in one test would store two comments with the
            // same id.
            comment.addProperty("id", 9399);
            comment.addProperty("type", 17);
            comment.addProperty("relatedId", "701");
            comment.addProperty("userId", 1001);
            comment.addProperty("nickname", "小明");
            comment.addProperty("headPic", "avatar1");
            comment.addProperty("content", content);
            comment.addProperty("commentId", "");
            comment.addProperty("toUserId", "");
            comment.add("files", new com.google.gson.JsonArray());
            comment.addProperty("createTime", "2026-12-15 21:00:00");
            server.store.data.getAsJsonArray("comments").add(comment);
        }
    }

    private Intent assertStarted(Class<? extends Activity> type) {
        idle();
        // Takes the next recorded intent off Robolectric's queue. When none is waiting, null is
        // compared against the expected class name, and the test fails with that message.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Concatenates the shown texts of each laid-out child in order. Rows the RecyclerView has
        // not bound contribute nothing.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.addAll(AppRunner.shownTexts(list.getChildAt(i)));
        }
        return texts;
    }
}
