/*
 * Tests of the forum post detail screen, opened the way a user reaches it: the forum hall is
 * launched and the row of the wanted post is tapped. They check what the screen shows and which
 * screens and intents it starts, against the stub server's JSON store. Some started screens are
 * launched to go on, such as replies, the writer, the report form and the red-packet detail.
 * Money, flowers, comments, reports and shares are checked in the store itself. Reads and seeds of
 * server.store are taken under its monitor, and the red-packet test depends on the server waiting
 * for that lock. HomeFragment.middleAdBean is static, so it is saved and cleared before each test
 * and restored after.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.ForumListArticleItemBean;
import com.tornelia.gallery_four.mvp.ui.activity.AllCommentActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumDataDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumHistoryPostActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumHomeActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumPictureListActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumRedPacketDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumRewardRankingActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LoginDialogActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryHistoryActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MainActivity;
import com.tornelia.gallery_four.mvp.ui.activity.UserHomePageActivity;
import com.tornelia.gallery_four.mvp.ui.activity.report.ForumReportActivity;
import com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity;
import com.tornelia.gallery_four.mvp.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static com.tornelia.gallery_four.AppRunner.click;
import static com.tornelia.gallery_four.AppRunner.dialogRoot;
import static com.tornelia.gallery_four.AppRunner.collect;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.payWith;
import static com.tornelia.gallery_four.AppRunner.started;
import static com.tornelia.gallery_four.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The forum post detail (ForumDataDetailsActivity) as a forum list row opens it, and the screens it
 * opens: red-packet detail, all replies, the comment writer and the report screen. Each test puts
 * the server's store back as it found it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ForumDetailTest {
    /**
     * Upper bound in milliseconds for every runUntil and request wait in this class.
     */
    private static final long WAIT = 30_000;

    private StubServer server;
    /**
     * The middle advert found in HomeFragment before the test. It is put back in tearDown so tests
     * elsewhere see their own value.
     */
    private CommAdvertBean middleAdvert;

    @Before
    public void setUp() {
        AppRunner.closeLaunched();
        server = AppRunner.server();
        AppConstants.lotteryType = 2;
        middleAdvert = HomeFragment.middleAdBean;
        // Cleared so the detail shows no home advert unless a test loads one through the home tab.
        HomeFragment.middleAdBean = null;
    }

    @After
    public void tearDown() {
        AppRunner.closeLaunched();
        HomeFragment.middleAdBean = middleAdvert;
    }

    @Test
    public void readingAPostShowsItsDrawAuthorContentAndPictures() {
        // A null token leaves whatever token is already stored.
        Activity detail = openFromRow(null, 1);
        assertEquals("澳彩第340期平特一肖", text(detail, R.id.tvTitle));
        assertEquals("阿华", text(detail, R.id.nickName));
        assertEquals("2024-12-06 09:10:00", text(detail, R.id.tvCreateTime));
        // Post 1 is for period 340, which is not drawn yet, so the header and balls show the
        // result of period 339.
        assertEquals("本期未开奖，上期第339期开奖结果", text(detail, R.id.next));
        assertEquals("08", text(detail, R.id.tv1));
        assertEquals("狗/火", text(detail, R.id.tv_1));
        // The ball's background is checked by the resource it was created from.
        assertEquals(R.mipmap.bg1, shadowOf(detail.findViewById(R.id.tv1).getBackground()).getCreatedFromResId());
        // Likes on the author's posts and the author's score: 10 a post plus 1 a like.
        assertEquals("3", text(detail, R.id.tvThumbUpEdCount));
        // With 3 likes, a score of 53 means 5 posts: 5 × 10 + 3.
        assertEquals("53", text(detail, R.id.tvTotalScore));
        // The body is put into the WebView with loadDataWithBaseURL, so the shadow's last call
        // holds the HTML.
        String html = shadowOf((WebView) detail.findViewById(R.id.web_ll)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<b>平特一肖</b>"));

        RecyclerView pictures = detail.findViewById(R.id.pictureRecycler);
        // Post 1 has 4 pictures. Tapping the third passes position 2 and the picture list as a
        // JSON string.
        AppRunner.runUntil("the pictures", WAIT, () -> pictures.getChildCount() == 4);
        pictures.getChildAt(2).performClick();
        Intent viewer = started(detail, ForumPictureListActivity.class);
        assertEquals("澳彩第340期平特一肖", viewer.getStringExtra("title"));
        assertEquals(2, viewer.getIntExtra("position", -1));
        assertTrue(viewer.getStringExtra("data").contains("/images/avatar2.png"));

        click(detail, R.id.look_history);
        // The history screen gets the lottery type set in setUp.
        assertEquals(2, started(detail, LotteryHistoryActivity.class).getIntExtra("lotteryType", 0));
    }

    @Test
    public void commentsShowHotAndLatestAndLikesToggle() {
        Activity detail = openFromRow("token-1001", 1);
        RecyclerView hot = detail.findViewById(R.id.hot_recycler);
        RecyclerView latest = detail.findViewById(R.id.latest_recycler);
        awaitContents(hot, "楼主上期也准，跟了");
        awaitContents(latest, "本期再补一个：蛇", "楼主上期也准，跟了");
        View first = hot.getChildAt(0);
        // The hot comment previews 3 of its replies, each as "who 回复 whom". The link counts all 4.
        assertEquals(List.of("阿华 回复 小明", "小明 回复 阿华", "阿华 回复 小明"), texts(first, R.id.user_name));
        assertEquals("查看全部4条回复", text(first, R.id.more_comment));

        // The post: liked already by this user, so a tap takes the like back and one more gives it again.
        assertEquals("1", text(detail, R.id.tv_dz_count));
        // Each tap toggles the like and toasts first. The count is awaited because it is redrawn
        // only after the server answers.
        click(detail, R.id.tv_dz_count);
        awaitToast("已取消点赞");
        AppRunner.runUntil("no likes", WAIT, () -> "0".equals(text(detail, R.id.tv_dz_count)));
        click(detail, R.id.tv_dz_count);
        awaitToast("点赞成功");
        AppRunner.runUntil("one like", WAIT, () -> "1".equals(text(detail, R.id.tv_dz_count)));

        // A like on the unliked comment makes it hot too, the newer of the two with one like.
        latest.getChildAt(0).findViewById(R.id.iv_zan).performClick();
        // The liked comment now sits first in the hot list. With one like each, the newer of the
        // two comes first.
        awaitContents(hot, "本期再补一个：蛇", "楼主上期也准，跟了");
        assertEquals("1", text(latest.getChildAt(0), R.id.zan_num));
        // And a reply's like counts on the reply.
        latest.getChildAt(1).findViewById(R.id.ll_sub).findViewById(R.id.zan_num).performClick();
        // The list rebinds after a like. Both the row count and the reply's new count are awaited
        // so the check does not read a half-drawn list.
        AppRunner.runUntil("the reply's like", WAIT, () -> latest.getChildCount() == 2
                && "1".equals(text(latest.getChildAt(1).findViewById(R.id.ll_sub), R.id.zan_num)));
    }

    @Test
    public void writingACommentAndAReplyGoesThroughTheCommentWriter() {
        Activity detail = openFromRow("token-1001", 1);
        RecyclerView latest = detail.findViewById(R.id.latest_recycler);
        awaitContents(latest, "本期再补一个：蛇", "楼主上期也准，跟了");

        // A new comment on the post uses type 14, with the post id sent as a string.
        click(detail, R.id.pl_contnt);
        Intent write = started(detail, NewReviewActivity.class);
        assertEquals(14, write.getIntExtra("type", 0));
        assertEquals("1", write.getStringExtra("relatedId"));
        submitComment(write, "跟一手龙");

        // Tapping a comment's body writes a reply: type 6, the comment's id, and its author as
        // toUserId.
        latest.getChildAt(0).findViewById(R.id.linear).performClick();
        Intent reply = started(detail, NewReviewActivity.class);
        assertEquals(6, reply.getIntExtra("type", 0));
        assertEquals("9002", reply.getStringExtra("commentId"));
        assertEquals("1002", reply.getStringExtra("toUserId"));
        submitComment(reply, "同意");

        // Back on the post, pulled down to read its lists again.
        refresh(detail);
        // After the pull-down refresh, the new comment is first and the reply is under the second
        // row, 9002. The tip counts the 3 top-level comments.
        awaitContents(latest, "跟一手龙", "本期再补一个：蛇", "楼主上期也准，跟了");
        assertEquals(List.of("小明 回复 阿华"), texts(latest.getChildAt(1), R.id.user_name));
        assertEquals("3", text(detail, R.id.tv_comment_tip));
    }

    @Test
    public void allRepliesOfACommentPageAndLikeAndReply() {
        Activity detail = openFromRow("token-1001", 1);
        RecyclerView hot = detail.findViewById(R.id.hot_recycler);
        awaitContents(hot, "楼主上期也准，跟了");
        // The full reply list is opened by comment id, sent as an int here though the writer gets
        // it as a string.
        hot.getChildAt(0).findViewById(R.id.more_comment).performClick();
        Intent intent = started(detail, AllCommentActivity.class);
        assertEquals(9001, intent.getIntExtra("commentId", 0));

        Activity all = AppRunner.launch(intent);
        RecyclerView list = all.findViewById(R.id.recycler);
        // On this screen all 4 replies are shown under the one comment, so its "more" link is
        // hidden.
        AppRunner.runUntil("all replies", WAIT, () -> list.getChildCount() == 1
                && texts(list.getChildAt(0), R.id.user_name).size() == 4);
        assertEquals("等你的资料", texts(list.getChildAt(0).findViewById(R.id.ll_sub), R.id.tv_content).get(3));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.more_comment).getVisibility());

        View reply = ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_sub)).getChildAt(3);
        reply.findViewById(R.id.iv_zan).performClick();
        awaitToast("点赞成功");
        AppRunner.runUntil("the liked reply", WAIT, () -> "1".equals(text(
                ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_sub)).getChildAt(3), R.id.zan_num)));

        ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_sub)).getChildAt(0).findViewById(R.id.user_name).performClick();
        // Tapping a reply's author name replies inside the same comment, 9001, addressed to that
        // reply's author.
        Intent write = started(all, NewReviewActivity.class);
        assertEquals("1", write.getStringExtra("relatedId"));
        assertEquals("9001", write.getStringExtra("commentId"));
        assertEquals("1002", write.getStringExtra("toUserId"));
        assertEquals(6, write.getIntExtra("type", 0));
    }

    @Test
    public void latestCommentsPageAndShowOnlyTheAuthors() {
        // Seeds 16 comments on post 2 under the store's monitor. Each is a fresh deep copy of the
        // first comment, so no two share one JsonObject. Ids run from 9400 to 9415; even i are
        // written by 1001 and odd i by 1002.
        synchronized (server.store) {
            JsonArray comments = server.store.data.getAsJsonArray("comments");
            JsonObject template = comments.get(0).getAsJsonObject().deepCopy();
            for (int i = 0; i < 16; i++) {
                JsonObject comment = template.deepCopy();
                comment.addProperty("id", 9400 + i);
                comment.addProperty("relatedId", "2");
                comment.addProperty("userId", i % 2 == 0 ? 1001 : 1002);
                comment.addProperty("content", "第" + i + "条");
                comments.add(comment);
            }
        }
        Activity detail = openFromRow(null, 2);
        RecyclerView latest = detail.findViewById(R.id.latest_recycler);
        // Post 2 shows 15 of its 16 comments on the first page, newest first, so 第15条 is on top.
        AppRunner.runUntil("the first page", WAIT, () -> latest.getChildCount() == 15);
        // Uses AppRunner.texts, not the local texts, to read the tv_content of the list's rows.
        assertEquals("第15条", AppRunner.texts(latest, R.id.tv_content).get(0));

        ((NestedScrollView) detail.findViewById(R.id.nested)).fullScroll(View.FOCUS_DOWN);
        loadMore(detail);
        AppRunner.runUntil("the second page", WAIT, () -> latest.getChildCount() == 16);
        // The second page holds only the one remaining comment, 第0条, which appends as row 15.
        assertEquals("第0条", AppRunner.texts(latest, R.id.tv_content).get(15));
        loadMore(detail);
        // A third load returns nothing and shows the no-more toast.
        awaitToast("没有更多数据了");

        // The author of post 2 wrote the even ones. Any load-more the scroll started itself has
        // answered first, so no late empty page lands on the author's first one.
        AppRunner.awaitRequests(WAIT);
        click(detail, R.id.llZKLZ);
        // The 8 even comments belong to the author. The newest of them, 第14条, is first.
        AppRunner.runUntil("the author's", WAIT, () -> latest.getChildCount() == 8);
        assertEquals("第14条", AppRunner.texts(latest, R.id.tv_content).get(0));
    }

    @Test
    public void onlyTheAuthorWithNoCommentsThenLatestShowsTheListAgain() {
        // Post 3 has a single comment and none by its author.
        Activity detail = openFromRow(null, 3);
        RecyclerView latest = detail.findViewById(R.id.latest_recycler);
        awaitContents(latest, "六肖中了四个");
        click(detail, R.id.llZKLZ);
        // An empty author-only list hides the RecyclerView and shows tv_no instead.
        AppRunner.runUntil("nothing by the author", WAIT, () -> detail.findViewById(R.id.tv_no).isShown());
        assertFalse(latest.isShown());

        click(detail, R.id.llZXPL);
        // Back on latest, the list comes back and tv_no goes away.
        AppRunner.runUntil("the list again", WAIT, () -> latest.isShown() && latest.getChildCount() == 1);
        assertFalse(detail.findViewById(R.id.tv_no).isShown());
    }

    @Test
    public void followTheAuthorOpenHomeHistoryAndReportThePost() {
        Activity detail = openFromRow("token-1001", 1);
        assertTrue(detail.findViewById(R.id.tvConcern).isShown());
        click(detail, R.id.tvConcern);
        awaitToast("关注成功");
        // The follow button hides as soon as the follow succeeds. The fan count changes only after
        // a refresh reloads the author.
        assertFalse(detail.findViewById(R.id.tvConcern).isShown());
        refresh(detail);
        AppRunner.runUntil("one fan", WAIT, () -> "1".equals(text(detail, R.id.tvFansCount)));

        // The avatar and the history link both carry the author's id 1002 as a string. History
        // also carries the post's lottery type.
        click(detail, R.id.userHead1);
        assertEquals("1002", started(detail, UserHomePageActivity.class).getStringExtra("concernedUserId"));
        click(detail, R.id.tvHistoryPost);
        Intent history = started(detail, ForumHistoryPostActivity.class);
        assertEquals("1002", history.getStringExtra("userId"));
        assertEquals(2, history.getIntExtra("lotteryType", 0));

        click(detail, R.id.title_right_img);
        // tv3 in the dialog opened by title_right_img is the report entry.
        dialogRoot(detail).findViewById(R.id.tv3).performClick();
        Intent report = started(detail, ForumReportActivity.class);
        assertEquals("1", report.getStringExtra("relatedId"));
        Activity reporting = AppRunner.launch(report);
        ((EditText) reporting.findViewById(R.id.etCommentContent)).setText("广告引流");
        lastChild(reporting).performClick();
        awaitToast("举报成功");
        // The report is stored with the post id as a string and the typed description.
        JsonObject saved = lastOf("forumReports");
        assertEquals("1", saved.get("forumId").getAsString());
        assertEquals("广告引流", saved.get("description").getAsString());
    }

    @Test
    public void rewardTheAuthorBehindThePayPassword() {
        Activity detail = openFromRow("token-1001", 1);
        // The post starts with 5 rewarded and a balance shown as 100.0, which is 10000 cents.
        assertEquals("5", text(detail, R.id.tvTotalRewardedAmount));
        View reward = openReward(detail);
        assertEquals("100.0", text(reward, R.id.tvTotalRewardedAmount));
        reward.findViewById(R.id.tvSelectAmount2).performClick();
        reward.findViewById(R.id.commit).performClick();
        payWith("123456");
        awaitToast("打赏成功");
        // The preset amount 2 raises the total from 5 to 7 and takes 200 cents: 10000 − 200 =
        // 9800.
        AppRunner.runUntil("the new total", WAIT, () -> "7".equals(text(detail, R.id.tvTotalRewardedAmount)));
        assertEquals("7彩金", text(detail, R.id.tvCaiJi1));
        assertEquals(9800, balance("1001", "cents"));

        click(detail, R.id.flNumber1);
        // flNumber1 opens the home page of user 1001, the rewarder shown in the first place.
        assertEquals("1001", started(detail, UserHomePageActivity.class).getStringExtra("concernedUserId"));
        click(detail, R.id.tvJump);
        started(detail, ForumRewardRankingActivity.class);
    }

    @Test
    public void rewardsAreRefusedOverTheBalanceWithoutFlowersOrWithAWrongPassword() {
        Activity detail = openFromRow("token-1001", 1);
        View reward = openReward(detail);
        ((EditText) reward.findViewById(R.id.edRewardedAmount)).setText("99999999999");
        reward.findViewById(R.id.commit).performClick();
        // This amount is refused on the device before any payment, with the greater-than-zero
        // toast.
        assertEquals("打赏金额必须大于0", ShadowToast.getTextOfLatestToast());
        ((EditText) reward.findViewById(R.id.edRewardedAmount)).setText("101");
        reward.findViewById(R.id.commit).performClick();
        // 101 is more than the 100.0 balance, so it is refused without asking for the password.
        assertEquals("彩金余额不足", ShadowToast.getTextOfLatestToast());

        // llSxhh switches the reward to flowers and shows the flower field.
        reward.findViewById(R.id.llSxhh).performClick();
        assertTrue(reward.findViewById(R.id.llRedFlower).isShown());
        reward.findViewById(R.id.commit).performClick();
        assertEquals("打赏小红花必须大于0", ShadowToast.getTextOfLatestToast());
        ((EditText) reward.findViewById(R.id.edRedFlower)).setText("3");
        reward.findViewById(R.id.commit).performClick();
        payWith("654321");
        awaitToast("支付密码错误");
        // The wrong password refuses the payment, so the 20 flowers are untouched.
        assertEquals(20, balance("1001", "flowers"));
    }

    @Test
    public void buyFlowersFromTheRewardDialog() {
        Activity detail = openFromRow("token-1001", 1);
        View reward = openReward(detail);
        reward.findViewById(R.id.llSxhh).performClick();
        // In flower mode, tvHistoryPost in the reward dialog opens the flower purchase dialog.
        reward.findViewById(R.id.tvHistoryPost).performClick();
        AppRunner.runUntil("the purchase dialog", WAIT, () -> dialogRoot(detail).findViewById(R.id.tvSubmit) != null);
        View purchase = dialogRoot(detail);
        assertEquals("（可用余额100.0元）", text(purchase, R.id.tvBalance));
        ((EditText) purchase.findViewById(R.id.edRedFlower)).setText("2000");
        purchase.findViewById(R.id.tvSubmit).performClick();
        awaitToast("彩金余额不足");
        ((EditText) purchase.findViewById(R.id.edRedFlower)).setText("25");
        // Flowers cost 0.1 each, so 25 cost 2.5.
        assertEquals("2.5", text(purchase, R.id.tvSumAmount));
        purchase.findViewById(R.id.tvSubmit).performClick();
        awaitToast("购买小红花成功");
        assertEquals(45, balance("1001", "flowers"));
        // 20 + 25 = 45 flowers, and 10000 − 250 = 9750 cents.
        assertEquals(9750, balance("1001", "cents"));
    }

    @Test
    public void grabTheRedPacketThenSeeItsDetail() {
        // Post 4's packet is open to user 1002, who signs in with token-1002.
        Activity detail = openFromRow("token-1002", 4);
        assertEquals("小明的红包", text(detail, R.id.userRedPack));
        assertEquals("领取红包", text(detail, R.id.redPackStatus));
        click(detail, R.id.llAllRedBagLayout);
        // The detail screen opens only after the grab succeeds, so the next start is awaited
        // instead of read at once.
        Intent intent = AppRunner.nextStarted(detail, WAIT);
        assertEquals("恭喜您抢到红包了!", ShadowToast.getTextOfLatestToast());
        assertEquals(ForumRedPacketDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("redId", 0));
        // The grab adds 2.50 to user 1002's 3000 cents: 3000 + 250 = 3250.
        assertEquals(3250, balance("1002", "cents"));

        Activity packet = AppRunner.launch(intent);
        AppRunner.runUntil("the packet", WAIT, () -> "2.50".equals(text(packet, R.id.tv_money)));
        assertEquals("小明的红包", text(packet, R.id.tv_name));
        assertEquals("领取中", text(packet, R.id.tv_red_envelope_status));
        assertEquals("已领取1/2个", text(packet, R.id.ll_tv_count));
        View record = ((RecyclerView) packet.findViewById(R.id.recycler)).getChildAt(0);
        assertEquals("阿华", text(record, R.id.nickName));
        assertEquals("2.50元", text(record, R.id.tvMoney));
    }

    @Test
    public void anEmptiedRedPacketOpensItsDetailWithoutAGrab() {
        // Post 7's packet is already empty. The tap opens its detail without a grab, so the
        // balance stays at 3000.
        Activity detail = openFromRow("token-1002", 7);
        assertEquals("已被领完", text(detail, R.id.redPackStatus));
        assertEquals("小明", text(detail.findViewById(R.id.llLinQuListView), R.id.nickName));
        click(detail, R.id.llAllRedBagLayout);
        Intent open = started(detail, ForumRedPacketDetailActivity.class);
        Activity packet = AppRunner.launch(open);
        AppRunner.runUntil("the packet", WAIT, () -> packet.findViewById(R.id.tv_no).isShown());
        assertEquals("已领完", text(packet, R.id.tv_red_envelope_status));
        assertEquals(3000, balance("1002", "cents"));

        // Leaving while the packet is on its way: the server holds it until the screen is gone.
        synchronized (server.store) {
            // The screen is created and destroyed while the store is locked. Its load can
            // therefore only be answered after the activity is gone.
            Robolectric.buildActivity(ForumRedPacketDetailActivity.class, open).create().destroy();
        }
        // Waits for that delayed request to finish, so its answer is handled in this test rather
        // than during the next one.
        AppRunner.awaitRequests(WAIT);
    }

    @Test
    public void signedOutTapsAskForALogin() {
        Activity detail = openFromRow(null, 1);
        // Signed out, each of these taps opens the login screen instead of its action; started
        // checks each one.
        for (int id : new int[]{R.id.ivReward, R.id.llAllRedBagLayout, R.id.tv_dz_count, R.id.pl_contnt, R.id.tvConcern}) {
            click(detail, id);
            started(detail, LoginDialogActivity.class);
        }
        RecyclerView latest = detail.findViewById(R.id.latest_recycler);
        awaitContents(latest, "本期再补一个：蛇", "楼主上期也准，跟了");
        latest.getChildAt(0).findViewById(R.id.iv_zan).performClick();
        // Liking a comment also needs a login.
        started(detail, LoginDialogActivity.class);
    }

    @Test
    public void shareCardSnapshotsThePostAndSavesTheCard() {
        Activity detail = openFromRow("token-1001", 1);
        // The share card text begins with the post title and a newline.
        AppRunner.runUntil("the share text", WAIT, () -> text(detail, R.id.tvShareContent).startsWith("澳彩第340期平特一肖\n"));
        ImageView qrCode = detail.findViewById(R.id.ivShareQRImg);
        // qrText returns null until a decodable QR bitmap is set, so runUntil keeps polling.
        AppRunner.runUntil("the QR code of the post's link", WAIT, () -> "https://api-one.example/h5/forum/1".equals(qrText(qrCode)));
        click(detail, R.id.tvShare);
        assertTrue(detail.findViewById(R.id.llShowImageLayout).isShown());
        BitmapDrawable snapshot = (BitmapDrawable) ((ImageView) detail.findViewById(R.id.imageContent)).getDrawable();
        // The snapshot is as tall as sumLayout, so it captures the whole card.
        assertEquals(detail.findViewById(R.id.sumLayout).getHeight(), snapshot.getBitmap().getHeight());
        // Tapping the overlay closes it.
        click(detail, R.id.llShowImageLayout);
        assertFalse(detail.findViewById(R.id.llShowImageLayout).isShown());

        click(detail, R.id.tvShare);
        // Saving closes the overlay and records a share with the post and user ids.
        click(detail, R.id.tvSaveImg);
        awaitToast("图片保存成功");
        assertFalse(detail.findViewById(R.id.llShowImageLayout).isShown());
        JsonObject share = lastOf("forumShares");
        assertEquals(1, share.get("forumId").getAsInt());
        assertEquals(1001, share.get("userId").getAsInt());
    }

    @Test
    public void platformButtonDirectoryTabsAndGridsOpenTheirSites() {
        Activity detail = openFromRow(null, 1);
        // The platform block loads separately from the post, so it is awaited.
        AppRunner.runUntil("the platform", WAIT, () -> detail.findViewById(R.id.clPlatform).isShown());
        assertEquals("买澳门六合彩就上", text(detail, R.id.tvPlatformTitle));
        assertEquals("六合投注平台", text(detail, R.id.tvPlatformName));
        click(detail, R.id.tvPlatformTz);
        assertEquals("https://bet-platform.example", AppRunner.nextStarted(detail, WAIT).getDataString());

        SegmentTabLayout tabs = detail.findViewById(R.id.tbWebsiteDirectory);
        // With lottery type 2, the directory starts on tab 0.
        assertEquals(0, tabs.getCurrentTab());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        RecyclerView grid = detail.findViewById(R.id.mRvWebsiteDirectory05);
        // The second tab shows grid 05 with its first 12 sites and hides grid 02.
        AppRunner.runUntil("the 新澳彩 sites", WAIT, () -> grid.isShown() && grid.getChildCount() == 12);
        assertFalse(detail.findViewById(R.id.mRvWebsiteDirectory02).isShown());
        grid.getChildAt(1).performClick();
        assertEquals(Intent.ACTION_VIEW, AppRunner.nextStarted(detail, WAIT).getAction());
        click(detail, R.id.mTvWebsiteDirectoryMore05);
        // More adds a second page of 2 sites, 12 + 2 = 14. A third, empty page hides the More
        // button and leaves 14 rows.
        AppRunner.runUntil("the second page", WAIT, () -> grid.getChildCount() == 14);
        click(detail, R.id.mTvWebsiteDirectoryMore05);
        AppRunner.runUntil("the empty third page", WAIT, () -> !detail.findViewById(R.id.mTvWebsiteDirectoryMore05).isShown());
        assertEquals(14, grid.getChildCount());
        click(detail, R.id.mTvWebsiteDirectoryNotMore05);
        // NotMore shrinks the grid back to its first 12.
        AppRunner.runUntil("the first page again", WAIT, () -> grid.getChildCount() == 12);
    }

    @Test
    public void directoryListsThePostsLotteryAndThenOnlyTheTabChosen() {
        // The home channel is on 港彩; the post is 澳彩's.
        AppConstants.lotteryType = 1;
        // The post is opened with the app's lottery type set to 1.
        Activity detail = openFromRow(null, 1);
        RecyclerView macau = detail.findViewById(R.id.mRvWebsiteDirectory02);
        // The directory first follows the post's lottery, so grid 02 shows and grid 01 stays
        // hidden.
        AppRunner.runUntil("澳彩's sites", WAIT, () -> macau.isShown() && macau.getChildCount() == 12);
        assertFalse(detail.findViewById(R.id.mRvWebsiteDirectory01).isShown());

        SegmentTabLayout tabs = detail.findViewById(R.id.tbWebsiteDirectory);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        RecyclerView hongKong = detail.findViewById(R.id.mRvWebsiteDirectory01);
        AppRunner.runUntil("香港's sites", WAIT, () -> hongKong.isShown() && hongKong.getChildCount() > 0);
        // Waits for all requests, so no late reply changes the views being read.
        AppRunner.awaitRequests(WAIT);
        List<String> shown = AppRunner.shownTexts(detail.getWindow().getDecorView());
        // Hidden grids do not count. Only the first 12 names of lottery 1 may show, and none of
        // lottery 2.
        assertTrue(shown.containsAll(siteNames(1).subList(0, 12)));
        for (String macauSite : siteNames(2)) {
            assertFalse(macauSite, shown.contains(macauSite));
        }
    }

    /** The names of the directory sites of a lottery, as the store holds them. */
    private List<String> siteNames(int lotteryType) {
        List<String> names = new ArrayList<>();
        for (JsonElement element : server.store.data.getAsJsonArray("treasureSites")) {
            JsonObject site = element.getAsJsonObject();
            // Keeps only entries of type 1 for the given lottery.
            if (site.get("type").getAsInt() == 1 && site.get("lotteryType").getAsInt() == lotteryType) {
                names.add(site.get("name").getAsString());
            }
        }
        return names;
    }

    @Test
    public void middleAdvertFromTheHomeTabShowsItsPicturesAndOpensItsLink() {
        // Before home loads, every type 18 advert is set to contentType 1 under the store's
        // monitor.
        synchronized (server.store) {
            for (JsonElement advert : server.store.data.getAsJsonArray("adverts")) {
                if (advert.getAsJsonObject().get("type").getAsInt() == 18) {
                    advert.getAsJsonObject().addProperty("contentType", 1);
                }
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity main = AppRunner.launch(intent.putExtra("isHome", true));
        // Home fills the static middleAdBean once its adverts load. The detail shows the advert
        // only after that.
        AppRunner.runUntil("the home adverts", WAIT, () -> HomeFragment.middleAdBean != null);
        // jldt on the home screen opens the forum hall.
        click(main, R.id.jldt);
        started(main, ForumHomeActivity.class);

        Activity detail = openFromRow(null, 1);
        assertTrue(detail.findViewById(R.id.rl_banner).isShown());
        List<ImageView> pictures = new ArrayList<>();
        collect(detail.findViewById(R.id.banner), ImageView.class::isInstance, pictures);
        // The loaded picture, not the placeholder resource.
        AppRunner.runUntil("the advert picture", WAIT, () -> pictures.get(0).getDrawable() instanceof BitmapDrawable
                && shadowOf(pictures.get(0).getDrawable()).getCreatedFromResId() == -1);
        pictures.get(0).performClick();
        assertEquals("https://ad-site04.example", AppRunner.nextStarted(detail, WAIT).getDataString());
    }

    @Test
    public void aPostOpenedWithoutItsLotteryUsesTheAppsLottery() {
        // Post 1's author has 2 posts in his history. The second row is period 339.
        Activity detail = openFromRow("token-1001", 1);
        click(detail, R.id.tvHistoryPost);
        Activity history = AppRunner.launch(started(detail, ForumHistoryPostActivity.class));
        RecyclerView rows = history.findViewById(R.id.recycler);
        AppRunner.runUntil("the author's posts", WAIT, () -> rows.getChildCount() == 2);
        rows.getChildAt(1).performClick();
        // As a caller that sends no lottery opens it.
        Intent intent = started(history, ForumDataDetailsActivity.class);
        // Without both lottery extras, the screen falls back to the app's lottery type, now 1.
        intent.removeExtra("currentLotteryType");
        intent.removeExtra("lotteryType");

        AppConstants.lotteryType = 1;
        Activity other = AppRunner.launch(intent);
        AppRunner.runUntil("the post", WAIT, () -> "澳彩第339期六肖中特".equals(text(other, R.id.tvTitle))
                && other.findViewById(R.id.clPlatform).isShown());
        assertEquals("买香港六合彩就上", text(other, R.id.tvPlatformTitle));
        // With the app's lottery 1, the platform title changes and the directory opens on tab 2.
        assertEquals(2, ((SegmentTabLayout) other.findViewById(R.id.tbWebsiteDirectory)).getCurrentTab());
    }

    /** Opens the forum hall's first tab, as the user would, and taps the row of the post. */
    private Activity openFromRow(String token, int forumId) {
        // A null token leaves the stored token as it is.
        if (token != null) {
            SPUtils.getInstance().put("token", token);
        }
        Activity home = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ForumHomeActivity.class));
        RecyclerView list = home.findViewById(R.id.rvXiaoHeiWuView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Rows arrive from the server, so the search waits until the adapter has at least one.
        AppRunner.runUntil("the forum list", WAIT, () -> adapter.getData().size() > 0);
        int position = 0;
        // Linear search by forum id. An id not in the list ends in an index error from
        // getData().get.
        while (((ForumListArticleItemBean) adapter.getData().get(position)).getForumId() != forumId) {
            position++;
        }
        // The row is scrolled into view and the layout is run first.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Activity detail = AppRunner.launch(started(home, ForumDataDetailsActivity.class));
        // The screen counts as loaded when the header text starts with 第, the click count is
        // filled and no loading dialog shows.
        AppRunner.runUntil("the post", WAIT, () -> text(detail, R.id.title_name).startsWith("第")
                && !text(detail, R.id.tvClickCount).isEmpty() && dialogIsGone());
        return detail;
    }


    private static boolean dialogIsGone() {
        // The loading dialog is a static field, so any screen's dialog counts.
        Dialog loading = com.tornelia.gallery_four.app.view.dialog.DialogUtils.mLoadingDialog;
        return loading == null || !loading.isShowing();
    }

    private void submitComment(Intent intent, String content) {
        Activity writer = AppRunner.launch(intent);
        ((EditText) writer.findViewById(R.id.etCommentContent)).setText(content);
        lastChild(writer).performClick();
        // The writer finishes once the server accepts. The newest stored comment must then hold
        // the text.
        AppRunner.runUntil("the comment sent", WAIT, writer::isFinishing);
        assertEquals(content, lastOf("comments").get("content").getAsString());
    }

    private static void refresh(Activity detail) {
        // Drags the refresh layout down, which reloads the post and its lists.
        AppRunner.drag(detail.findViewById(R.id.refreshLayouts), 1);
    }

    private static void loadMore(Activity detail) {
        SmartRefreshLayout refresh = detail.findViewById(R.id.refreshLayouts);
        // A new drag is started only once the last load has settled to None.
        AppRunner.runUntil("idle list", WAIT, () -> refresh.getState() == RefreshState.None);
        // A negative drag pulls up for the next page.
        AppRunner.drag(refresh, -1);
    }

    /** The text of the QR code the image view shows, or null while it shows none. */
    private static String qrText(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap picture = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // getPixels fills the array row by row with ARGB values, the input RGBLuminanceSource
        // takes.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** Taps the reward button and waits for its dialog, which waits for the balance if it is still on its way. */
    private static View openReward(Activity detail) {
        click(detail, R.id.ivReward);
        // The dialog is built after the balance arrives, so the wait covers the balance request
        // too.
        AppRunner.runUntil("the reward dialog", WAIT, () -> dialogRoot(detail).findViewById(R.id.llSxhh) != null);
        return dialogRoot(detail);
    }

    /** The submit button, the last view of a data-binding screen's root. */
    private static View lastChild(Activity activity) {
        // Takes the first child of the content frame as the screen's root, then that root's last
        // child.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return root.getChildAt(root.getChildCount() - 1);
    }

    /**
     * Reads a counter of one user's forum balance, e.g. cents or flowers, under the store's
     * monitor.
     */
    private int balance(String userId, String what) {
        synchronized (server.store) {
            return server.store.data.getAsJsonObject("forumBalances").getAsJsonObject(userId).get(what).getAsInt();
        }
    }

    /**
     * The newest record of a store list. An empty list throws rather than return null.
     */
    private JsonObject lastOf(String key) {
        synchronized (server.store) {
            JsonArray list = server.store.data.getAsJsonArray(key);
            return list.get(list.size() - 1).getAsJsonObject();
        }
    }

    private static void awaitContents(RecyclerView list, String... expected) {
        // Waits for an exact match: the same rows in the same order, with no extra rows.
        AppRunner.runUntil("rows " + List.of(expected), WAIT, () -> List.of(expected).equals(AppRunner.texts(list, R.id.tv_content)));
    }

    /** The texts of every view with this id under root, in layout order. */
    private static List<String> texts(View root, int id) {
        List<TextView> views = new ArrayList<>();
        collect(root, view -> view.getId() == id && view instanceof TextView, views);
        List<String> texts = new ArrayList<>();
        views.forEach(view -> texts.add(view.getText().toString()));
        return texts;
    }
}
