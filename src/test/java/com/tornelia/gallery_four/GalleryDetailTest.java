/*
 * Robolectric tests that drive the picture detail activity end to end against the stub server and
 * check what it shows, which screens it starts, its toasts and what the server stored. Each test
 * opens the detail through open() (or from the home grid), which launches the activity with
 * picture id, type id and name extras and waits until the picture is decoded and the period strip
 * marks a period. Gestures go through helpers (click, tap, tapRow, swipe, loadMore) that run the
 * main looper afterwards, and results are polled with AppRunner.runUntil under the WAIT limit.
 * Login state is the "token" entry in SPUtils, set before opening or between taps.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.ui.activity.ForumDataDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.PhotoViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.popupList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The picture detail screen (LiuheGalleryDetailActivity), opened with the intent the home picture
 * grid sends, against the stub server. Each test that writes uses issues no other test changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class GalleryDetailTest {
    /**
     * Upper bound in milliseconds, thirty seconds, for every runUntil poll and every nextStarted
     * wait in this class.
     */
    static final long WAIT = 30_000;

    /**
     * The shared stub server; tests read its JSON store to confirm that a vote, like or post was
     * written.
     */
    private StubServer server;
    /**
     * The detail activity under test, assigned by open() or by launching a started intent; click,
     * text, started, selectedPeriod and the other helpers all read it, so it must be set before
     * they are called.
     */
    private Activity detail;

    @Before
    public void setUp() {
        // Closes whatever earlier tests left launched, so started intents and dialogs found later
        // belong to this test.
        AppRunner.closeLaunched();
        server = AppRunner.server();
        // A static field, so it is set again before each test rather than carried over from the
        // last one.
        AppConstants.lotteryType = 2;
    }

    @After
    public void tearDown() {
        // Closes this test's activities so none outlive it.
        AppRunner.closeLaunched();
    }

    @Test
    public void pictureShowsItsIssueMovesToAnotherPeriodAndOpensThePhotoView() {
        // Picture 101 of type 11 opens on period 350, the only period whose draw box is visible.
        open("101", "11", "新澳彩图一");
        assertEquals("新澳彩图一", text(R.id.title_name));
        assertEquals("第350期", selectedPeriod());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_lottery).getVisibility());
        assertEquals("01", text(R.id.tv1));
        assertEquals("蛇/金", text(R.id.tv_1));
        assertEquals("11评论", text(R.id.pinglun));
        assertEquals("0收藏", text(R.id.shoucang));

        // Tapping another period reloads the picture; the wait ends once the strip's green mark
        // has moved to 349.
        tapRow(R.id.period_recycler, "第349期");
        AppRunner.runUntil("period 349", WAIT, () -> "第349期".equals(selectedPeriod()));
        // The draw belongs to period 350 only.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_lottery).getVisibility());
        awaitPicture();

        ImageView picture = detail.findViewById(R.id.image);
        // A dx of 0 sends only a down and an up at the centre, a tap, which starts the photo view
        // for the shown picture's URL.
        swipe(picture, 0);
        Intent photo = AppRunner.nextStarted(detail, WAIT);
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        assertTrue(photo.getStringExtra("url").endsWith("/images/enc/start"));
        // The started intent is launched, and the wait runs until its photo has decoded into a
        // BitmapDrawable.
        ImageView shown = AppRunner.launch(photo).findViewById(R.id.ivPhoto);
        AppRunner.runUntil("the photo", WAIT, () -> shown.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void swipesTheYearStripAndThePeriodPopupMoveBetweenPeriodsAndYears() {
        open("11002", "11", "新澳彩图一");
        assertEquals("第348期", selectedPeriod());
        View picture = detail.findViewById(R.id.image);
        // 120 dp turned into pixels through the screen density, e.g. 120 px at density 1; a
        // negative value moves the finger left.
        float finger = 120 * detail.getResources().getDisplayMetrics().density;
        // Past the year's last period a swipe opens the next year's first, and back its last.
        swipe(picture, -finger);
        awaitPeriod("第365期");
        // A period reached by swiping resets the popup selector to its prompt text.
        assertEquals("请选择", text(R.id.select_tv));
        swipe(picture, finger);
        awaitPeriod("第348期");

        // Choosing year 2025 opens its period 365; the next left swipe goes to 364.
        tapRow(R.id.year_recycler, "2025年");
        awaitPeriod("第365期");
        swipe(picture, -finger);
        awaitPeriod("第364期");
        // The oldest period of the oldest year has nothing after it.
        swipe(picture, -finger);
        // Waits one full second of wall time, then checks the period has not changed, so a late
        // reload would have had time to show.
        long second = System.currentTimeMillis() + 1000;
        AppRunner.runUntil("a second", WAIT, () -> System.currentTimeMillis() > second);
        assertEquals("第364期", selectedPeriod());

        // The selector opens a popup whose list popupList finds; choosing a row both loads that
        // period and writes it into the selector.
        click(R.id.select_tv);
        RecyclerView popup = popupList(detail);
        AppRunner.runUntil("the popup periods", WAIT, () -> row(popup, "第365期") != null);
        row(popup, "第365期").performClick();
        awaitPeriod("第365期");
        assertEquals("第365期", text(R.id.select_tv));
    }

    @Test
    public void votingForAZodiacCountsItAndTheRecordShowsIt() {
        // The token logs in as user 1001, the userId later found in the stored vote.
        SPUtils.getInstance().put("token", "token-1001");
        open("12001", "12", "新澳彩图二");
        click(R.id.toupiao);
        // The vote dialog title joins the year and the period of the issue shown, here 2026 and
        // 349.
        assertEquals("2026年第349期", text(R.id.dialog_title));
        tapRow(R.id.dialog_recycler, "鸡");
        click(R.id.dialog_confirm);
        awaitToast("投票成功");
        // After the success toast the vote list reloads; the row for 鸡 is searched again on each
        // poll until it shows 1票.
        AppRunner.runUntil("the counted vote", WAIT, () -> AppRunner.shownTexts(row(detail.findViewById(R.id.vote_recycler), "鸡")).contains("1票"));
        // The store is read while holding its monitor, as every store check here does; the vote
        // entry must name user 1001 and picture 12001.
        synchronized (server.store) {
            assertTrue(server.store.data.getAsJsonArray("pictureVotes").toString().contains("{\"userId\":1001,\"pictureId\":12001,\"animalId\":10}"));
        }

        // The record button starts the vote record screen with type, year and period passed as
        // string extras.
        click(R.id.jilu);
        Intent record = AppRunner.nextStarted(detail, WAIT);
        assertEquals("12", record.getStringExtra("pictureTypeId"));
        assertEquals("2026", record.getStringExtra("year"));
        assertEquals("349", record.getStringExtra("period"));
        View records = AppRunner.launch(record).getWindow().getDecorView();
        // The record lists the voted period with its one vote and the earlier period 348 with
        // none.
        AppRunner.runUntil("the record", WAIT, () -> AppRunner.shownTexts(records).contains("2026年第349期 共1票"));
        assertTrue(AppRunner.shownTexts(records).contains("2026年第348期 共0票"));
    }

    @Test
    public void aVoteNeedsLoginAChoiceAndIsTakenOncePerIssue() {
        // No token is set yet, so the vote button asks for a login before opening its dialog.
        open("101", "11", "新澳彩图一");
        click(R.id.toupiao);
        assertLoginAsked();
        // 阿华 voted 龙 on this issue already.
        SPUtils.getInstance().put("token", "token-1002");
        click(R.id.toupiao);
        // Confirming with no choice fails before any request, so the toast is read at once without
        // waiting.
        click(R.id.dialog_confirm);
        assertEquals("请选择投票的选项", ShadowToast.getTextOfLatestToast());
        tapRow(R.id.dialog_recycler, "猪");
        click(R.id.dialog_confirm);
        // The server refuses a second vote on the same issue, and the count for 猪 stays at 0票.
        awaitToast("本期您已投过票");
        assertTrue(AppRunner.shownTexts(row(detail.findViewById(R.id.vote_recycler), "猪")).contains("0票"));
    }

    @Test
    public void commentsShowHotAndLatestAndOpenReplyAllRepliesAndTheWriter() {
        SPUtils.getInstance().put("token", "token-1001");
        open("101", "11", "新澳彩图一");
        RecyclerView hot = detail.findViewById(R.id.hot_recycler);
        RecyclerView latest = detail.findViewById(R.id.latest_recycler);
        // Waits for the hot list to hold its row and the latest list to show its first page of 10
        // rows.
        AppRunner.runUntil("the comments", WAIT, () -> row(hot, "跑狗图看蛇") != null && latest.getChildCount() == 10);
        assertTrue(AppRunner.shownTexts(latest.getChildAt(0)).contains("再等一期"));

        // Tapping a hot comment's body starts a reply of type 6 to comment 9102 and user 1002.
        row(hot, "跑狗图看蛇").findViewById(R.id.linear).performClick();
        assertReview(started(), 6, "9102", "1002");
        // The comment box starts the same screen as a plain comment: type 1, empty comment and
        // target ids.
        click(R.id.ed_comment);
        assertReview(started(), 1, "", "");

        loadMore();
        AppRunner.runUntil("the second page", WAIT, () -> row(latest, "这期图很准") != null);
        View first = row(latest, "这期图很准");
        assertEquals("查看全部4条回复", ((TextView) first.findViewById(R.id.more_comment)).getText().toString());
        ViewGroup replies = first.findViewById(R.id.ll_sub);
        // An inline reply is labelled with the replier, 回复, then the replied-to user.
        assertEquals("阿华 回复 小明", ((TextView) replies.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
        // Tapping the replier's name starts a reply to comment 9101 aimed at user 1002.
        replies.getChildAt(0).findViewById(R.id.user_name).performClick();
        assertReview(started(), 6, "9101", "1002");
        // The more link starts the all-replies screen; its commentId is an int extra, unlike the
        // string extras of a reply.
        first.findViewById(R.id.more_comment).performClick();
        Intent all = started();
        assertEquals(9101, all.getIntExtra("commentId", 0));
        View allReplies = AppRunner.launch(all).getWindow().getDecorView();
        AppRunner.runUntil("all replies", WAIT, () -> AppRunner.shownTexts(allReplies).contains("好的"));
    }

    @Test
    public void latestCommentsEndWithAMessageAndACommentTakesALike() {
        SPUtils.getInstance().put("token", "token-1001");
        open("101", "11", "新澳彩图一");
        RecyclerView latest = detail.findViewById(R.id.latest_recycler);
        // The first page holds 10 comments, the second adds one to make 11, and a third load
        // returns nothing, so a toast appears and the count stays 11.
        AppRunner.runUntil("the comments", WAIT, () -> latest.getChildCount() == 10);
        loadMore();
        AppRunner.runUntil("the second page", WAIT, () -> latest.getChildCount() == 11);
        loadMore();
        awaitToast("没有更多数据了");
        assertEquals(11, latest.getChildCount());

        assertEquals("0", ((TextView) row(latest, "蓝波多").findViewById(R.id.zan_num)).getText().toString());
        // Likes a comment in the latest list; its count starts at 0.
        row(latest, "蓝波多").findViewById(R.id.iv_zan).performClick();
        awaitToast("点赞成功");
        // The row is looked up again on each poll rather than kept from before the like.
        AppRunner.runUntil("the liked row", WAIT, () -> row(latest, "蓝波多") != null
                && "1".contentEquals(((TextView) row(latest, "蓝波多").findViewById(R.id.zan_num)).getText()));
        synchronized (server.store) {
            // The stored like has type 6 and the comment id 9109 as a string.
            assertTrue(server.store.data.getAsJsonArray("thumbUps").toString().contains("{\"userId\":1001,\"type\":6,\"relatedId\":\"9109\"}"));
        }
        // An empty token logs out, so the bottom bar item asks for a login again.
        SPUtils.getInstance().put("token", "");
        click(R.id.llItem1);
        assertLoginAsked();
    }

    @Test
    public void aWrittenCommentShowsFirstAfterARefresh() {
        SPUtils.getInstance().put("token", "token-1002");
        open("13001", "13", "澳门跑狗图");
        // The submit button starts the review screen, which is launched here to type and send a
        // comment.
        click(R.id.pl_submit);
        Activity review = AppRunner.launch(started());
        ((TextView) review.findViewById(R.id.etCommentContent)).setText("跑狗看准了");
        // The send button is found by its shown string resource rather than by id.
        AppRunner.shownText(review.getWindow().getDecorView(), review.getString(R.string.new_review_submit)).performClick();
        awaitToast("评论成功");
        // A drag of 1 pulls down to refresh; loadMore uses -1 to pull up.
        AppRunner.drag(detail.findViewById(R.id.refreshLayouts), 1);
        RecyclerView latest = detail.findViewById(R.id.latest_recycler);
        AppRunner.runUntil("the new comment", WAIT, () -> row(latest, "跑狗看准了") != null);
        // The refresh also updates the comment count, from none to 1评论.
        AppRunner.runUntil("the count", WAIT, () -> "1评论".equals(text(R.id.pinglun)));
    }

    @Test
    public void likeAndCollectChangeTheCountsAndRepeatsAreRefusedOrCancel() {
        SPUtils.getInstance().put("token", "token-1001");
        open("12002", "12", "新澳彩图二");
        // The first like succeeds and a repeat on the other like button is refused; the second
        // collect tap cancels instead of being refused.
        click(R.id.llItem4);
        awaitToast("点赞成功");
        AppRunner.runUntil("the like", WAIT, () -> "1点赞".equals(text(R.id.dianzan)));
        click(R.id.iv_zan);
        awaitToast("您已点过赞");
        click(R.id.llItem3);
        awaitToast("收藏成功");
        AppRunner.runUntil("the collect", WAIT, () -> "1收藏".equals(text(R.id.shoucang)));
        click(R.id.ll_shoucan);
        awaitToast("成功取消收藏");
        AppRunner.runUntil("the cancelled collect", WAIT, () -> "0收藏".equals(text(R.id.shoucang)));
    }

    @Test
    public void aCollectedPictureCancelsOnTheFirstTapAndVisitorsAreAskedToLogIn() {
        // With no token, both like and collect ask for a login.
        open("102", "12", "新澳彩图二");
        click(R.id.llItem4);
        assertLoginAsked();
        click(R.id.llItem3);
        assertLoginAsked();
        // 小明 collected this issue.
        SPUtils.getInstance().put("token", "token-1001");
        // This issue is already collected for user 1001, so the first collect tap cancels it.
        click(R.id.iv_attention);
        awaitToast("成功取消收藏");
    }

    @Test
    public void explainPostsListOpenAndPublishFromThePicture() {
        SPUtils.getInstance().put("token", "token-1001");
        open("101", "11", "新澳彩图一");
        // The explain tab swaps the lower part of the screen for the explain layout and its list
        // of posts.
        click(R.id.llItem2);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llExplainLayout).getVisibility());
        assertEquals("发布图解", text(R.id.tvFanBu));
        RecyclerView explains = detail.findViewById(R.id.explainRecycler);
        AppRunner.runUntil("the explain posts", WAIT, () -> explains.getChildCount() == 2);
        assertTrue(AppRunner.shownTexts(explains.getChildAt(0)).contains("澳彩第340期平特一肖"));
        // Tapping a post starts its detail with post and author ids as strings; tapping a head
        // picture starts that user's page.
        explains.getChildAt(0).performClick();
        Intent post = started();
        assertEquals("1", post.getStringExtra("id"));
        assertEquals("1002", post.getStringExtra("authorId"));
        explains.getChildAt(1).findViewById(R.id.headPic).performClick();
        assertEquals("1002", started().getStringExtra("concernedUserId"));

        // The publish button passes the picture id as relatedId; the title arrives filled with
        // year, period and picture name.
        click(R.id.llPush);
        Intent publish = started();
        assertEquals("101", publish.getStringExtra("relatedId"));
        Activity publisher = AppRunner.launch(publish);
        assertEquals("第2026350期新澳彩图一图解", ((TextView) publisher.findViewById(R.id.et_title)).getText().toString());
        ((com.tornelia.gallery_four.app.view.RichEditor) publisher.findViewById(R.id.et_content)).setHtml("<p>本期看蛇</p>");
        publisher.findViewById(R.id.rb_3).performClick();
        tap(publisher.findViewById(R.id.commit));
        awaitToast("发布成功，请等待审核");
        // A successful publish finishes the publisher screen.
        assertTrue(publisher.isFinishing());
        String explained;
        synchronized (server.store) {
            com.google.gson.JsonArray posts = server.store.data.getAsJsonArray("forumPosts");
            // The new post is the last entry of forumPosts; status 0 marks it waiting for review,
            // and pictureExplains links its forumId to picture 101.
            com.google.gson.JsonObject last = posts.get(posts.size() - 1).getAsJsonObject();
            assertEquals("第2026350期新澳彩图一图解", last.get("title").getAsString());
            assertEquals(0, last.get("status").getAsInt());
            assertTrue(server.store.data.getAsJsonArray("pictureExplains").toString()
                    .contains("{\"pictureId\":101,\"forumId\":" + last.get("forumId").getAsInt() + "}"));
            explained = last.get("forumId").getAsString();
        }
        // Its author sees it, waiting, under the period of the picture.
        Activity explain = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ForumDataDetailsActivity.class).putExtra("id", explained));
        AppRunner.runUntil("the explain post", WAIT, () -> "第350期".equals(((TextView) explain.findViewById(R.id.title_name)).getText().toString()));
        // The post waits for review, so the list stays as it was; the back arrow returns to the detail.
        click(R.id.title_back);
        // The detail layout is still the one shown, and the detail is still running.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llDetailLayout).getVisibility());
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void anExplainPostNeedsATitleContentAndALogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.tornelia.gallery_four.mvp.ui.activity.ExplainPicturePublishActivity.class);
        intent.putExtra("relatedId", "101");
        // An empty title extra makes the first check fail.
        intent.putExtra("title", "");
        Activity publisher = AppRunner.launch(intent);
        // Submit checks title, then content, then login; the first two toasts appear at once, the
        // login one is awaited.
        tap(publisher.findViewById(R.id.commit));
        assertEquals("请输入图解标题", ShadowToast.getTextOfLatestToast());
        ((TextView) publisher.findViewById(R.id.et_title)).setText("第2026350期图解");
        tap(publisher.findViewById(R.id.commit));
        assertEquals("请输入图解内容", ShadowToast.getTextOfLatestToast());
        ((com.tornelia.gallery_four.app.view.RichEditor) publisher.findViewById(R.id.et_content)).setHtml("<p>看蛇</p>");
        tap(publisher.findViewById(R.id.commit));
        awaitToast("请先登录");
        // The publisher stays open, since nothing was sent.
        assertTrue(!publisher.isFinishing());
    }

    @Test
    public void aRecommendedPictureReplacesTheShownOneInPlace() {
        open("101", "11", "新澳彩图一");
        // A recommended picture loads into the same activity: title, picture and period 350 all
        // change in place.
        tapRow(R.id.mRecyclerViewTJ, "澳门跑狗图");
        AppRunner.runUntil("the recommended picture", WAIT, () -> "澳门跑狗图".equals(text(R.id.title_name)));
        awaitPicture();
        assertEquals("第350期", selectedPeriod());
        RecyclerView recommended = detail.findViewById(R.id.mRecyclerViewTJ);
        // The new recommendations leave out the shown picture and include the one shown before.
        AppRunner.runUntil("its recommendations", WAIT, () -> row(recommended, "新澳彩图一") != null && row(recommended, "澳门跑狗图") == null);
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void downloadSavesTheShownPictureOnceStorageIsAllowed() {
        open("101", "11", "新澳彩图一");
        // Without the storage permission the download reports a failure; once the shadow
        // application grants it, the next tap saves.
        click(R.id.download);
        assertEquals("Request permissions failure", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.download);
        awaitToast("图片保存成功");
    }

    @Test
    public void shareCardAdvertsPlatformDirectoryAndDrawHistoryOpenTheirTargets() {
        // From the home tab's picture grid, whose adverts the detail shows too.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), com.tornelia.gallery_four.mvp.ui.activity.MainActivity.class);
        // The main screen opens on its home tab; the wait covers both the grid row and the static
        // middle advert, which the detail reads.
        Activity main = AppRunner.launch(home.putExtra("isHome", true));
        RecyclerView grid = main.findViewById(R.id.image_recycler);
        AppRunner.runUntil("the grid and the adverts", WAIT, () -> row(grid, "新澳彩图一") != null
                && com.tornelia.gallery_four.mvp.ui.fragment.HomeFragment.middleAdBean != null);
        tap(row(grid, "新澳彩图一"));
        // The detail is launched from the intent the grid row started, not from open().
        detail = AppRunner.launch(AppRunner.nextStarted(main, WAIT));
        awaitPicture();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.web_bannertext).getVisibility());
        View banner = detail.findViewById(R.id.top_banner);
        AppRunner.runUntil("the top banner", WAIT, () -> firstImage(banner) != null);
        // Tapping the first shown banner image starts a view of the advert's link.
        tap(firstImage(banner));
        assertEquals("https://ad-site03.example", started().getDataString());

        // The share text joins the picture name, year and period, and the site line.
        AppRunner.runUntil("the share text", WAIT, () -> text(R.id.tvShareContent).equals("新澳彩图一 第2026年350期 49图库：每日图库与开奖资讯"));
        // The share item shows a card image; saving it closes the card again.
        click(R.id.llItem5);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llShowImageLayout).getVisibility());
        assertNotNull(((ImageView) detail.findViewById(R.id.imageContent)).getDrawable());
        click(R.id.tvSaveImg);
        awaitToast("图片保存成功");
        assertEquals(View.GONE, detail.findViewById(R.id.llShowImageLayout).getVisibility());

        // The first text advert opens its link directly; the second starts WebActivity with url
        // and title extras.
        tapRow(R.id.textListAdvertRecycler, "六合资料网");
        assertEquals("https://text-ad01.example", started().getDataString());
        tapRow(R.id.textListAdvertRecycler, "开奖直播");
        Intent web = started();
        assertEquals(com.tornelia.gallery_four.mvp.ui.activity.WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://text-ad02.example", web.getStringExtra("url"));
        assertEquals("开奖直播", web.getStringExtra("title"));

        assertEquals("六合投注平台", text(R.id.tvPlatformName));
        assertEquals("赔率 1:48", text(R.id.tvRote));
        click(R.id.tvPlatformTz);
        assertEquals("https://bet-platform.example", started().getDataString());
        tapRow(R.id.mRvWebsiteDirectory02, "澳彩金牛网");
        assertEquals("https://ac-site01.example", started().getDataString());
        // Both the history link and the history row start the draw history screen.
        for (int id : new int[]{R.id.tvLS, R.id.llHistory}) {
            click(id);
            assertEquals(com.tornelia.gallery_four.mvp.ui.activity.LotteryHistoryActivity.class.getName(), started().getComponent().getClassName());
        }
    }

    @Test
    public void aMissingPictureShowsTheServersMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiuheGalleryDetailActivity.class);
        // Picture 999 is unknown to the stub, so the server's message appears as a toast and the
        // draw box stays hidden.
        intent.putExtra("pictureId", "999");
        intent.putExtra("pictureTypeId", "11");
        intent.putExtra("pictureName", "新澳彩图一");
        detail = AppRunner.launch(intent);
        awaitToast("图片不存在");
        assertEquals(View.GONE, detail.findViewById(R.id.ll_lottery).getVisibility());
    }

    /** Opens the detail with the extras the home picture grid sends and waits for its picture. */
    Activity open(String pictureId, String pictureTypeId, String pictureName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiuheGalleryDetailActivity.class);
        intent.putExtra("pictureId", pictureId);
        intent.putExtra("pictureTypeId", pictureTypeId);
        intent.putExtra("pictureName", pictureName);
        // detail is assigned before awaitPicture, which reads it.
        detail = AppRunner.launch(intent);
        awaitPicture();
        return detail;
    }

    private void awaitPicture() {
        ImageView picture = detail.findViewById(R.id.image);
        // Both conditions are needed: a decoded picture and a marked period, so period checks
        // right after open see the loaded issue.
        AppRunner.runUntil("the picture", WAIT, () -> picture.getDrawable() instanceof BitmapDrawable
                && selectedPeriod() != null);
    }

    /** The period the period strip marks as shown. */
    private String selectedPeriod() {
        RecyclerView periods = detail.findViewById(R.id.period_recycler);
        // The shown period is the one whose name is drawn in color_0b8e40; null is returned when
        // no row has it, e.g. before the strip binds.
        int green = detail.getResources().getColor(R.color.color_0b8e40);
        for (int i = 0; i < periods.getChildCount(); i++) {
            TextView name = periods.getChildAt(i).findViewById(R.id.name);
            if (name.getCurrentTextColor() == green) {
                return name.getText().toString();
            }
        }
        return null;
    }

    private void awaitPeriod(String period) {
        // Polls until the green mark sits on the given period.
        AppRunner.runUntil(period, WAIT, () -> period.equals(selectedPeriod()));
    }

    void click(int id) {
        // Goes through tap so the main looper runs after the click.
        tap(detail.findViewById(id));
    }

    /** A tap, then the main looper run (ButterKnife takes the next tap only after that). */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    Intent started() {
        // The next intent the detail starts, waited for up to WAIT.
        return AppRunner.nextStarted(detail, WAIT);
    }

    /** The login prompt is open; it is closed again. */
    static void assertLoginAsked() {
        // The looper runs first so a dialog opened by the last tap is shown; it is dismissed so
        // the test can go on tapping the detail.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您还未登录，请先登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
    }

    /**
     * Review intents carry picture 101 as relatedId and an int type, 0 if missing; comment and
     * target ids are strings, empty for a plain comment.
     */
    private static void assertReview(Intent review, int type, String commentId, String toUserId) {
        assertEquals("101", review.getStringExtra("relatedId"));
        assertEquals(type, review.getIntExtra("type", 0));
        assertEquals(commentId, review.getStringExtra("commentId"));
        assertEquals(toUserId, review.getStringExtra("toUserId"));
    }

    /** Scrolls to the end of the screen and pulls up for the next page. */
    private void loadMore() {
        androidx.core.widget.NestedScrollView scroll = detail.findViewById(R.id.scroll_view);
        // Scrolls to the full height of the scroll content, its bottom, before pulling up.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        AppRunner.drag(detail.findViewById(R.id.refreshLayouts), -1);
    }

    private static ImageView firstImage(View view) {
        // The first shown ImageView under the view, or null if none is found.
        return AppRunner.first(view, child -> child instanceof ImageView && child.isShown());
    }

    String text(int id) {
        // Fails with a ClassCastException if the view is not a TextView.
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** Taps the row of the list that shows this text. */
    void tapRow(int listId, String text) {
        RecyclerView list = detail.findViewById(listId);
        // Waits up to WAIT for a row with the text to be laid out before tapping it.
        AppRunner.runUntil("a row " + text, WAIT, () -> row(list, text) != null);
        row(list, text).performClick();
        idle();
    }

    static View row(RecyclerView list, String text) {
        // Only attached children are searched; with the 4000 dp tall screen configured above, many
        // rows are laid out at once. The first child showing the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunner.shownTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A quick finger movement across the view, dx pixels sideways (0: a tap). */
    static void swipe(View view, float dx) {
        long down = SystemClock.uptimeMillis();
        // Offsets from the view centre: for dx of -240 the finger goes down at 0, moves to -120
        // and -240, and lifts at -240; for 0 only down and up.
        float[] path = dx == 0 ? new float[]{0, 0} : new float[]{0, dx / 2, dx, dx};
        for (int i = 0; i < path.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == path.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Events are 10 ms apart from the down time, so a swipe lasts 30 ms; y stays at the
            // view's centre.
            MotionEvent event = MotionEvent.obtain(down, down + 10L * i, action, view.getWidth() / 2f + path[i], view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            // Each event goes back to the pool once dispatched.
            event.recycle();
        }
        // Runs the main looper so the handlers triggered by the gesture complete before the caller
        // checks.
        idle();
    }
}
