/*
 * Robolectric tests that drive the forum screens against an in-process stub server, whose JSON
 * store a test can edit while the app runs. Each test builds its activities through Robolectric
 * controllers, which are collected so tearDown can close them. AppRunner.runUntil then runs the
 * main looper until a list, a text or a refresh state reaches the expected value. Checks then read
 * adapter data, laid-out rows, started intents and the store itself. The store helpers share the
 * store's monitor with each other. A failing request needs this order: take the key, note the
 * toast count, act, awaitFailure, then putBack before the next request that needs the key.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jess.arms.base.AdapterViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.model.bean.ForumHistoryBean;
import com.tornelia.gallery_four.mvp.model.bean.ForumListArticleItemBean;
import com.tornelia.gallery_four.mvp.ui.activity.ForumDataDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumHistoryPostActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumHomeActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumPictureListActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumPublishActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumRewardRankingActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumSearchActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LoginDialogActivity;
import com.tornelia.gallery_four.mvp.ui.activity.UserHomePageActivity;
import com.tornelia.gallery_four.mvp.ui.fragment.ForumHomeSubLayoutFragment;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static com.tornelia.gallery_four.AppRunner.click;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.started;
import static com.tornelia.gallery_four.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The forum hall (Home → 高手论坛): its lottery tabs, filters and rule page, likes and follows from
 * the lists, the search, an author's history, a post's picture viewer and the reward ranking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ForumTest {
    /**
     * The time limit handed to every AppRunner.runUntil and nextStarted wait in this class.
     */
    private static final long WAIT = 30_000;
    /**
     * Titles of the posts the stub server's seed holds. By the tab lists below, P1-P3 are 澳彩,
     * P4-P5 新澳彩, P6-P7 港彩 and P8-P9 快乐8, so the texts must match the seed exactly.
     */
    private static final String P1 = "澳彩第340期平特一肖";
    private static final String P2 = "澳彩第339期三中三";
    private static final String P3 = "澳彩第339期六肖中特";
    private static final String P4 = "新澳彩第340期特码范围";
    private static final String P5 = "新澳彩第339期单双";
    private static final String P6 = "港彩第125期波色";
    private static final String P7 = "港彩第124期杀一肖";
    private static final String P8 = "快乐8第88期选十";
    private static final String P9 = "快乐8第87期胆码";
    /** Every approved post: top posts first, then the newest. */
    private static final List<String> ALL = List.of(P1, P5, P6, P4, P8, P2, P3, P9, P7);

    /**
     * Replaced in setUp for each test. Its store is the JSON the app's requests read, so a test
     * can change it between requests.
     */
    private StubServer server;
    /**
     * Every activity built by home() or open() lands here, so each one gets paused, stopped and
     * destroyed after the test, in the order it was built.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** Store entries a test added, which removeAdded takes out again. */
    private final List<JsonElement[]> added = new ArrayList<>();
    /** Store entries a test took out and has not put back yet. */
    private final Map<String, JsonElement> taken = new HashMap<>();
    /** The number of toasts shown before a request that is to fail. */
    private int toasts;

    /**
     * Fetches the stub server from AppRunner before each test, so the store helpers below have a
     * store to lock and edit.
     */
    @Before
    public void setUp() {
        server = AppRunner.server();
    }

    @After
    public void tearDown() {
        // pause, stop, destroy is the lifecycle order Robolectric expects for an activity that
        // setup() left resumed.
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    // ---- 1. forum home ----

    @Test
    public void forumHomeShowsAdvertNoticeAndThePostsOfEachLotteryTab() {
        // Opened without a token, so every list is read anonymously.
        ForumHomeActivity home = openHome();
        TextView advert = home.findViewById(R.id.tvAdvert);
        TextView notice = home.findViewById(R.id.tvNotice);
        // Waiting for the full list first means the home's requests have answered before the
        // advert and notice are checked.
        awaitTitles(page(home, 0), ALL);
        AppRunner.runUntil("the advert and notice", WAIT, () -> advert.length() > 0 && notice.length() > 0);
        assertEquals("论坛广告：高手云集，每期资料抢先看", advert.getText().toString());
        assertEquals("\t\t论坛红包帖上线，发帖时可塞红包。", notice.getText().toString());
        // The first row of the 全部 list is P1, the first top post. Its shown texts include the
        // author, the follow button, the issue number, the 置顶/精华/红包 marks and the picture count.
        List<String> row = AppRunner.shownTexts(page(home, 0).getChildAt(0));
        assertTrue(row.toString(), row.containsAll(List.of("阿华", "+关注", "340", "置顶", "精华", "红包", P1, "共4张", "356")));

        // tabs and lists are indexed alike: index 0 is 全部 with ALL, and index 1 is 澳彩 with P1, P2,
        // P3.
        String[] tabs = {"全部", "澳彩", "新澳彩", "港彩", "快乐8"};
        List<List<String>> lists = List.of(ALL, List.of(P1, P2, P3), List.of(P5, P4), List.of(P6, P7), List.of(P8, P9));
        // Counts down from tab 4 to tab 1. Each click must move the pager to that index and fill
        // that tab's own list.
        for (int tab = 4; tab >= 1; tab--) {
            View title = tab(home, tab);
            assertEquals(List.of(tabs[tab]), AppRunner.shownTexts(title));
            title.performClick();
            idle();
            assertEquals(tab, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
            awaitTitles(page(home, tab), lists.get(tab));
        }

        // After the loop the pager rests on tab 1, so row 1 there is P2. Its detail carries id 2,
        // author 1001 and lottery 2 as both lotteryType and currentLotteryType.
        page(home, 1).getChildAt(1).performClick();
        Intent detail = started(home, ForumDataDetailsActivity.class);
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals("1001", detail.getStringExtra("authorId"));
        assertEquals(2, detail.getIntExtra("lotteryType", -1));
        assertEquals(2, detail.getIntExtra("currentLotteryType", -1));
        page(home, 1).getChildAt(1).findViewById(R.id.headPic).performClick();
        assertEquals("1001", started(home, UserHomePageActivity.class).getStringExtra("concernedUserId"));
        home.findViewById(R.id.title_right_search).performClick();
        started(home, ForumSearchActivity.class);
        // The advert opens an external ACTION_VIEW intent. nextStarted waits for it instead of
        // reading it at once.
        home.findViewById(R.id.llGuanGao).performClick();
        Intent view = AppRunner.nextStarted(home, WAIT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://ad-site05.example", view.getDataString());
    }

    @Test
    public void aPostWhoseDetailTheUserOpenedShowsTheReadMark() {
        // The token is stored before the home opens, so the list is fetched as user 1001, and the
        // detail visit is recorded for that user.
        SPUtils.getInstance().put("token", "token-1001");
        ForumHomeActivity home = openHome();
        awaitTitles(page(home, 0), ALL);
        assertFalse(in(page(home, 0), 1, R.id.tvRead).isShown());
        page(home, 0).getChildAt(1).performClick();
        ForumDataDetailsActivity detail = open(started(home, ForumDataDetailsActivity.class));
        AppRunner.runUntil("the post", WAIT, () -> P5.contentEquals(((TextView) detail.findViewById(R.id.tvTitle)).getText()));

        // A second home fetches the list again. The row for P5, the post just opened, now shows
        // the read mark, while P1 still does not.
        RecyclerView again = page(openHome(), 0);
        awaitTitles(again, ALL);
        assertTrue(in(again, 1, R.id.tvRead).isShown());
        assertFalse(in(again, 0, R.id.tvRead).isShown());
    }

    @Test
    public void filtersShowFollowedAuthorsSortedPostsAndTheRules() {
        // User 1002 is logged in, so tvForumType2 limits the list to authors that 1002 follows:
        // P6, P4, P8, P2.
        SPUtils.getInstance().put("token", "token-1002");
        ForumHomeActivity home = openHome();
        RecyclerView all = page(home, 0);
        awaitTitles(all, ALL);
        click(home, R.id.tvForumType2);
        awaitTitles(all, List.of(P6, P4, P8, P2));
        click(home, R.id.tvForumType1);
        awaitTitles(all, ALL);
        // With the token cleared, the followed filter asks for login by toast and leaves the list
        // as it was.
        SPUtils.getInstance().put("token", "");
        click(home, R.id.tvForumType2);
        awaitToast("请先登录");
        assertEquals(ALL, titles(all));

        SPUtils.getInstance().put("token", "token-1002");
        // The order filters combine with the forum type. tvType2 reorders the followed list, and
        // switching back to tvForumType1 keeps that order across all nine posts.
        click(home, R.id.tvType2);
        awaitTitles(all, List.of(P2, P6, P8, P4));
        click(home, R.id.tvForumType1);
        awaitTitles(all, List.of(P1, P5, P3, P7, P9, P2, P6, P8, P4));
        // tvType3 and tvType4 each reload the list with their own subset of posts.
        click(home, R.id.tvType3);
        awaitTitles(all, List.of(P1, P6, P3, P9));
        click(home, R.id.tvType4);
        awaitTitles(all, List.of(P1, P4, P7));

        // tvType5 swaps the list for the rule page inside the same fragment. The list becomes GONE
        // and llRule becomes VISIBLE.
        click(home, R.id.tvType5);
        View rule = fragment(home, 0).llRule;
        TextView title = rule.findViewById(R.id.tvTitle);
        AppRunner.runUntil("the rule page", WAIT, () -> "小黑屋规则".contentEquals(title.getText()));
        assertEquals(View.GONE, all.getVisibility());
        assertEquals(View.VISIBLE, rule.getVisibility());
        WebView text = rule.findViewById(R.id.webText);
        assertEquals(View.VISIBLE, text.getVisibility());
        // The rule text goes into the WebView as HTML data. The shadow records the last
        // loadDataWithBaseURL call, so its content can be checked.
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("2. 辱骂他人者关小黑屋3天。"));
        // Loading more on the rule page ends its spinner.
        loadMore(home);
        AppRunner.runUntil("the finished load-more", WAIT, () -> state(home) == RefreshState.None);
    }

    @Test
    public void refreshAndLoadMoreReachTheShownTabAndFilterOrReturnStartAtPageOne() {
        // 12 more 澳彩 posts make 21 in 全部 and 15 in 澳彩. With pages of 10, 全部 grows to 10, then 20,
        // then 21.
        addPosts(12, 1001, 2, "澳彩旧帖");
        ActivityController<ForumHomeActivity> controller = home();
        ForumHomeActivity home = controller.get();
        RecyclerView all = page(home, 0);
        RecyclerView macau = page(home, 1);
        awaitCount(all, 10);
        awaitCount(macau, 10);
        loadMore(home);
        awaitCount(all, 20);
        loadMore(home);
        awaitCount(all, 21);
        // Load-more only reaches the shown tab, so 澳彩 keeps its first page of 10.
        assertEquals(10, titles(macau).size());
        // Index 20 holds the last of the 21, 澳彩旧帖11, the oldest added post.
        assertEquals("澳彩旧帖11", titles(all).get(20));
        refresh(home);
        awaitCount(all, 10);
        AppRunner.runUntil("the finished refresh", WAIT, () -> state(home) == RefreshState.None);

        loadMore(home);
        awaitCount(all, 20);
        // Changing the order filter restarts at page one. That gives 10 rows: the nine seeded
        // posts in the tvType2 order, then the newest added post.
        click(home, R.id.tvType2);
        awaitTitles(all, List.of(P1, P5, P3, P7, P9, P2, P6, P8, P4, "澳彩旧帖0"));
        loadMore(home);
        awaitCount(all, 20);
        // Pausing and resuming the home reloads page one, so the 20 rows drop back to 10.
        controller.pause().resume();
        awaitCount(all, 10);
        // Idling a further second shows that no late second page gets appended after the reload.
        idleFor(1_000);
        assertEquals(10, titles(all).size());
    }

    @Test
    public void aFailedLoadMoreEndsTheSpinnerAndAFailedLikeLeavesThePage() {
        // 21 posts in 全部, as in the previous test. The 澳彩 tab is awaited too, so its requests have
        // answered before the store is changed.
        addPosts(12, 1001, 2, "澳彩旧帖");
        SPUtils.getInstance().put("token", "token-1002");
        ForumHomeActivity home = openHome();
        RecyclerView all = page(home, 0);
        awaitCount(all, 10);
        awaitCount(page(home, 1), 10);
        // With forumPosts gone, the load-more request fails. The spinner must still return to
        // None, and the list keeps its 10 rows.
        take("forumPosts");
        loadMore(home);
        AppRunner.runUntil("the failed load-more", WAIT, () -> state(home) == RefreshState.None);
        putBack("forumPosts");
        assertEquals(10, titles(all).size());
        // After putBack, the next load-more asks for page two, which shows the failure did not
        // advance the page.
        loadMore(home);
        awaitCount(all, 20);

        take("thumbUps");
        // The count is taken before the tap, so awaitFailure only accepts a toast that this like
        // produced.
        toasts = ShadowToast.shownToastCount();
        all.getChildAt(0).findViewById(R.id.llWdgzdz).performClick();
        awaitFailure();
        putBack("thumbUps");
        // The failed like leaves the page count alone. One more load-more yields page three, 21
        // rows, ending in 澳彩旧帖11 with no duplicates.
        loadMore(home);
        awaitCount(all, 21);
        idleFor(1_000);
        assertEquals("澳彩旧帖11", titles(all).get(20));
        assertEquals(21, titles(all).size());
    }

    // ---- 2. like and follow from a list ----

    @Test
    public void likeAndFollowFromTheListToggleWithTheServerAndAskForLoginFirst() {
        // Without a token, liking, following and the publish button each start the login dialog
        // instead of sending a request.
        ForumHomeActivity home = openHome();
        RecyclerView all = page(home, 0);
        awaitTitles(all, ALL);
        View first = all.getChildAt(0);
        first.findViewById(R.id.llWdgzdz).performClick();
        started(home, LoginDialogActivity.class);
        first.findViewById(R.id.tvConcern).performClick();
        started(home, LoginDialogActivity.class);
        home.findViewById(R.id.title_right_send).performClick();
        started(home, LoginDialogActivity.class);

        // Both the token and the user id are stored. The refreshed list then marks P1 as liked by
        // 1001, and the app can tell which rows are the user's own.
        SPUtils.getInstance().put("token", "token-1001");
        SPUtils.getInstance().put("user_id", 1001);
        refresh(home);
        AppRunner.runUntil("the liked first post", WAIT, () -> ((ForumListArticleItemBean) item(all, 0)).getThumbUp() == 1);
        awaitText(all, 0, R.id.tvWdgzdz, "1");
        // The user's own posts have no follow button.
        assertEquals(View.GONE, in(all, 2, R.id.tvConcern).getVisibility());

        // Each tap sends the toggle to the server and waits until the rebound row shows the new
        // count or label. The store entry is then checked directly.
        tapAndAwait(all, 0, R.id.llWdgzdz, R.id.tvWdgzdz, "0");
        assertEquals("已取消点赞", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_zan_no, shadowOf(in(all, 0, R.id.ivWdgzdz).getBackground()).getCreatedFromResId());
        assertFalse(hasEntry("thumbUps", "relatedId", "1"));
        tapAndAwait(all, 0, R.id.llWdgzdz, R.id.tvWdgzdz, "1");
        assertTrue(hasEntry("thumbUps", "relatedId", "1"));

        tapAndAwait(all, 0, R.id.tvConcern, R.id.tvConcern, "已关注");
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(hasEntry("concerns", "concernedUserId", "1002"));
        tapAndAwait(all, 0, R.id.tvConcern, R.id.tvConcern, "+关注");
        assertFalse(hasEntry("concerns", "concernedUserId", "1002"));

        // A follow made elsewhere meanwhile: the server refuses and the row stays as it is.
        JsonObject concern = new JsonObject();
        concern.addProperty("userId", 1001);
        concern.addProperty("concernedUserId", 1002);
        add("concerns", concern);
        // Idles so the row is bound and settled before the follow button is looked up and tapped.
        idle();
        in(all, 0, R.id.tvConcern).performClick();
        awaitToast("您已关注该用户");
        assertEquals("+关注", ((TextView) in(all, 0, R.id.tvConcern)).getText().toString());

        // Once logged in, the publish button opens the publish screen instead of the login dialog.
        home.findViewById(R.id.title_right_send).performClick();
        started(home, ForumPublishActivity.class);
    }

    // ---- 3. search ----

    @Test
    public void searchFindsPostsByKeywordPageByPageWithLikeAndFollow() {
        // "澳彩" matches the five titles P1-P5, since 新澳彩 contains it, plus the 12 added posts. That
        // is 17 in all, read as a page of 15 and then 2.
        addPosts(12, 1001, 2, "澳彩旧帖");
        SPUtils.getInstance().put("token", "token-1001");
        SPUtils.getInstance().put("user_id", 1001);
        ForumSearchActivity search = open(new Intent(RuntimeEnvironment.getApplication(), ForumSearchActivity.class));
        assertEquals("论坛搜索", ((TextView) search.findViewById(R.id.title_name)).getText().toString());
        RecyclerView list = search.findViewById(R.id.recycler);
        search(search, "澳彩");
        awaitCount(list, 15);
        assertEquals(List.of(P1, P4, P2, P3, P5, "澳彩旧帖0"), titles(list).subList(0, 6));
        loadMore(search);
        awaitCount(list, 17);
        // A new keyword replaces the results instead of appending to them.
        search(search, "胆码");
        awaitTitles(list, List.of(P9));

        tapAndAwait(list, 0, R.id.llWdgzdz, R.id.tvWdgzdz, "1");
        assertTrue(hasEntry("thumbUps", "relatedId", "9"));
        tapAndAwait(list, 0, R.id.llWdgzdz, R.id.tvWdgzdz, "0");
        tapAndAwait(list, 0, R.id.tvConcern, R.id.tvConcern, "已关注");
        assertTrue(hasEntry("concerns", "concernedUserId", "1002"));
        tapAndAwait(list, 0, R.id.tvConcern, R.id.tvConcern, "+关注");
        assertFalse(hasEntry("concerns", "concernedUserId", "1002"));

        // P9, a 快乐8 post, carries lottery 3 into the detail as both lottery extras.
        list.getChildAt(0).performClick();
        Intent detail = started(search, ForumDataDetailsActivity.class);
        assertEquals("9", detail.getStringExtra("id"));
        assertEquals(3, detail.getIntExtra("lotteryType", -1));
        assertEquals(3, detail.getIntExtra("currentLotteryType", -1));
        in(list, 0, R.id.headPic).performClick();
        assertEquals("1002", started(search, UserHomePageActivity.class).getStringExtra("concernedUserId"));
    }

    @Test
    public void searchAsksForAKeywordAndKeepsItsPagesThroughAnEditedBoxOrAFailedLike() {
        // 32 added posts give the keyword 澳彩旧帖 pages of 15, 15 and 2.
        addPosts(32, 1001, 2, "澳彩旧帖");
        SPUtils.getInstance().put("token", "token-1002");
        ForumSearchActivity search = open(new Intent(RuntimeEnvironment.getApplication(), ForumSearchActivity.class));
        RecyclerView list = search.findViewById(R.id.recycler);
        // A keyword of spaces only gives the prompt toast and no search.
        search(search, "  ");
        assertEquals("请输入您要搜索的内容", ShadowToast.getTextOfLatestToast());
        search(search, "胆码");
        awaitTitles(list, List.of(P9));
        search(search, "没有这样的帖子");
        // No match leaves a single 暂无数据 placeholder as the list's only text.
        AppRunner.runUntil("the empty result", WAIT, () -> AppRunner.shownTexts(list).equals(List.of("暂无数据")));

        search(search, "澳彩旧帖");
        awaitCount(list, 15);
        ((EditText) search.findViewById(R.id._search)).setText("胆码");
        loadMore(search);
        awaitCount(list, 30);
        assertEquals("澳彩旧帖15", titles(list).get(15));

        // A failing like must neither reset nor skip the search paging, so the third page brings
        // the total to exactly 32, ending in 澳彩旧帖31.
        take("thumbUps");
        toasts = ShadowToast.shownToastCount();
        list.getChildAt(0).findViewById(R.id.llWdgzdz).performClick();
        awaitFailure();
        putBack("thumbUps");
        loadMore(search);
        awaitCount(list, 32);
        assertEquals("澳彩旧帖31", titles(list).get(31));
    }

    // ---- 4. an author's history ----

    @Test
    public void authorHistoryPagesThePostsOfOneLotteryWithLikes() {
        // 14 posts of 1002 in lottery 2, plus the seeded P1 and P3 by the same author, make 16.
        // With pages of 15, that is 15 rows and then 16.
        addPosts(14, 1002, 2, "阿华旧帖");
        ForumHistoryPostActivity history = open(historyIntent());
        assertEquals("历史帖子", ((TextView) history.findViewById(R.id.title_name)).getText().toString());
        RecyclerView list = history.findViewById(R.id.recycler);
        awaitCount(list, 15);
        assertEquals(List.of(P1, P3, "阿华旧帖0"), titles(list).subList(0, 3));
        loadMore(history);
        awaitCount(list, 16);
        // A refresh drops back to the first page of 15.
        refresh(history);
        awaitCount(list, 15);

        in(list, 1, R.id.llWdgzdz).performClick();
        started(history, LoginDialogActivity.class);
        SPUtils.getInstance().put("token", "token-1001");
        // Row 1 is P3, showing 2 likes.
        awaitText(list, 1, R.id.tvWdgzdz, "2");
        // Post 3 is liked by 1001 in the seed but the list was read without a login: the like is refused.
        in(list, 1, R.id.llWdgzdz).performClick();
        awaitToast("您已点过赞");
        refresh(history);
        // After the refresh, the row carries the user's like. The next tap unlikes (2 to 1) and
        // the one after likes again (1 to 2).
        AppRunner.runUntil("the liked row", WAIT, () -> ((ForumHistoryBean) item(list, 1)).getThumbUp() == 1);
        tapAndAwait(list, 1, R.id.llWdgzdz, R.id.tvWdgzdz, "1");
        tapAndAwait(list, 1, R.id.llWdgzdz, R.id.tvWdgzdz, "2");

        in(list, 1, R.id.headPic).performClick();
        assertEquals("1002", started(history, UserHomePageActivity.class).getStringExtra("concernedUserId"));
        // Taps the row itself, not the avatar, to open P3's detail with its author.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = started(history, ForumDataDetailsActivity.class);
        assertEquals("3", detail.getStringExtra("id"));
        assertEquals("1002", detail.getStringExtra("authorId"));
        // The detail opened from the history knows the post's lottery.
        ForumDataDetailsActivity post = open(detail);
        TextView platform = post.findViewById(R.id.tvPlatformTitle);
        AppRunner.runUntil("the platform title", WAIT, () -> "买澳门六合彩就上".contentEquals(platform.getText()));
    }

    // ---- 5. the picture viewer ----

    @Test
    public void aPostsPictureOpensTheCarouselAtThatPicture() {
        // Built like a list's tap would build it: P1 by author 1002, with lotteryType 0 and
        // currentLotteryType 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumDataDetailsActivity.class);
        intent.putExtra("id", "1");
        intent.putExtra("authorId", "1002");
        intent.putExtra("lotteryType", 0);
        intent.putExtra("currentLotteryType", 2);
        ForumDataDetailsActivity detail = open(intent);
        RecyclerView pictures = detail.findViewById(R.id.pictureRecycler);
        // Waits for both the adapter and all four laid-out pictures, because
        // findViewHolderForAdapterPosition needs laid-out rows.
        AppRunner.runUntil("the pictures", WAIT, () -> pictures.getAdapter() != null && pictures.getChildCount() == 4);
        pictures.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = started(detail, ForumPictureListActivity.class);
        assertEquals(2, next.getIntExtra("position", -1));

        ForumPictureListActivity viewer = open(next);
        assertEquals("图片展示", ((TextView) viewer.findViewById(R.id.title_name)).getText().toString());
        assertEquals(P1, ((TextView) viewer.findViewById(R.id.tvTitle)).getText().toString());
        View banner = viewer.findViewById(R.id.banner);
        // The banner wraps a ViewPager. AppRunner.first finds the first descendant that passes the
        // test.
        ViewPager pages = AppRunner.first(banner, ViewPager.class::isInstance);
        assertEquals(4, pages.getAdapter().getCount());
        // The tapped picture first, then the ones after it, then those before; every 4 s the next.
        String[] colours = {"#26A69A", "#3F51B5", "#9E9E9E", "#FF7043"};
        // Each step expects page i to show colours[i], read from pixel (1, 1) of its bitmap. It
        // then lets 4 s pass so the carousel advances.
        for (int i = 0; i < colours.length; i++) {
            assertEquals(i, pages.getCurrentItem());
            int colour = Color.parseColor(colours[i]);
            // A finger on the banner holds it while the picture loads.
            touch(banner, MotionEvent.ACTION_DOWN);
            // colour() returns 0 until a bitmap is set. Color.parseColor gives each colour an
            // opaque alpha, so the value is never 0, and the wait only ends once the real picture
            // is drawn.
            AppRunner.runUntil("the shown picture in " + colours[i], WAIT, () -> colour(shownPage(pages)) == colour);
            touch(banner, MotionEvent.ACTION_CANCEL);
            idleFor(4_000);
        }
        // After four advances the carousel has wrapped back to its first page.
        assertEquals(0, pages.getCurrentItem());
    }

    // ---- 6. the reward ranking ----

    @Test
    public void rewardRankingShowsThePodiumTheRestAndTheUsersOwnRank() {
        // By 彩金 the ranking runs 10, 5 (小明, user 1001), 4, 2 (阿华), 0. So 1001 is second, and ranks
        // 4 and 5 fall into the list below the podium.
        addRewarders();
        SPUtils.getInstance().put("token", "token-1001");
        SPUtils.getInstance().put("user_id", 1001);
        ForumRewardRankingActivity ranking = open(new Intent(RuntimeEnvironment.getApplication(), ForumRewardRankingActivity.class));
        View mine = ranking.findViewById(R.id.llMyInfo);
        AppRunner.runUntil("the ranking", WAIT, () -> AppRunner.shownTexts(mine).contains("排名第2"));
        assertEquals(List.of("排名第2", "我的排名", "5彩金", "3朵小红花"), AppRunner.shownTexts(mine));
        assertEquals(List.of("高手甲", "10彩金", "0朵小红花"), AppRunner.shownTexts(ranking.findViewById(R.id.flNumber1)));
        assertEquals(List.of("小明", "5彩金", "3朵小红花"), AppRunner.shownTexts(ranking.findViewById(R.id.flNumber2)));
        assertEquals(List.of("高手乙", "4彩金", "0朵小红花"), AppRunner.shownTexts(ranking.findViewById(R.id.flNumber3)));
        RecyclerView list = ranking.findViewById(R.id.recycler);
        AppRunner.runUntil("the rest", WAIT, () -> list.getChildCount() == 2);
        assertEquals(List.of("4", "阿华", "2彩金", "0朵小红花"), AppRunner.shownTexts(list.getChildAt(0)));
        assertEquals(List.of("5", "高手丙", "0彩金", "5朵小红花"), AppRunner.shownTexts(list.getChildAt(1)));

        // Tapping each podium place, list avatar or own-rank avatar opens that user's home page.
        ranking.findViewById(R.id.flNumber1).performClick();
        assertEquals("3001", started(ranking, UserHomePageActivity.class).getStringExtra("concernedUserId"));
        list.getChildAt(0).findViewById(R.id.headPic).performClick();
        assertEquals("1002", started(ranking, UserHomePageActivity.class).getStringExtra("concernedUserId"));
        mine.findViewById(R.id.headPic).performClick();
        assertEquals("1001", started(ranking, UserHomePageActivity.class).getStringExtra("concernedUserId"));
    }

    @Test
    public void aShorterRankingEmptiesTheListAndNoLoginHidesTheOwnRank() {
        // With no token stored, the own-rank block stays GONE.
        addRewarders();
        ForumRewardRankingActivity ranking = open(new Intent(RuntimeEnvironment.getApplication(), ForumRewardRankingActivity.class));
        RecyclerView list = ranking.findViewById(R.id.recycler);
        AppRunner.runUntil("the rest", WAIT, () -> list.getChildCount() == 2);
        assertEquals(View.GONE, ranking.findViewById(R.id.llMyInfo).getVisibility());
        // Removing the three added users and their rewards leaves only 小明 and 阿华. After a refresh
        // they fill the first two podium places, and the list below has no rows.
        removeAdded();
        refresh(ranking);
        AppRunner.runUntil("the podium of two", WAIT, () -> "小明".equals(text(ranking, R.id.tvNickName1)));
        assertEquals("阿华", text(ranking, R.id.tvNickName2));
        AppRunner.runUntil("the emptied list", WAIT, () -> list.getChildCount() == 0);
        assertEquals(RefreshState.None, state(ranking));
    }

    // ---- helpers ----

    /** The forum home as Home's 高手论坛 shortcut opens it. */
    private ForumHomeActivity openHome() {
        // The controller is kept in controllers, so tearDown still closes this activity.
        return home().get();
    }

    private ActivityController<ForumHomeActivity> home() {
        // setup() takes the activity through create, start and resume. The controller is returned
        // so a test can drive more lifecycle steps.
        ActivityController<ForumHomeActivity> controller = Robolectric.buildActivity(ForumHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForumHomeActivity.class)).setup();
        controllers.add(controller);
        return controller;
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            // Turns a class-name miss into a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The history as a post's detail opens it: the author's id and the post's lottery. */
    private static Intent historyIntent() {
        // The same extras a post's detail passes: author 1002 and lottery 2 (澳彩).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumHistoryPostActivity.class);
        intent.putExtra("userId", "1002");
        intent.putExtra("lotteryType", 2);
        return intent;
    }

    private static ForumHomeSubLayoutFragment fragment(ForumHomeActivity home, int tab) {
        // Takes the fragment that the pager's AdapterViewPager holds for the tab index, where 0 is
        // 全部.
        ViewPager pager = home.findViewById(R.id.viewPager);
        return (ForumHomeSubLayoutFragment) ((AdapterViewPager) pager.getAdapter()).getItem(tab);
    }

    private static RecyclerView page(ForumHomeActivity home, int tab) {
        // The tab's post list, the same RecyclerView that awaitTitles and titles read.
        return fragment(home, tab).rvXiaoHeiWuView;
    }

    /** A tab of the lottery tab strip. */
    private static View tab(ForumHomeActivity home, int index) {
        // The tab strip's first child holds one view per tab, in the same order as the pager
        // pages.
        return ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(index);
    }

    private static void search(ForumSearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id._search)).setText(keyword);
        search.findViewById(R.id.search).performClick();
        idle();
    }

    private static SmartRefreshLayout refreshLayout(Activity activity) {
        // Screens name their SmartRefreshLayout either refreshLayouts or refreshLayout. The first
        // name is tried first.
        View layout = activity.findViewById(R.id.refreshLayouts);
        return (SmartRefreshLayout) (layout != null ? layout : activity.findViewById(R.id.refreshLayout));
    }

    private static RefreshState state(Activity activity) {
        return refreshLayout(activity).getState();
    }

    /** Scrolls every list to its end, then drags up. */
    private static void loadMore(Activity activity) {
        // Scrolling 100,000 px puts every list at its end, so the upward drag becomes a load-more
        // and not a list scroll.
        scrollLists(refreshLayout(activity), 100_000);
        AppRunner.drag(refreshLayout(activity), -1);
    }

    private static void refresh(Activity activity) {
        // A load-more that the last scroll to the list's end started keeps the pull from
        // starting a refresh until it answers.
        AppRunner.runUntil("the finished load-more", WAIT, () -> state(activity) == RefreshState.None);
        // Scrolls every list back to its top, so the downward drag reaches the refresh header.
        scrollLists(refreshLayout(activity), -100_000);
        AppRunner.drag(refreshLayout(activity), 1);
    }

    private static void scrollLists(View view, int by) {
        // Walks the whole view tree and scrolls each RecyclerView it meets. Other leaf views are
        // skipped, and the looper idles after every visit.
        if (view instanceof RecyclerView) {
            view.scrollBy(0, by);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i), by);
            }
        }
        idle();
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at (1, 1) with no meta state. Down and event time are both now.
        MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
        view.dispatchTouchEvent(event);
        // Hands the event back to MotionEvent's pool once the banner has handled it.
        event.recycle();
    }

    private static int colour(ImageView picture) {
        // 0 stands for no picture yet: a null page or a drawable that is not a bitmap, such as a
        // placeholder.
        if (picture == null || !(picture.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        return bitmap.getPixel(1, 1);
    }

    /** The pager's current page (laid out at its place in the row of pages), or null. */
    private static ImageView shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager lays page n out at left n × width. For example, item 2 on a 720 px pager
            // is the child whose left is 1440.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return (ImageView) pager.getChildAt(i);
            }
        }
        return null;
    }


    /** A view of the row at the position, as the list shows it now (rows are rebound on changes). */
    private static View in(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // must wait for the row first, as awaitText does.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void awaitText(RecyclerView list, int position, int id, String text) {
        // The null check comes first, so the wait can begin before the row is rebound without
        // throwing.
        AppRunner.runUntil("row " + position + " showing " + text, WAIT, () -> list.findViewHolderForAdapterPosition(position) != null
                && text.contentEquals(((TextView) in(list, position, id)).getText()));
    }

    private static void tapAndAwait(RecyclerView list, int position, int tapId, int textId, String text) {
        // Idles before the lookup, so a rebind from the previous change has run and the tap
        // reaches the current row's view.
        idle();
        in(list, position, tapId).performClick();
        awaitText(list, position, textId, text);
    }

    /** Waits for the toast of a failed request (the server answered 500). */
    private void awaitFailure() {
        // Both conditions are needed. A new toast alone could be an unrelated message, and the
        // text alone could be an earlier failure's toast.
        AppRunner.runUntil("the failure", WAIT, () -> ShadowToast.shownToastCount() > toasts
                && ShadowToast.getTextOfLatestToast().startsWith("异常HTTP 500"));
    }

    private static Object item(RecyclerView list, int position) {
        // Indexes the adapter's data list, so it reads the bean even when its row is not laid out.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(position);
    }

    /** The titles of the posts a forum list holds, in order. */
    private static List<String> titles(RecyclerView list) {
        // The history list holds ForumHistoryBean. The home and search lists hold
        // ForumListArticleItemBean.
        List<String> titles = new ArrayList<>();
        Function<Object, String> title = item -> item instanceof ForumHistoryBean
                ? ((ForumHistoryBean) item).getTitle() : ((ForumListArticleItemBean) item).getTitle();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(title.apply(item));
        }
        return titles;
    }

    private static void awaitTitles(RecyclerView list, List<String> expected) {
        // Also requires a laid-out row, because tests call getChildAt right after this wait.
        AppRunner.runUntil("posts " + expected, WAIT, () -> expected.equals(titles(list)) && list.getChildCount() > 0);
    }

    private static void awaitCount(RecyclerView list, int count) {
        // Counts the adapter's data and not laid-out rows, so rows beyond the screen count too.
        AppRunner.runUntil(count + " posts", WAIT, () -> titles(list).size() == count);
    }

    private static void idleFor(long millis) {
        // Moves the main looper's clock forward and runs every task that falls due, such as the
        // carousel's 4 s step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // ---- store ----

    /** Older approved posts without pictures: title0 is the newest of them. */
    private void addPosts(int count, int userId, int lotteryType, String title) {
        // forumId runs from 500 upward. createTime has day 30 − i/24 and hour 23 − i%24, so i = 25
        // gives day 29, hour 22, and a higher index is always older.
        for (int i = 0; i < count; i++) {
            JsonObject post = new JsonObject();
            post.addProperty("forumId", 500 + i);
            post.addProperty("userId", userId);
            post.addProperty("lotteryType", lotteryType);
            post.addProperty("number", 300);
            post.addProperty("title", title + i);
            post.addProperty("content", "<p>旧资料</p>");
            post.addProperty("createTime", String.format("2024-11-%02d %02d:00:00", 30 - i / 24, 23 - i % 24));
            post.addProperty("clickCount", 1);
            // top, highQuality and redPacket are 0, so these posts carry none of the marks that
            // P1's row shows.
            post.addProperty("top", 0);
            post.addProperty("highQuality", 0);
            post.addProperty("redPacket", 0);
            post.addProperty("status", 1);
            post.add("pictures", new JsonArray());
            // Goes through add, so removeAdded can take every post out again.
            add("forumPosts", post);
        }
    }

    /** Three more users whose rewards rank them 1st, 3rd and 5th around the seed's two. */
    private void addRewarders() {
        // gifts[i] is {amount, flowers}. All three rewards go to user 1002, and the givers get ids
        // 3001 to 3003 with tokens token-3001 to token-3003.
        String[] names = {"高手甲", "高手乙", "高手丙"};
        int[][] gifts = {{10, 0}, {4, 0}, {0, 5}};
        for (int i = 0; i < 3; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("userId", 3001 + i);
            user.addProperty("nickname", names[i]);
            user.addProperty("token", "token-" + (3001 + i));
            user.addProperty("headPic", "avatar1");
            add("users", user);
            JsonObject reward = new JsonObject();
            reward.addProperty("fromUserId", 3001 + i);
            reward.addProperty("toUserId", 1002);
            reward.addProperty("amount", gifts[i][0]);
            reward.addProperty("flowers", gifts[i][1]);
            reward.addProperty("createTime", "2024-12-07 10:00:00");
            add("forumRewards", reward);
        }
    }

    private void removeAdded() {
        // Gson's JsonArray.remove(JsonElement) drops the first element equal to the recorded one.
        // Each recorded entry is removed once, and then the record is cleared.
        synchronized (server.store) {
            for (JsonElement[] entry : added) {
                server.store.data.getAsJsonArray(entry[0].getAsString()).remove(entry[1]);
            }
            added.clear();
        }
    }

    private void add(String key, JsonObject entry) {
        synchronized (server.store) {
            // Written under the store's monitor, like every store helper here.
            server.store.data.getAsJsonArray(key).add(entry);
        }
        // The key is kept as a JsonPrimitive, so it and the entry fit one JsonElement pair.
        added.add(new JsonElement[]{new JsonPrimitive(key), entry});
    }

    /** Takes a store entry out, so that the routes reading it fail (the server answers 500). */
    private void take(String key) {
        synchronized (server.store) {
            // Gson's JsonObject.remove returns the removed member, which putBack restores under
            // the same key.
            taken.put(key, server.store.data.remove(key));
        }
    }

    private void putBack(String key) {
        synchronized (server.store) {
            // Must follow a take of the same key, because the taken entry is what goes back.
            server.store.data.add(key, taken.remove(key));
        }
    }

    /** Whether user 1001 has a like or follow entry with this field value. */
    private boolean hasEntry(String key, String field, String value) {
        synchronized (server.store) {
            // Each entry must have both the field and userId. Comparing as strings lets a numeric
            // 1 match "1".
            for (JsonElement element : server.store.data.getAsJsonArray(key)) {
                JsonObject entry = element.getAsJsonObject();
                if (entry.get(field).getAsString().equals(value) && entry.get("userId").getAsInt() == 1001) {
                    return true;
                }
            }
            return false;
        }
    }
}
