/*
 * Robolectric tests drive the discovery screens against a stub server, whose in-memory JSON store
 * both supplies and records the posts. Expected titles and records are read back from
 * server.store, so the assertions follow the seeded data rather than fixed lists. Screens are
 * passed between by hand. The intent a screen started is taken from its shadow and launched as its
 * own activity, and its result intent is delivered back with receiveResult. Network-driven views
 * are awaited with AppRunner.runUntil. Each test starts with no launched activities, lottery type
 * 2 and the token-1001 user signed in.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.ScreenUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.ui.activity.AuthorHistoryActivity;
import com.tornelia.gallery_four.mvp.ui.activity.FindBulkActivity;
import com.tornelia.gallery_four.mvp.ui.activity.FindDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.PublishActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ShowBigImageActivity;
import com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static com.tornelia.gallery_four.AppRunner.firstPicture;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.started;
import static com.tornelia.gallery_four.AppRunner.text;
import static com.tornelia.gallery_four.ArticlesTest.WAIT;
import static com.tornelia.gallery_four.ArticlesTest.awaitTexts;
import static com.tornelia.gallery_four.ArticlesTest.intent;
import static com.tornelia.gallery_four.ArticlesTest.menu;
import static com.tornelia.gallery_four.ArticlesTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discovery posts: the feed, a post with its pictures or video, the author's posts, publishing and editing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DiscoveryTest {
    /**
     * The stub server from AppRunner.server(). The tests query its store directly to build
     * expectations and to check what the app sent.
     */
    private StubServer server;
    /**
     * An activity built with Robolectric.buildActivity rather than AppRunner.launch. It is kept
     * here so tearDown can destroy it if the test stops before its own destroy call.
     */
    private ActivityController<FindDetailsActivity> unloaded;

    @Before
    public void setUp() {
        // Closes whatever an earlier test left open, so the shadows' started-activity queues begin
        // empty.
        AppRunner.closeLaunched();
        server = AppRunner.server();
        // lotteryType is static app state, so it is set again before every test; otherwise a value
        // left by another test would carry over.
        AppConstants.lotteryType = 2;
        // Signs in the user whose token is token-1001. Posts published under it are stored with
        // userId 1001, as newPostNeedsTitleAndPictureAndOwnPostIsEdited asserts.
        SPUtils.getInstance().put("token", "token-1001");
    }

    @After
    public void tearDown() {
        AppRunner.closeLaunched();
        // The field is non-null only when unknownPostShowsTheRefusalAndClosesCleanly failed before
        // it cleared the field itself.
        if (unloaded != null) {
            unloaded.pause().stop().destroy();
        }
    }

    @Test
    public void feedOpensThePostWhoseLikeComesBackToTheCard() {
        // Type 0 is the feed of every author, which matches titles(0).
        Activity feed = AppRunner.launch(intent(FindBulkActivity.class).putExtra("type", 0));
        RecyclerView cards = feed.findViewById(R.id.list_recycler);
        // Waits until the card titles equal the store's posts, newest first. After this, the child
        // index of a card equals its place in titles(0).
        awaitTexts(cards, R.id.title, titles(0));
        // The card index comes from the store order, so adding seeded posts does not break the
        // test.
        int first = titles(0).indexOf("今日开奖现场图");
        cards.getChildAt(first).performClick();
        // The feed opens the post for a result and passes both the post id and the card position.
        // The card position is what lets the result find its way back to this card.
        ShadowActivity.IntentForResult open = shadowOf(feed).getNextStartedActivityForResult();
        assertEquals(701, open.intent.getIntExtra("discoveryId", 0));
        assertEquals(first, open.intent.getIntExtra("fragmentPosition", -1));

        // The title comes at once from the intent's title extra. The description, comments and
        // draw arrive later, so each of them is awaited.
        Activity post = AppRunner.launch(open.intent);
        assertEquals("今日开奖现场图", text(post, R.id.title_name));
        AppRunner.runUntil("the post", WAIT, () -> "现场拍的开奖图，大家参考".equals(text(post, R.id.title_mrjx)));
        assertEquals("阿华", text(post, R.id.user_name));
        assertEquals(View.VISIBLE, post.findViewById(R.id.findbanner).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.ll_video).getVisibility());
        AppRunner.runUntil("the comment", WAIT, () -> ((RecyclerView) post.findViewById(R.id.latest_recycler)).getChildCount() == 1);
        AppRunner.runUntil("the draw", WAIT, () -> "2026350".equals(text(post, R.id.period)));
        // Liking raises the count shown as "1点赞". The result intent built on back carries that
        // count.
        post.findViewById(R.id.ll_zan).performClick();
        AppRunner.runUntil("the like", WAIT, () -> "1点赞".equals(text(post, R.id.title_zan_tv)));
        idle();
        // The back arrow finishes the post with result code 852 and the like count in thumbUp.
        post.findViewById(R.id.title_back).performClick();
        assertEquals(852, shadowOf(post).getResultCode());
        Intent result = shadowOf(post).getResultIntent();
        assertEquals(1, result.getIntExtra("thumbUp", 0));

        // The two activities were launched separately, so the result is handed to the feed
        // explicitly. The feed then writes the new count onto the card at the returned position.
        shadowOf(feed).receiveResult(open.intent, 852, result);
        idle();
        assertEquals("1", text(cards.getChildAt(first), R.id.tv_zan));
    }

    @Test
    public void picturesOpenBigAndTheMenuOpensTheAuthorsPostsAndReports() {
        Activity post = AppRunner.launch(postIntent(701, "今日开奖现场图"));
        AppRunner.runUntil("the post", WAIT, () -> "阿华".equals(text(post, R.id.user_name)));
        // The first banner picture opens the full-size viewer, whose index reads 1 of the post's 2
        // pictures.
        firstPicture(post.findViewById(R.id.findbanner)).performClick();
        assertEquals("1/2", text(AppRunner.launch(started(post, ShowBigImageActivity.class)), R.id.tv_index));

        // menu picks the option by its text.
        menu(post, "历史帖子");
        Intent history = started(post, AuthorHistoryActivity.class);
        assertEquals(1002, history.getIntExtra("autherId", 0));
        Activity authors = AppRunner.launch(history);
        assertEquals("阿华的发现", text(authors, R.id.title_name));
        awaitTexts(authors.findViewById(R.id.list_recycler), R.id.title, titles(1002));

        // Reporting needs no extra screen. It only shows a toast once the server answers.
        menu(post, "举报");
        awaitToast("举报成功");
        idle();
        // The comment field opens the writer with the post id as a string and type 2.
        post.findViewById(R.id.ed_comment).performClick();
        Intent write = started(post, NewReviewActivity.class);
        assertEquals("701", write.getStringExtra("relatedId"));
        assertEquals(2, write.getIntExtra("type", 0));
    }

    @Test
    public void videoPostShowsThePlayerAndTheKeyBackHandsBackTheLikeState() {
        // The fragmentPosition sent here comes back as the result's position extra on a hardware
        // back.
        Activity post = AppRunner.launch(postIntent(702, "开奖视频回放").putExtra("fragmentPosition", 1));
        // Only a video post shows ll_video. The banner is hidden, and the preview shows while the
        // failure view stays gone.
        AppRunner.runUntil("the video post", WAIT, () -> post.findViewById(R.id.ll_video).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, post.findViewById(R.id.findbanner).getVisibility());
        assertEquals(View.VISIBLE, post.findViewById(R.id.pre_video).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.fail_video).getVisibility());

        // onKeyDown is called straight on the activity. Finishing and setting the result must
        // therefore happen inside it, since no dispatch runs.
        post.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(post.isFinishing());
        assertEquals(852, shadowOf(post).getResultCode());
        assertEquals(1, shadowOf(post).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void unknownPostShowsTheRefusalAndClosesCleanly() {
        // setup() runs create through resume on the controller. The controller is kept in the
        // field so the activity can be destroyed whichever way the test ends.
        unloaded = Robolectric.buildActivity(FindDetailsActivity.class, postIntent(999, "")).setup();
        // Post 999 is not in the store, so the server answers with the refusal text, and withText
        // finds a view showing it.
        AppRunner.runUntil("the refusal", WAIT, () -> withText(unloaded.get(), "发现不存在") != null);
        // The screen is paused, stopped and destroyed after the refusal arrived, then the field is
        // cleared so tearDown does not destroy it twice.
        unloaded.pause().stop().destroy();
        unloaded = null;
    }

    @Test
    public void newPostNeedsTitleAndPictureAndOwnPostIsEdited() throws Exception {
        Activity create = AppRunner.launch(intent(PublishActivity.class));
        assertEquals("发布发现", text(create, R.id.title_name));
        // Publishing checks the title before the pictures. An empty form gives the title toast
        // first, and a titled form without pictures gives the picture toast.
        create.findViewById(R.id.tv_publish).performClick();
        awaitToast("请输入标题");
        ((EditText) create.findViewById(R.id.et_title)).setText("新的发现");
        create.findViewById(R.id.tv_publish).performClick();
        awaitToast("请至少上传一张图片");
        // The picture is written from a Random seeded with 1, so every run uploads the same bytes.
        File picture = AppRunner.photo(File.createTempFile("pick", ".png"), new Random(1));
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        ((PublishActivity) create).onResultCallbackListener(new ArrayList<>(List.of(media)));
        // The counter counts selected pictures against a limit of 9.
        assertEquals("添加图片（1/9）", text(create, R.id.tv_pictures));
        create.findViewById(R.id.tv_publish).performClick();
        // The form finishes once the server has accepted the post. Only then is the record looked
        // up in the store by its title.
        AppRunner.runUntil("the new post", WAIT, create::isFinishing);
        JsonObject created = discovery("新的发现");
        // The id is 1001 because setUp signed in with token-1001.
        assertEquals(1001, created.get("userId").getAsInt());
        assertEquals(1, created.getAsJsonArray("pictures").size());

        // Opens the post by the id the server assigned, which is known only after publishing.
        Activity post = AppRunner.launch(postIntent(created.get("discoveryId").getAsInt(), "新的发现"));
        AppRunner.runUntil("the own post with the picture sent", WAIT, () -> "小明".equals(text(post, R.id.user_name))
                && AppRunner.showsPicture(post.findViewById(R.id.findbanner), picture));
        // The square upload is shown in square boxes, in the post and on its card.
        assertEquals(ScreenUtils.getScreenWidth(post), post.findViewById(R.id.findbanner).getLayoutParams().height);
        // The feed is opened again to check the card of the new post. The newest post is at index
        // 0 because titles sorts newest first.
        Activity feed = AppRunner.launch(intent(FindBulkActivity.class).putExtra("type", 0));
        RecyclerView cards = feed.findViewById(R.id.list_recycler);
        awaitTexts(cards, R.id.title, titles(0));
        ViewGroup.LayoutParams card = cards.getChildAt(0).findViewById(R.id.image).getLayoutParams();
        // The card image is 15dp taller than it is wide, converted to pixels by dp2px for this
        // screen's density.
        assertEquals(card.width + Utils.dp2px(feed, 15), card.height);
        // bianji opens the publish form in edit mode for a result, already filled from the post.
        post.findViewById(R.id.bianji).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(post).getNextStartedActivityForResult();
        Activity form = AppRunner.launch(edit.intent);
        assertEquals("编辑发现", text(form, R.id.title_name));
        // The form counts the post's existing picture, so an edit can be saved without picking one
        // again.
        assertEquals("添加图片（1/9）", text(form, R.id.tv_pictures));
        ((EditText) form.findViewById(R.id.et_title)).setText("改过的发现");
        form.findViewById(R.id.tv_publish).performClick();
        AppRunner.runUntil("the saved post", WAIT, form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Handing the form's result to the post makes the post show the new title at once, without
        // a reload.
        shadowOf(post).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertEquals("改过的发现", text(post, R.id.title_name));
        // discovery throws unless a stored post has the new title, so this also proves the server
        // saved the edit.
        assertEquals("改过的发现", discovery("改过的发现").get("title").getAsString());

        // Post 703 is sent with its id, so the form saves it as an edit. The server refuses it
        // with the own-posts-only toast, since user 1001 does not own it.
        Activity foreign = AppRunner.launch(intent(PublishActivity.class).putExtra("discoveryId", 703).putExtra("title", "手绘玄机图"));
        foreign.findViewById(R.id.tv_publish).performClick();
        awaitToast("只能编辑自己的发现");
    }

    /**
     * Both extras are needed: the id selects what is loaded, and the title is shown before the
     * load returns.
     */
    private static Intent postIntent(int discoveryId, String title) {
        return intent(FindDetailsActivity.class).putExtra("discoveryId", discoveryId).putExtra("title", title);
    }

    /** The titles of the posts of an author (0: everyone), newest first, as the store holds them. */
    private List<String> titles(int authorId) {
        // Builds the list from the raw store, so the expected order is independent of the app's
        // parsing.
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement element : server.store.data.getAsJsonArray("discoveries")) {
            // authorId 0 keeps every post. Any other value keeps only that author's posts.
            if (authorId == 0 || element.getAsJsonObject().get("userId").getAsInt() == authorId) {
                posts.add(element.getAsJsonObject());
            }
        }
        // Sorts by comparing the createTime strings in descending order. This matches time order
        // only while every stamp has the same fixed-width form, e.g. "2024-12-06 09:10:00" sorts
        // after "2024-12-05 23:59:59".
        posts.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        List<String> titles = new ArrayList<>();
        posts.forEach(post -> titles.add(post.get("title").getAsString()));
        return titles;
    }

    /**
     * Returns the first stored post whose title matches exactly.
     */
    private JsonObject discovery(String title) {
        for (JsonElement element : server.store.data.getAsJsonArray("discoveries")) {
            if (element.getAsJsonObject().get("title").getAsString().equals(title)) {
                return element.getAsJsonObject();
            }
        }
        // An AssertionError fails the test with the missing title, rather than handing null to the
        // caller.
        throw new AssertionError("no post " + title);
    }

}
