/*
 * Robolectric tests that open the draw-history and draw-video screens against the stub server and
 * check what their lists show. setUp closes activities left open by earlier tests, gets the shared
 * stub server and resets the static AppConstants.lotteryType to 2, so every test starts from the
 * same global value. Each test launches a screen with an Intent. It polls with runUntil until the
 * loaded RecyclerView reaches an expected row count, then compares row texts as plain string lists
 * built by the titles and balls helpers. Taps that start another screen are checked through the
 * Intent that nextStarted returns.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.mvp.ui.activity.ForumDataDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryHistoryActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryVideoActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryVideoRecordPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.text;
import static com.tornelia.gallery_four.AppRunner.texts;
import static org.junit.Assert.assertEquals;

/** 开奖记录 and 开奖现场 as the home shortcuts and the detail screens' draw strips open them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class LotteryHistoryTest {
    /**
     * Upper bound that each runUntil and nextStarted call in this class waits for its condition
     * before giving up.
     */
    private static final long WAIT = 30_000;
    /**
     * Shared stub server; the video test edits its store directly to change what the next request
     * returns.
     */
    private StubServer server;

    @Before
    public void setUp() {
        AppRunner.closeLaunched();
        server = AppRunner.server();
        AppConstants.lotteryType = 2;
    }

    @Test
    public void drawHistoryPagesTheShownLotteryNewestFirst() {
        Activity history = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LotteryHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.rv_lottery_record);
        // The first page holds 10 rows, newest period first, running from 2026350 down to 2026341.
        AppRunner.runUntil("the first page", WAIT, () -> titles(list).size() == 10);
        assertEquals("第2026350期最新开奖结果", titles(list).get(0));
        assertEquals("第2026341期最新开奖结果", titles(list).get(9));
        // A row's visible texts are the title, the draw time, then seven ball numbers, each
        // followed by its label.
        assertEquals(List.of("第2026350期最新开奖结果", "2026-12-15 21:30", "01", "蛇", "12", "马", "23", "猪", "34", "鼠", "45", "兔", "16", "羊", "27", "猴"),
                AppRunner.shownTexts(list.getChildAt(0)));

        // A drag of -1 pulls up to load the next page, and a drag of 1 pulls down to refresh. Here
        // the next page adds three periods, 2026340 to 2026338, for 13 rows.
        AppRunner.drag(history.findViewById(R.id.refreshLayout), -1);
        AppRunner.runUntil("the second page", WAIT, () -> titles(list).size() == 13);
        assertEquals("第2026338期最新开奖结果", titles(list).get(12));
        list.scrollToPosition(0);
        idle();
        // Past the last page the list stays as it is.
        AppRunner.drag(history.findViewById(R.id.refreshLayout), -1);
        awaitToast("没有更多数据了");
        // After the no-more-data toast the row count stays at 13 instead of being cleared.
        assertEquals(13, titles(list).size());
        AppRunner.drag(history.findViewById(R.id.refreshLayout), 1);
        // A refresh replaces the rows rather than appending to them, so the count falls back from
        // 13 to 10.
        AppRunner.runUntil("the first page again", WAIT, () -> titles(list).size() == 10);
    }

    @Test
    public void ballOrderAndFiveElementTogglesRelabelTheRows() {
        Activity history = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LotteryHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.rv_lottery_record);
        AppRunner.runUntil("the first page", WAIT, () -> titles(list).size() == 10);
        TextView order = history.findViewById(R.id.tv_ma_status);

        // Each click on tv_ma_status moves through three orders: ascending, descending, then back
        // to draw order.
        order.performClick();
        idle();
        assertEquals("按从小到大", order.getText().toString());
        // The first six balls are sorted; the seventh keeps its place.
        assertEquals(List.of("01", "12", "16", "23", "34", "45", "27"), balls(list.getChildAt(0)));
        // Labels move with their balls: 16, drawn sixth with 羊, is third once sorted, so tv_3 now
        // shows 羊.
        assertEquals("羊", text(list.getChildAt(0), R.id.tv_3));
        order.performClick();
        idle();
        // The second click reverses the first six balls; 27 still stays last.
        assertEquals(List.of("45", "34", "23", "16", "12", "01", "27"), balls(list.getChildAt(0)));
        order.performClick();
        idle();
        assertEquals("按开出顺序", order.getText().toString());
        // The third click restores draw order, matching the first row as it was loaded.
        assertEquals(List.of("01", "12", "23", "34", "45", "16", "27"), balls(list.getChildAt(0)));

        // Checking cb_wu_xing appends a second label after a slash, for example 蛇 becomes 蛇/金 on
        // ball one and 猴 becomes 猴/木 on ball seven.
        history.findViewById(R.id.cb_wu_xing).performClick();
        idle();
        assertEquals("蛇/金", text(list.getChildAt(0), R.id.tv_1));
        assertEquals("猴/木", text(list.getChildAt(0), R.id.tv_7));
    }

    @Test
    public void detailScreensDrawStripsOpenTheDrawHistoryOfTheirLottery() {
        Intent forumPost = new Intent(RuntimeEnvironment.getApplication(), ForumDataDetailsActivity.class);
        forumPost.putExtra("id", "1");
        forumPost.putExtra("authorId", "1002");
        // Lottery 1 differs from the 2 that setUp sets, so the three rows 2026140 to 2026138 show
        // that the post's lottery reaches the history screen.
        forumPost.putExtra("lotteryType", 1);
        forumPost.putExtra("currentLotteryType", 1);
        Activity post = AppRunner.launch(forumPost);
        post.findViewById(R.id.look_history).performClick();
        Intent history = AppRunner.nextStarted(post, WAIT);
        assertEquals(LotteryHistoryActivity.class.getName(), history.getComponent().getClassName());
        // The captured Intent is launched as it is, so its extras come from the post screen, not
        // from the test.
        Activity hongKong = AppRunner.launch(history);
        RecyclerView list = hongKong.findViewById(R.id.rv_lottery_record);
        AppRunner.runUntil("the Hong Kong draws", WAIT, () -> titles(list).size() == 3);
        assertEquals(List.of("第2026140期最新开奖结果", "第2026139期最新开奖结果", "第2026138期最新开奖结果"), titles(list));

        Intent picture = new Intent(RuntimeEnvironment.getApplication(), LiuheGalleryDetailActivity.class);
        picture.putExtra("pictureId", "103");
        picture.putExtra("pictureTypeId", "13");
        picture.putExtra("pictureName", "澳门跑狗图");
        Activity gallery = AppRunner.launch(picture);
        // For the picture screen only the target class is checked, not the rows it loads.
        gallery.findViewById(R.id.ll_lottery).performClick();
        assertEquals(LotteryHistoryActivity.class.getName(), AppRunner.nextStarted(gallery, WAIT).getComponent().getClassName());
    }

    @Test
    public void unknownLotteryShowsTheServersRefusal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryHistoryActivity.class);
        // Lottery 9 gets a refusal from the server, shown as a toast, and the list stays empty.
        intent.putExtra("lotteryType", 9);
        Activity history = AppRunner.launch(intent);
        awaitToast("彩种不存在");
        assertEquals(0, titles(history.findViewById(R.id.rv_lottery_record)).size());
    }

    @Test
    public void drawVideosAndRecommendationHistoryOfTheShownLottery() {
        Activity videos = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LotteryVideoActivity.class));
        RecyclerView grid = videos.findViewById(R.id.rv_lottery_video_record);
        RecyclerView recommends = videos.findViewById(R.id.rv_lottery_recommend);
        // Both lists are loaded from the server, so the test waits until the video grid and the
        // recommendation list each hold three rows.
        AppRunner.runUntil("the videos and recommendations", WAIT, () -> grid.getChildCount() == 3 && recommends.getChildCount() == 3);
        // Every recommendation row shows the year and the period, then zero or more lines. The
        // first row has one line, the second has two and the third has none. Line texts keep their
        // trailing space.
        assertEquals(List.of("2026", "第2026351期", "六肖 : 蛇 马 猪 鼠 兔 羊 "), AppRunner.shownTexts(recommends.getChildAt(0)));
        assertEquals(List.of("2026", "第2026350期", "六肖 : 蛇 马 猴 鸡 兔 羊 ", "特码 : 27 16 "), AppRunner.shownTexts(recommends.getChildAt(1)));
        assertEquals(List.of("2026", "第2026349期"), AppRunner.shownTexts(recommends.getChildAt(2)));
        // Periods whose lines are gone: the rows, bound again on a pull, show none of the old ones.
        synchronized (server.store) {
            for (JsonElement recommend : server.store.data.getAsJsonArray("lotteryRecommends")) {
                recommend.getAsJsonObject().add("detailList", new JsonArray());
            }
        }
        AppRunner.drag(videos.findViewById(R.id.refreshLayout), 1);
        // Reading all texts of the list at once checks that rebinding drops the lines the rows
        // showed before, leaving only year and period pairs.
        AppRunner.runUntil("the rows without lines", WAIT, () -> List.of("2026", "第2026351期", "2026", "第2026350期", "2026", "第2026349期")
                .equals(AppRunner.shownTexts(recommends)));

        grid.getChildAt(2).performClick();
        Intent play = AppRunner.nextStarted(videos, WAIT);
        assertEquals(LotteryVideoRecordPlayActivity.class.getName(), play.getComponent().getClassName());
        // The third video tile passes its id 803 and type 2, the same value that setUp gives
        // AppConstants.lotteryType.
        assertEquals(803, play.getIntExtra("lotteryVideoId", 0));
        assertEquals(2, play.getIntExtra("type", 0));
    }

    /**
     * Reads the R.id.title text of each row that has one, via AppRunner.texts.
     */
    private static List<String> titles(RecyclerView list) {
        return texts(list, R.id.title);
    }

    /**
     * Reads the seven ball views tv1 to tv7 of one row, in that order; each id must resolve to a
     * TextView in the row.
     */
    private static List<String> balls(View row) {
        List<String> balls = new ArrayList<>();
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7}) {
            balls.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return balls;
    }
}
