/*
 * Robolectric tests drive the article screens against the stub server's seeded store: the
 * type-filtered list with paging and search, author and resource lists, the detail screen with
 * draw, comments, adverts and share poster, and the publish form. Expected rows are derived from
 * `server.store` itself, through `titles`, `article` and `count`, so the seed is the single source
 * of truth. Screens are launched from intents that the previous screen started, as Android would.
 * Reads of store lists that server threads may change are done under the store's lock.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.ui.activity.AllCommentActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleQueryActivity;
import com.tornelia.gallery_four.mvp.ui.activity.JlPublishActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryHistoryActivity;
import com.tornelia.gallery_four.mvp.ui.activity.OfResourcesActivity;
import com.tornelia.gallery_four.mvp.ui.activity.OfResourcesListActivity;
import com.tornelia.gallery_four.mvp.ui.activity.UserHomePageActivity;
import com.tornelia.gallery_four.mvp.ui.activity.WebActivity;
import com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.started;
import static com.tornelia.gallery_four.AppRunner.text;
import static com.tornelia.gallery_four.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Articles: the lists, search, the article screen with its comments, adverts and share poster, publishing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ArticlesTest {
    /**
     * Real-time limit in milliseconds for each wait on server answers.
     */
    static final long WAIT = 30_000;
    /**
     * Kept so tests can read and change the store that the server answers from.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Destroys screens left by earlier tests, so their registered listeners cannot answer this
        // test's events.
        AppRunner.closeLaunched();
        server = AppRunner.server();
        // `lotteryType` is static app state; setting it every time gives each test the same value,
        // whatever ran before.
        AppConstants.lotteryType = 2;
        // Each test starts logged out, and logs in by storing a token where it needs to.
        SPUtils.getInstance().put("token", "");
    }

    @After
    public void tearDown() {
        // Also closes after the test, so the last test's screens do not outlive it.
        AppRunner.closeLaunched();
    }

    @Test
    public void homeMenuArticlesFilterByTypePageAndSearch() {
        Activity list = AppRunner.launch(intent(ArticleActivity.class).putExtra("type", 3));
        assertEquals("文章", text(list, R.id.title_name));
        RecyclerView articles = list.findViewById(R.id.list_recycler);
        // The first page shows ten rows, newest first.
        awaitTexts(articles, R.id.tv_title, titles(3, 0, 0).subList(0, 10));
        // Dragging up loads the next page, after which the whole type-3 seed list must be shown.
        AppRunner.drag(list.findViewById(R.id.list_refresh), -1);
        awaitTexts(articles, R.id.tv_title, titles(3, 0, 0));
        RecyclerView types = list.findViewById(R.id.type_recycler);
        awaitTexts(types, R.id.type, List.of("全部主题", "精选推荐", "玄机解析", "生肖专题"));
        // The third tab filters by article type 2 and is coloured as selected, opaque 0x2389E9.
        types.getChildAt(2).performClick();
        awaitTexts(articles, R.id.tv_title, titles(3, 0, 2));
        assertEquals(0xFF2389E9, ((TextView) types.getChildAt(2)).getCurrentTextColor());
        RecyclerView pictures = list.findViewById(R.id.theme_recycler);
        assertEquals(2, pictures.getChildCount());
        // The first picture filters by article type 1.
        pictures.getChildAt(0).performClick();
        awaitTexts(articles, R.id.tv_title, titles(3, 0, 1));
        articles.getChildAt(0).performClick();
        Intent detail = started(list, ArticleDetailsActivity.class);
        // The started detail must carry the id of the article whose title heads the filtered list.
        assertEquals(article("title", titles(3, 0, 1).get(0)).get("articleId").getAsString(), detail.getStringExtra("articleId"));
        assertEquals(3, detail.getIntExtra("type", 0));

        list.findViewById(R.id.title_right_img).performClick();
        Activity search = AppRunner.launch(started(list, ArticleQueryActivity.class));
        // An empty keyword is refused before any search is sent.
        search.findViewById(R.id.tv_search).performClick();
        awaitToast("请输入搜索内容");
        ((EditText) search.findViewById(R.id.et_keyword)).setText("生肖");
        search.findViewById(R.id.tv_search).performClick();
        awaitTexts(search.findViewById(R.id.list_recycler), R.id.tv_title, List.of("生肖专题：龙年走势", "生肖专题：蛇马相会"));
    }

    @Test
    public void authorsArticlesAndResourcesListOnlyTheirs() {
        Activity list = AppRunner.launch(intent(ArticleActivity.class).putExtra("type", 3)
                .putExtra("username", "小明").putExtra("authorId", "1001"));
        // Author extras turn the title into the author's name, and limit the list to that author's
        // type-3 articles.
        assertEquals("小明的文章", text(list, R.id.title_name));
        awaitTexts(list.findViewById(R.id.list_recycler), R.id.tv_title, titles(3, 1001, 0));

        Activity resources = AppRunner.launch(intent(OfResourcesActivity.class));
        RecyclerView rows = resources.findViewById(R.id.list_recycler);
        // Resources are articles of type 4.
        awaitTexts(rows, R.id.tv_title, titles(4, 0, 0));
        rows.getChildAt(1).performClick();
        Activity resource = AppRunner.launch(started(resources, ArticleDetailsActivity.class));
        AppRunner.runUntil("the resource", WAIT, () -> "资料：生肖对照表".equals(text(resource, R.id.title_mrjx)));
        // The menu's history entry opens the resource author's own type-4 list, which is expected
        // to be author 1001's.
        menu(resource, "历史帖子");
        Intent own = started(resource, OfResourcesListActivity.class);
        assertEquals(4, own.getIntExtra("type", 0));
        awaitTexts(AppRunner.launch(own).findViewById(R.id.list_recycler), R.id.tv_title, titles(4, 1001, 0));
    }

    @Test
    public void articleShowsContentDrawAndCommentsAndCountsOneRead() {
        // Read count in the store before opening; one opening must raise the shown count by
        // exactly one.
        int reads = article("articleId", "501").get("clickCount").getAsInt();
        Activity detail = AppRunner.launch(articleIntent("501"));
        AppRunner.runUntil("the article", WAIT, () -> "澳彩第350期平特一肖解析".equals(text(detail, R.id.title_mrjx)));
        assertEquals("阿华", text(detail, R.id.user_name));
        assertEquals(String.valueOf(reads + 1), text(detail, R.id.read_num));
        assertEquals("1评论", text(detail, R.id.title_comment_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.web_ll).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.bianji).getVisibility());
        // The draw figures arrive separately from the article, so they get their own wait.
        AppRunner.runUntil("the draw", WAIT, () -> "2026350".equals(text(detail, R.id.period)) && "蛇/金".equals(text(detail, R.id.tv_1)));
        RecyclerView hot = detail.findViewById(R.id.hot_recycler);
        AppRunner.runUntil("the comments", WAIT, () -> hot.getChildCount() == 1
                && ((RecyclerView) detail.findViewById(R.id.latest_recycler)).getChildCount() == 1);
        assertEquals("分析得很到位", text(hot.getChildAt(0), R.id.tv_content));

        // Pulling down reloads the article without counting another read.
        synchronized (server.store) {
            // Changed under the store's lock, because the server's threads read the store while
            // answering.
            article("articleId", "501").addProperty("title", "澳彩第350期平特一肖解析（更新）");
        }
        AppRunner.drag(detail.findViewById(R.id.refreshLayouts), 1);
        AppRunner.runUntil("the reload", WAIT, () -> "澳彩第350期平特一肖解析（更新）".equals(text(detail, R.id.title_mrjx)));
        // The reload shows the new title, but the read count stays at one more than before.
        assertEquals(reads + 1, article("articleId", "501").get("clickCount").getAsInt());
        detail.findViewById(R.id.look_history).performClick();
        started(detail, LotteryHistoryActivity.class);
    }

    @Test
    public void likeFollowAndReportNeedALoginAndChangeTheStore() {
        Activity detail = AppRunner.launch(articleIntent("505"));
        AppRunner.runUntil("the article", WAIT, () -> "0点赞".equals(text(detail, R.id.title_zan_tv)));
        // Without a token, liking opens the login dialog instead. It is dismissed so that it does
        // not stay as the latest dialog.
        detail.findViewById(R.id.ll_zan).performClick();
        idle();
        assertTrue("the login prompt", ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The token is stored without relaunching; the next request carries it.
        SPUtils.getInstance().put("token", "token-1001");
        detail.findViewById(R.id.ll_zan).performClick();
        AppRunner.runUntil("the like", WAIT, () -> "1点赞".equals(text(detail, R.id.title_zan_tv)));
        // Exactly one like entry of type 3 for article 505 by user 1001 is stored.
        assertEquals(1, count("thumbUps", "3", "505"));
        // Idling between clicks lets the click debouncing turn itself on again; otherwise the next
        // click would be dropped.
        idle();
        detail.findViewById(R.id.ll_shoucan).performClick();
        AppRunner.runUntil("the follow", WAIT, () -> "1关注".equals(text(detail, R.id.title_heart_tv)));
        idle();
        detail.findViewById(R.id.ll_shoucan).performClick();
        AppRunner.runUntil("the unfollow", WAIT, () -> "0关注".equals(text(detail, R.id.title_heart_tv)));

        menu(detail, "举报");
        awaitToast("举报成功");
        menu(detail, "举报");
        // The refusal is looked for as a shown text in the window, not as a toast. The store must
        // still hold one report.
        AppRunner.runUntil("the second report refused", WAIT, () -> withText(detail, "您已举报过") != null);
        assertEquals(1, count("reports", "3", "505"));

        menu(detail, "历史帖子");
        Intent articles = started(detail, ArticleActivity.class);
        // Article 505's author is 1002, and the history entry passes that author to the article
        // list.
        assertEquals("阿华", articles.getStringExtra("username"));
        assertEquals("1002", articles.getStringExtra("authorId"));
        detail.findViewById(R.id.title_iv1).performClick();
        assertEquals("1002", started(detail, UserHomePageActivity.class).getStringExtra("concernedUserId"));
    }

    @Test
    public void commentsOpenTheWriterRepliesAndAllRepliesAndLikeAComment() {
        SPUtils.getInstance().put("token", "token-1001");
        // Before an article has loaded, a tap on the comment box opens nothing.
        Activity unknown = AppRunner.launch(articleIntent("9999"));
        AppRunner.awaitRequests(WAIT);
        // A real touch (down then up) is used here, not `performClick`, so the box's touch
        // handling is what is tested.
        tap(unknown.findViewById(R.id.ed_comment));
        assertNull(shadowOf(unknown).getNextStartedActivity());

        Activity detail = AppRunner.launch(articleIntent("501"));
        RecyclerView hot = detail.findViewById(R.id.hot_recycler);
        AppRunner.runUntil("the comments", WAIT, () -> hot.getChildCount() == 1);
        detail.findViewById(R.id.ed_comment).performClick();
        Intent write = started(detail, NewReviewActivity.class);
        assertEquals("501", write.getStringExtra("relatedId"));
        // A new top-level comment carries an empty comment id and the article's type 3.
        assertEquals("", write.getStringExtra("commentId"));
        assertEquals(3, write.getIntExtra("type", 0));
        // One tap (finger down, then up) opens the writer once.
        idle();
        tap(detail.findViewById(R.id.ed_comment));
        // One tap queues exactly one started intent; a second poll finds none.
        assertNotNull(shadowOf(detail).getNextStartedActivity());
        assertNull(shadowOf(detail).getNextStartedActivity());

        hot.getChildAt(0).findViewById(R.id.linear).performClick();
        Intent reply = started(detail, NewReviewActivity.class);
        assertEquals("9201", reply.getStringExtra("commentId"));
        assertEquals("1001", reply.getStringExtra("toUserId"));
        // A reply targets comment 9201 and its writer, user 1001, with type 6.
        assertEquals(6, reply.getIntExtra("type", 0));
        hot.getChildAt(0).findViewById(R.id.more_comment).performClick();
        assertEquals(9201, started(detail, AllCommentActivity.class).getIntExtra("commentId", 0));
        idle();
        hot.getChildAt(0).findViewById(R.id.iv_zan).performClick();
        // A comment like is stored as a type-6 like for the comment's id.
        AppRunner.runUntil("the comment like", WAIT, () -> count("thumbUps", "6", "9201") == 1);
    }

    @Test
    public void textAdvertsWebsiteDirectoryAndSavedSharePoster() {
        Activity detail = AppRunner.launch(articleIntent("501"));
        RecyclerView adverts = detail.findViewById(R.id.textListAdvertRecycler);
        awaitTexts(adverts, R.id.tvTitle, List.of("六合资料网", "开奖直播"));
        adverts.getChildAt(0).performClick();
        // The first text advert opens its address outside the app; the second opens it in
        // `WebActivity`.
        assertEquals("https://text-ad01.example", AppRunner.nextStarted(detail, WAIT).getDataString());
        adverts.getChildAt(1).performClick();
        assertEquals("https://text-ad02.example", started(detail, WebActivity.class).getStringExtra("url"));
        RecyclerView sites = detail.findViewById(R.id.mRvWebsiteDirectory02);
        // The directory shows twelve entries, and the first starts a VIEW intent.
        AppRunner.runUntil("the website directory", WAIT, () -> sites.getChildCount() == 12);
        sites.getChildAt(0).performClick();
        assertEquals(Intent.ACTION_VIEW, AppRunner.nextStarted(detail, WAIT).getAction());

        // The share text must start with the article's title before the poster is opened.
        AppRunner.runUntil("the share text", WAIT, () -> text(detail, R.id.tvShareContent).startsWith("澳彩第350期平特一肖解析 "));
        detail.findViewById(R.id.ll_share).performClick();
        idle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llShowImageLayout).getVisibility());
        detail.findViewById(R.id.tvSaveImg).performClick();
        // Saving hides the poster layout once done, then toasts, and inserts the image into the
        // external images table.
        AppRunner.runUntil("the saved poster", WAIT, () -> detail.findViewById(R.id.llShowImageLayout).getVisibility() == View.GONE);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        ShadowContentResolver.InsertStatement saved = shadowOf(detail.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
    }

    @Test
    public void ownArticleIsEditedOthersRefusedAndNewOnesPublished() {
        SPUtils.getInstance().put("token", "token-1001");
        // With this user id the author check matches article 503's author.
        SPUtils.getInstance().put("user_id", 1001);
        Activity mine = AppRunner.launch(articleIntent("503").putExtra("editable", 1));
        AppRunner.runUntil("the article and its edit button", WAIT, () -> "玄机图解读：马到成功".equals(text(mine, R.id.title_mrjx))
                && mine.findViewById(R.id.bianji).getVisibility() == View.VISIBLE);
        mine.findViewById(R.id.bianji).performClick();
        Activity form = AppRunner.launch(started(mine, JlPublishActivity.class));
        AppRunner.runUntil("the article in the form", WAIT, () -> "玄机图解读：马到成功".equals(text(form, R.id.et_title)));
        assertEquals("本期重点看龙、马。", text(form, R.id.et_content));
        ((EditText) form.findViewById(R.id.et_title)).setText("玄机图解读：改");
        form.findViewById(R.id.tv_publish).performClick();
        // The form finishes only after the server accepted the save, so the store can then be
        // checked.
        AppRunner.runUntil("the saved article", WAIT, form::isFinishing);
        assertEquals("玄机图解读：改", article("articleId", "503").get("title").getAsString());

        Activity others = AppRunner.launch(articleIntent("501").putExtra("editable", 1));
        AppRunner.runUntil("the article", WAIT, () -> text(others, R.id.user_name).length() > 0);
        // Even with `editable` set, another author's article shows no edit button.
        assertEquals(View.GONE, others.findViewById(R.id.bianji).getVisibility());
        // Opening the form straight on another author's article loads it, but publishing is
        // refused.
        Activity foreign = AppRunner.launch(intent(JlPublishActivity.class).putExtra("articleId", "501"));
        AppRunner.runUntil("the other's article", WAIT, () -> text(foreign, R.id.et_title).length() > 0);
        foreign.findViewById(R.id.tv_publish).performClick();
        awaitToast("只能编辑自己的文章");

        Activity create = AppRunner.launch(intent(JlPublishActivity.class));
        create.findViewById(R.id.tv_publish).performClick();
        // An empty title is refused before any request.
        awaitToast("请输入标题");
        ((EditText) create.findViewById(R.id.et_title)).setText("新文章标题");
        ((EditText) create.findViewById(R.id.et_content)).setText("新文章内容");
        create.findViewById(R.id.tv_publish).performClick();
        AppRunner.runUntil("the new article", WAIT, create::isFinishing);
        // The new article is stored under the logged-in user's id.
        assertEquals(1001, article("title", "新文章标题").get("userId").getAsInt());
    }

    static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static Intent articleIntent(String articleId) {
        // Type 3 marks a plain article for the detail screen.
        return intent(ArticleDetailsActivity.class).putExtra("articleId", articleId).putExtra("type", 3);
    }

    /** Taps an entry of the detail screen's "more" menu. */
    static void menu(Activity detail, String entry) {
        // Idling first lets the debounced menu button accept a click again. Idling after the click
        // lays out the menu, so its entry can be found.
        idle();
        detail.findViewById(R.id.title_right_img).performClick();
        idle();
        withText(detail, entry).performClick();
    }

    /** The seed titles of a kind, of an author and an article type (0: any), newest first. */
    private List<String> titles(int type, int authorId, int articleTypeId) {
        // An author or article type of 0 skips that filter. For example, `titles(3, 0, 2)` keeps
        // every type-3 article whose `articleTypeId` is 2.
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.store.data.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject();
            if (article.get("type").getAsInt() == type && (authorId == 0 || article.get("userId").getAsInt() == authorId)
                    && (articleTypeId == 0 || article.get("articleTypeId").getAsInt() == articleTypeId)) {
                found.add(article);
            }
        }
        // `createTime` values are compared as strings, in descending order, so the order is
        // chronological only when they share one fixed-width format.
        found.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        List<String> titles = new ArrayList<>();
        found.forEach(article -> titles.add(article.get("title").getAsString()));
        return titles;
    }

    private JsonObject article(String field, String value) {
        for (JsonElement element : server.store.data.getAsJsonArray("articles")) {
            // Matches on the field's string form and returns the first such article; fails if
            // none.
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no article " + value);
    }

    /** Entries of a store list (thumbUps, reports) by user 1001, of this type and item. */
    private int count(String list, String type, String relatedId) {
        int count = 0;
        // Locked, because server threads may add entries while this counts.
        synchronized (server.store) {
            for (JsonElement element : server.store.data.getAsJsonArray(list)) {
                JsonObject entry = element.getAsJsonObject();
                // Only user 1001's entries are counted, matching on type and related item as
                // strings.
                if (entry.get("userId").getAsInt() == 1001 && entry.get("type").getAsString().equals(type)
                        && entry.get("relatedId").getAsString().equals(relatedId)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** A finger down and up on the middle of the view. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share one time and the view's centre, so the view sees a tap with no
            // movement. The idle afterwards runs what the tap posted.
            MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** The shown view in the activity's window (its menus included) whose text is this, or null. */
    static View withText(Activity activity, String text) {
        return AppRunner.findShownText(activity.getWindow().getDecorView(), text);
    }

    static void awaitTexts(RecyclerView list, int id, List<String> expected) {
        // The rows must match exactly and in order, not just contain the titles.
        AppRunner.runUntil("rows " + expected, WAIT, () -> expected.equals(texts(list, id)));
    }
}
