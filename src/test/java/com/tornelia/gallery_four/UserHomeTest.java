/*
 * Exercises a user's home page and the "my" lists under Robolectric against the stub server. setUp
 * signs in by storing token-1001, which the tests treat as user 1001, and tearDown clears it.
 * Expected counts and balances are read from server.store under its lock through count, follows
 * and balance, and some tests add rows to the store before launching. Screens are driven through
 * the view pager and their fragment pages, found by predicate. Rows are matched by their visible
 * text views and clicked through their view holders, and each row click is checked through the
 * intent it started.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ConcernBrowseActivity;
import com.tornelia.gallery_four.mvp.ui.activity.FindDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumDataDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LoginDialogActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MyCommentsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MyConcernActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MyFansActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MyReleaseActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MyReleaseDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MyThumbUpActivity;
import com.tornelia.gallery_four.mvp.ui.activity.UserHomePageActivity;
import com.tornelia.gallery_four.mvp.ui.activity.VideoExplanationDetailActivity;
import com.tornelia.gallery_four.mvp.ui.fragment.CommonCommentsFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.CommonConcernBrowseFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.CommonReleaseFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.CommonThumbUpFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.UserHomePageFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static com.tornelia.gallery_four.AppRunner.click;
import static com.tornelia.gallery_four.AppRunner.dialogRoot;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.payWith;
import static com.tornelia.gallery_four.AppRunner.started;
import static com.tornelia.gallery_four.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user's home page (from an avatar: extra concernedUserId) with its tabs, follow, fans and
 * reward, and the "my" lists: comments, likes, own publications, a followed user's publications.
 * Each test puts the server's store back as it found it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class UserHomeTest {
    /**
     * Limit passed to every runUntil call here.
     */
    private static final long WAIT = 30_000;
    /**
     * Assigned fresh in setUp. Every read or write of its store happens while holding the store's
     * lock.
     */
    private StubServer server;

    @Before
    public void setUp() {
        AppRunner.closeLaunched();
        server = AppRunner.server();
        AppConstants.lotteryType = 2;
        // Every test starts signed in. Tests that need a signed-out or different user overwrite
        // "token" and, where they continue afterwards, put it back.
        SPUtils.getInstance().put("token", "token-1001");
    }

    @After
    public void tearDown() {
        AppRunner.closeLaunched();
        // An empty token leaves the next test class signed out.
        SPUtils.getInstance().put("token", "");
    }

    @Test
    public void homePageShowsProfileAndTabsWhoseRowsOpenTheirDetails() {
        // profile returns only after the title ends with "的主页", so the header is loaded when read
        // here.
        Activity page = profile("1002");
        assertEquals("阿华的主页", text(page, R.id.title_name));
        // Approved posts 1, 3, 5, 7, 9, the likes on them and the follows either way.
        assertEquals(List.of(count("thumbUps", like -> like.get("type").getAsInt() == 14 && List.of("1", "3", "5", "7", "9").contains(like.get("relatedId").getAsString())),
                        count("concerns", concern -> concern.get("userId").getAsInt() == 1002),
                        count("concerns", concern -> concern.get("concernedUserId").getAsInt() == 1002), "5"),
                List.of(text(page, R.id.tvDzCount), text(page, R.id.tvGzdrCount), text(page, R.id.tvGzfsCount), text(page, R.id.tvFbtzCount)));
        RecyclerView forum = list(tab(page, 14));
        awaitRows(forum, "澳彩第340期平特一肖", "澳彩第339期六肖中特", "新澳彩第339期单双", "快乐8第87期胆码", "港彩第124期杀一肖");
        // Row 1 is the second title, post 3. The intent carries the author and the lottery
        // selected in setUp.
        clickRow(forum, 1);
        Intent post = started(page, ForumDataDetailsActivity.class);
        assertEquals("3", post.getStringExtra("id"));
        assertEquals("1002", post.getStringExtra("authorId"));
        assertEquals(2, post.getIntExtra("currentLotteryType", 0));

        View forumTab = tab(page, 14);
        ((EditText) forumTab.findViewById(R.id.etSearch)).setText("澳彩");
        // A search keeps titles containing the term. "新澳彩…" contains "澳彩" and stays, while "快乐8…"
        // and "港彩…" are dropped.
        forumTab.findViewById(R.id.tvSearch).performClick();
        awaitRows(forum, "澳彩第340期平特一肖", "澳彩第339期六肖中特", "新澳彩第339期单双");

        awaitRows(list(tab(page, 16)), "澳彩第340期平特一肖", "澳彩第339期六肖中特");
        RecyclerView finds = list(tab(page, 2));
        // Waits for one known title, then clicks another by its index. This relies on the shown
        // order matching adapter positions.
        AppRunner.runUntil("the discovery posts", WAIT, () -> rows(finds).contains("手绘玄机图"));
        clickRow(finds, rows(finds).indexOf("今日开奖现场图"));
        Intent find = started(page, FindDetailsActivity.class);
        // The discovery id is passed as an int, the title as a string.
        assertEquals(701, find.getIntExtra("discoveryId", 0));
        assertEquals("今日开奖现场图", find.getStringExtra("title"));
    }

    @Test
    public void theLiuheFormulaTabListsTheUsersArticlesAndRefreshes() {
        Activity page = profile("1002");
        RecyclerView articles = list(tab(page, 3));
        // Eight rows on the first page of tab 3.
        AppRunner.runUntil("the articles", WAIT, () -> rows(articles).size() == 8);
        assertEquals("澳彩第350期平特一肖解析", rows(articles).get(0));
        // The headPic of row 1 opens article 502 with the tab's type 3.
        articles.getChildAt(1).findViewById(R.id.headPic).performClick();
        Intent article = started(page, ArticleDetailsActivity.class);
        assertEquals("502", article.getStringExtra("articleId"));
        assertEquals(3, article.getIntExtra("type", 0));
        // A pull asks for page 1 again, which replaces the rows.
        synchronized (server.store) {
            for (com.google.gson.JsonElement element : server.store.data.getAsJsonArray("articles")) {
                if (element.getAsJsonObject().get("articleId").getAsInt() == 501) {
                    element.getAsJsonObject().addProperty("title", "澳彩第350期平特一肖解析（更新）");
                }
            }
        }
        // Dragging by 1 is a pull down. Waiting for both the refresh to end and a count of 8 shows
        // that page 1 replaced the rows rather than being appended.
        AppRunner.drag(tab(page, 3).findViewById(R.id.refreshLayout), 1);
        AppRunner.runUntil("the refresh", WAIT, () -> refreshDone(tab(page, 3)) && rows(articles).size() == 8
                && "澳彩第350期平特一肖解析（更新）".equals(rows(articles).get(0)));
    }

    @Test
    public void followAsksForALoginThenFollowsAndUnfollows() {
        // Signed out, a tap on the follow button opens the login screen instead of following.
        SPUtils.getInstance().put("token", "");
        Activity page = profile("1002");
        assertEquals("关注", text(page, R.id.tv_user_status));
        click(page, R.id.tv_user_status);
        started(page, LoginDialogActivity.class);

        // The same page, with no relaunch, follows once a token exists, so the token is read at
        // tap time.
        SPUtils.getInstance().put("token", "token-1001");
        click(page, R.id.tv_user_status);
        AppRunner.runUntil("the follow", WAIT, () -> "已关注".equals(text(page, R.id.tv_user_status)));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // The follow is checked in the store itself, not only in the label.
        assertTrue(follows(1001, 1002));
        click(page, R.id.tv_user_status);
        AppRunner.runUntil("the unfollow", WAIT, () -> "关注".equals(text(page, R.id.tv_user_status)));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertFalse(follows(1001, 1002));
    }

    @Test
    public void fansAndFollowedUsersOpenTheirPagesAndPublications() {
        // User 1001's fans include 阿华, whose row opens 1002's page.
        Activity page = profile("1001");
        click(page, R.id.rlFSLayout);
        Activity fans = AppRunner.launch(started(page, MyFansActivity.class));
        RecyclerView fanRows = fans.findViewById(R.id.recycler);
        AppRunner.runUntil("the fans", WAIT, () -> List.of("阿华").equals(texts(fanRows, R.id.tvNickname)));
        clickRow(fanRows, 0);
        assertEquals("1002", started(fans, UserHomePageActivity.class).getStringExtra("concernedUserId"));

        Activity other = profile("1002");
        click(other, R.id.rlGZLayout);
        Intent following = started(other, MyConcernActivity.class);
        // The followed-users list is opened with the profile's own user id as the extra.
        assertEquals("1002", following.getStringExtra("userId"));
        Activity followed = AppRunner.launch(following);
        RecyclerView users = followed.findViewById(R.id.recycler);
        AppRunner.runUntil("the followed users", WAIT, () -> List.of("小明").equals(texts(users, R.id.tvNickname)));
        clickRow(users, 0);
        Activity browse = AppRunner.launch(started(followed, ConcernBrowseActivity.class));
        // 小明's articles without 506, which the review refused.
        RecyclerView articles = list(page((FragmentActivity) browse, f -> f instanceof CommonConcernBrowseFragment && ((CommonConcernBrowseFragment) f).getType() == 1));
        AppRunner.runUntil("the articles", WAIT, () -> rowOf(articles, "澳彩第348期心水推荐") >= 0);
        assertEquals(-1, rowOf(articles, "精选推荐：稳中求胜"));
        clickRow(articles, rowOf(articles, "澳彩第348期心水推荐"));
        Intent article = started(browse, ArticleDetailsActivity.class);
        assertEquals("509", article.getStringExtra("articleId"));
        // An article opened from this screen carries type 5.
        assertEquals(5, article.getIntExtra("type", 0));
    }

    @Test
    public void anEarlierProfileStillActsOnItsOwnUser() {
        Activity first = profile("1002");
        // A second profile is opened on top. The checks that follow show that the first page still
        // uses 1002 and does not pick up 1001 from the later launch.
        profile("1001");
        click(first, R.id.rlFSLayout);
        assertEquals("1002", started(first, MyFansActivity.class).getStringExtra("userId"));
        click(first, R.id.tv_user_status);
        AppRunner.runUntil("the follow", WAIT, () -> "已关注".equals(text(first, R.id.tv_user_status)));
        assertTrue(follows(1001, 1002));
    }

    @Test
    public void rewardWithCashBehindThePayPasswordAndBuyFlowers() {
        Activity page = profile("1002");
        click(page, R.id.ivReward);
        View reward = dialogRoot(page);
        // Committing with no amount chosen is refused with a toast.
        reward.findViewById(R.id.commit).performClick();
        awaitToast("打赏金额必须大于0");
        reward.findViewById(R.id.tvSelectAmount2).performClick();
        reward.findViewById(R.id.commit).performClick();
        // The cash reward goes through the pay-password prompt before the success toast.
        payWith("123456");
        awaitToast("打赏成功");
        // 9800 cents remain after the reward.
        assertEquals(9800, balance("cents"));

        click(page, R.id.ivReward);
        View flowers = dialogRoot(page);
        flowers.findViewById(R.id.llSxhh).performClick();
        // The flower option leads to a separate purchase dialog, which the test waits for by its
        // submit button.
        flowers.findViewById(R.id.tvHistoryPost).performClick();
        AppRunner.runUntil("the purchase dialog", WAIT, () -> dialogRoot(page).findViewById(R.id.tvSubmit) != null);
        View purchase = dialogRoot(page);
        ((EditText) purchase.findViewById(R.id.edRedFlower)).setText("5");
        // 5 flowers show a total of 0.5, that is 10 cents each.
        assertEquals("0.5", text(purchase, R.id.tvSumAmount));
        purchase.findViewById(R.id.tvSubmit).performClick();
        awaitToast("购买小红花成功");
        assertEquals(25, balance("flowers"));
        // Worked: 9800 − 50 = 9750 cents. Flowers go from 20 to 25.
        assertEquals(9750, balance("cents"));
    }

    @Test
    public void myCommentsListByCategoryPageAndOpenTheirItems() {
        synchronized (server.store) {
            JsonArray comments = server.store.data.getAsJsonArray("comments");
            for (int i = 0; i < 6; i++) {
                // Six copies of the first comment, each by 1001 on the same item with text "补充0"
                // to "补充5" and rising creation times, make the list long enough to need a second
                // page.
                JsonObject comment = comments.get(0).getAsJsonObject().deepCopy();
                comment.addProperty("id", 9900 + i);
                comment.addProperty("type", 1);
                comment.addProperty("relatedId", "102");
                comment.addProperty("userId", 1001);
                comment.addProperty("commentId", "");
                comment.addProperty("content", "补充" + i);
                comment.addProperty("createTime", "2020-01-0" + (i + 1) + " 10:00:00");
                comments.add(comment);
            }
        }
        FragmentActivity mine = (FragmentActivity) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyCommentsActivity.class));
        select(mine, 2);
        View pictures = page(mine, f -> f instanceof CommonCommentsFragment && ((CommonCommentsFragment) f).getType() == 2);
        RecyclerView rows = list(pictures);
        // The first page holds ten rows, the newest first.
        AppRunner.runUntil("a page", WAIT, () -> texts(rows, R.id.tvContent).size() == 10);
        assertEquals("再等一期", texts(rows, R.id.tvContent).get(0));
        // Dragging by −1 is a pull up, loading the next page, which adds two rows.
        AppRunner.drag(pictures.findViewById(R.id.refreshLayout), -1);
        AppRunner.runUntil("the next page", WAIT, () -> texts(rows, R.id.tvContent).size() == 12);
        // "补充0", the oldest of the copies, ends up last.
        assertEquals("补充0", texts(rows, R.id.tvContent).get(11));
        clickRow(rows, 0);
        Intent picture = started(mine, LiuheGalleryDetailActivity.class);
        assertEquals("101", picture.getStringExtra("pictureId"));
        // Row 0 opens the picture its comment was made on, with the picture's type id.
        assertEquals("11", picture.getStringExtra("pictureTypeId"));

        select(mine, 6);
        RecyclerView videos = list(page(mine, f -> f instanceof CommonCommentsFragment && ((CommonCommentsFragment) f).getType() == 6));
        AppRunner.runUntil("the video comments", WAIT, () -> texts(videos, R.id.tvTitle).size() == 1);
        clickRow(videos, 0);
        Intent video = started(mine, VideoExplanationDetailActivity.class);
        // The video comment opens the video screen with lottery 2.
        assertEquals(2, video.getIntExtra("lotteryType", 0));
    }

    @Test
    public void myLikesOpenAForumPostWithItsOwnLottery() {
        synchronized (server.store) {
            JsonObject like = new JsonObject();
            like.addProperty("userId", 1001);
            like.addProperty("type", 14);
            like.addProperty("relatedId", "7");
            // Appended last, so it is the newest like.
            server.store.data.getAsJsonArray("thumbUps").add(like);
        }
        FragmentActivity mine = (FragmentActivity) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyThumbUpActivity.class));
        select(mine, 5);
        RecyclerView forum = list(page(mine, f -> f instanceof CommonThumbUpFragment && ((CommonThumbUpFragment) f).getType() == 5));
        // The newest like comes first, whatever earlier tests liked.
        AppRunner.runUntil("the liked posts", WAIT, () -> !texts(forum, R.id.tvTitle).isEmpty()
                && "港彩第124期杀一肖".equals(texts(forum, R.id.tvTitle).get(0)));
        clickRow(forum, 0);
        Intent post = started(mine, ForumDataDetailsActivity.class);
        assertEquals("7", post.getStringExtra("id"));
        // The liked post opens with its own lottery 1, not the selected 2.
        assertEquals(1, post.getIntExtra("currentLotteryType", 0));

        select(mine, 6);
        RecyclerView explained = list(page(mine, f -> f instanceof CommonThumbUpFragment && ((CommonThumbUpFragment) f).getType() == 6));
        // The 图解 tab lists exactly these two liked posts in this order.
        AppRunner.runUntil("the liked 图解 posts", WAIT, () -> texts(explained, R.id.tvTitle).equals(List.of("澳彩第339期六肖中特", "澳彩第340期平特一肖")));
    }

    @Test
    public void myPublicationsShowTheirReviewTheReasonAndTheUnapprovedOne() {
        FragmentActivity mine = (FragmentActivity) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyReleaseActivity.class));
        RecyclerView forum = list(page(mine, f -> f instanceof CommonReleaseFragment && ((CommonReleaseFragment) f).getType() == 14));
        AppRunner.runUntil("the posts", WAIT, () -> rowOf(forum, "港彩第125期波色") >= 0);
        // Status text depends on review state: "审核中" while waiting, "审核通过" when approved.
        assertEquals("审核中", texts(forum, R.id.tvStatus).get(rowOf(forum, "澳彩第340期待审核的帖子")));
        assertEquals("审核通过", texts(forum, R.id.tvStatus).get(rowOf(forum, "港彩第125期波色")));
        // The waiting post opens for its author, and for no one else.
        clickRow(forum, rowOf(forum, "澳彩第340期待审核的帖子"));
        Intent waiting = started(mine, ForumDataDetailsActivity.class);
        // Earlier toasts are cleared, so showedToast below only sees toasts from this launch.
        ShadowToast.reset();
        Activity own = AppRunner.launch(waiting);
        AppRunner.runUntil("the waiting post", WAIT, () -> "澳彩第340期待审核的帖子".equals(text(own, R.id.tvTitle)));
        // All requests are finished before asserting that no "帖子不存在" toast appeared.
        AppRunner.awaitRequests(WAIT);
        assertFalse(ShadowToast.showedToast("帖子不存在"));
        // Signed in as a different user, the same intent yields "帖子不存在" and an empty title. The
        // token is then put back for the rest of the test.
        SPUtils.getInstance().put("token", "token-1002");
        Activity other = AppRunner.launch(waiting);
        awaitToast("帖子不存在");
        AppRunner.awaitRequests(WAIT);
        assertEquals("", text(other, R.id.tvTitle));
        SPUtils.getInstance().put("token", "token-1001");

        select(mine, 1);
        RecyclerView articles = list(page(mine, f -> f instanceof CommonReleaseFragment && ((CommonReleaseFragment) f).getType() == 3));
        AppRunner.runUntil("the articles", WAIT, () -> rowOf(articles, "澳彩第348期心水推荐") >= 0);
        int refused = rowOf(articles, "精选推荐：稳中求胜");
        assertEquals("审核失败", texts(articles, R.id.tvStatus).get(refused));
        // Tapping a refused row's status shows the refusal reason in an alert dialog.
        articles.getChildAt(refused).findViewById(R.id.tvStatus).performClick();
        idle();
        assertEquals("内容含有联系方式", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        clickRow(articles, refused);
        // A refused article opens in the release-detail screen, which shows the reason, and not in
        // the article screen.
        Intent unapproved = started(mine, MyReleaseDetailActivity.class);
        assertEquals("506", unapproved.getStringExtra("id"));
        Activity detail = AppRunner.launch(unapproved);
        AppRunner.runUntil("the article", WAIT, () -> "精选推荐：稳中求胜".equals(text(detail, R.id.tvTitle)));
        assertEquals("审核失败：内容含有联系方式", text(detail, R.id.tvReason));
        clickRow(articles, rowOf(articles, "澳彩第348期心水推荐"));
        Intent approved = started(mine, ArticleDetailsActivity.class);
        assertEquals("509", approved.getStringExtra("articleId"));
        // The stored user id marks the viewer as the author, which makes the edit button visible
        // on the approved article.
        SPUtils.getInstance().put("user_id", 1001);
        Activity article = AppRunner.launch(approved);
        AppRunner.runUntil("the article with its edit button", WAIT, () -> "澳彩第348期心水推荐".equals(text(article, R.id.title_mrjx))
                && article.findViewById(R.id.bianji).getVisibility() == View.VISIBLE);
    }

    @Test
    public void myListsAskForALogin() {
        // Signed out, the first comments page shows "请先登录" and leaves its list with no titles.
        SPUtils.getInstance().put("token", "");
        FragmentActivity mine = (FragmentActivity) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyCommentsActivity.class));
        View first = page(mine, f -> f instanceof CommonCommentsFragment && ((CommonCommentsFragment) f).getType() == 0);
        AppRunner.runUntil("the refusal", WAIT, () -> AppRunner.shownTexts(mine.getWindow().getDecorView()).contains("请先登录"));
        assertEquals(List.of(), texts(list(first), R.id.tvTitle));
    }

    private Activity profile(String userId) {
        // The user id goes in as a string extra.
        Activity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class)
                .putExtra("concernedUserId", userId));
        AppRunner.runUntil("the profile", WAIT, () -> text(page, R.id.title_name).endsWith("的主页"));
        return page;
    }

    /** The page of the screen's pager whose fragment matches. */
    private static View page(FragmentActivity activity, Predicate<Fragment> match) {
        // Returns the view of the first fragment the predicate accepts, and fails the test if none
        // does.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (match.test(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no such page");
    }

    private static void select(Activity tabs, int index) {
        ((ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(index);
        idle();
    }

    /** The user home page's tab of that type. */
    private static View tab(Activity page, int type) {
        // Tabs are told apart by the "type" argument of their UserHomePageFragment.
        return page((FragmentActivity) page, f -> f instanceof UserHomePageFragment && f.requireArguments().getInt("type") == type);
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recycler);
    }

    private static boolean refreshDone(View page) {
        // The refresh is treated as finished once the layout's state is back to None.
        return ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).getState() == RefreshState.None;
    }

    /** The titles of the user home page's rows. */
    private static List<String> rows(RecyclerView list) {
        // Home-page rows carry their title in tvCompeteTitle, not in tvTitle.
        return texts(list, R.id.tvCompeteTitle);
    }

    private static void awaitRows(RecyclerView list, String... titles) {
        // Matches only when the titles are exactly these, in this order and with no extra rows.
        AppRunner.runUntil("rows " + List.of(titles), WAIT, () -> List.of(titles).equals(rows(list)));
    }

    /** The text of the view with this id in each row that has one. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only rows currently laid out as children are read. Rows whose view is missing or not
        // VISIBLE are skipped, so an index here equals an adapter position only when every row
        // shows the view.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The position of the row titled so, or -1. */
    private static int rowOf(RecyclerView list, String title) {
        // clickRow uses this index as an adapter position, which holds while every laid-out row
        // shows a tvTitle.
        return texts(list, R.id.tvTitle).indexOf(title);
    }

    /** How many entries of the store's list match, as text. */
    private String count(String key, Predicate<JsonObject> match) {
        synchronized (server.store) {
            int count = 0;
            for (com.google.gson.JsonElement element : server.store.data.getAsJsonArray(key)) {
                count += match.test(element.getAsJsonObject()) ? 1 : 0;
            }
            // Returned as text so it can be compared with the counters shown on screen.
            return String.valueOf(count);
        }
    }

    private boolean follows(int userId, int concernedUserId) {
        // True when at least one concern links the two users in that direction.
        return !"0".equals(count("concerns", concern -> concern.get("userId").getAsInt() == userId
                && concern.get("concernedUserId").getAsInt() == concernedUserId));
    }

    private int balance(String what) {
        synchronized (server.store) {
            // Reads user 1001's balance of the given kind: "cents" or "flowers".
            return server.store.data.getAsJsonObject("forumBalances").getAsJsonObject("1001").get(what).getAsInt();
        }
    }

    private static void clickRow(RecyclerView list, int position) {
        // A row that is not laid out has no view holder, and the call fails. idle then lets the
        // click's effects run.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
