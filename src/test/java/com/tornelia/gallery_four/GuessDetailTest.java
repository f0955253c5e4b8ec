/*
 * Robolectric tests of GuessDetailActivity, opened by open with type 8 and, when non-zero, a
 * guessId, against the stub server started in setUp. They follow the shown guess through its
 * title, period, web content and picture while moving between periods and years with the strips,
 * the before and next buttons and the select popup. They also cover the video tab, the vote dialog
 * with its login and once-per-guess rules, and the toast for an unknown guess. Helpers read the
 * guess field, so open must run first, and click follows every click with AppRunner.idle before
 * the test goes on.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.view.CustomJzvdStd;
import com.tornelia.gallery_four.mvp.ui.activity.GuessDetailActivity;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.popupList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 论著共赏, as the home shortcut (type 8, no guessId) and the user lists (with a guessId) open it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class GuessDetailTest {
    /**
     * Upper bound handed to each runUntil wait in this class.
     */
    private static final long WAIT = 30_000;

    /**
     * Kept so the voting test can remove the vote it adds from the server's store.
     */
    private StubServer server;
    private Activity guess;

    @Before
    public void setUp() {
        // Closes screens left by earlier tests before this one opens its own.
        AppRunner.closeLaunched();
        server = AppRunner.server();
    }

    @Test
    public void theLatestGuessOpensAndYearsPeriodsAndTheButtonsChooseAnother() {
        // 0 leaves guessId out, the home shortcut's form, and the latest guess, period 350, is
        // expected.
        open(0);
        awaitTitle("第350期论著：龙腾四海");
        assertEquals("2026年第350期", text(R.id.period));
        // The web view's content is read from Robolectric's record of its last loadDataWithBaseURL
        // call, so the check compares the exact HTML handed to the view.
        assertEquals("<p>本期主看<b>龙</b>、马</p>", shadowOf((WebView) guess.findViewById(R.id.web_ll)).getLastLoadDataWithBaseURL().data);
        assertEquals("120", text(R.id.yuedu));
        RecyclerView years = guess.findViewById(R.id.year_recycler);
        RecyclerView periods = guess.findViewById(R.id.period_recycler);
        // The years are waited for first; the period strip is then read directly, with only its
        // first entry, 350, marked.
        AppRunner.runUntil("the years", WAIT, () -> AppRunner.texts(years, R.id.name).equals(List.of("2026年", "2025年")));
        assertEquals(List.of("第350期", "第349期", "第348期"), AppRunner.texts(periods, R.id.name));
        assertEquals(List.of(true, false, false), selected(periods));
        ImageView picture = guess.findViewById(R.id.image);
        AppRunner.runUntil("the picture", WAIT, () -> picture.getDrawable() instanceof BitmapDrawable);

        // Clicking the second period row shows 349, and the mark moves to the middle entry.
        periods.getChildAt(1).performClick();
        awaitTitle("第349期论著：马到成功");
        AppRunner.runUntil("the period marked", WAIT, () -> selected(periods).equals(List.of(false, true, false)));
        click(R.id.before);
        awaitTitle("第348期论著：金鸡报晓");
        // Clearing the toast record first makes the check below see only this click's toast.
        ShadowToast.reset();
        // 348 is the last entry in the strip, so before refuses to go further and toasts instead.
        click(R.id.before);
        assertEquals("已经是第一期", ShadowToast.getTextOfLatestToast());
        click(R.id.next);
        awaitTitle("第349期论著：马到成功");

        click(R.id.select_tv);
        // The popup lists the same periods as the strip, in the same order.
        RecyclerView choices = popupList(guess);
        // The shown period can't be chosen again.
        assertFalse(choices.getChildAt(1).findViewById(R.id.name).isEnabled());
        // Choosing the first popup row returns to 350, which select_tv then shows.
        choices.getChildAt(0).performClick();
        awaitTitle("第350期论著：龙腾四海");
        assertEquals("第350期", text(R.id.select_tv));
        ShadowToast.reset();
        // From the newest period, next refuses with a toast.
        click(R.id.next);
        assertEquals("已经是最新一期", ShadowToast.getTextOfLatestToast());

        // The 2025 chip loads that year's only period, 150, and moves the year mark to the second
        // chip; both conditions must hold together.
        years.getChildAt(1).performClick();
        awaitTitle("第150期论著：牛气冲天");
        AppRunner.runUntil("the 2025 strips", WAIT, () -> AppRunner.texts(periods, R.id.name).equals(List.of("第150期"))
                && selected(years).equals(List.of(false, true)));
    }

    @Test
    public void theSecondTabShowsTheVideoOrSaysThereIsNone() {
        open(0);
        awaitTitle("第350期论著：龙腾四海");
        SegmentTabLayout tabs = guess.findViewById(R.id.tl_1);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // On the second tab the video area is shown and the picture hidden.
        assertTrue(guess.findViewById(R.id.ll_video).isShown());
        assertFalse(guess.findViewById(R.id.image).isShown());
        click(R.id.start_video);
        CustomJzvdStd player = guess.findViewById(R.id.jz_video);
        // Starting period 350's video hands its URL to the player's data source, and the failure
        // view stays hidden.
        assertEquals("https://video.example/guess350.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertFalse(guess.findViewById(R.id.fail_video).isShown());

        RecyclerView periods = guess.findViewById(R.id.period_recycler);
        periods.getChildAt(1).performClick();
        awaitTitle("第349期论著：马到成功");
        // Period 349 shows the pre_video view, and starting it shows fail_video instead of
        // playing.
        assertTrue(guess.findViewById(R.id.pre_video).isShown());
        click(R.id.start_video);
        assertTrue(guess.findViewById(R.id.fail_video).isShown());
    }

    @Test
    public void votingNeedsALoginAChoiceAndCountsOncePerGuess() {
        // An empty token stands for a logged-out user.
        SPUtils.getInstance().put("token", "");
        // guessId 1 opens the same 350 guess the latest one shows.
        open(1);
        awaitTitle("第350期论著：龙腾四海");
        RecyclerView votes = guess.findViewById(R.id.vote_recycler);
        // Twelve result rows are expected; row 4 is 龙, holding the only vote, so it shows 100.0%.
        AppRunner.runUntil("the results", WAIT, () -> votes.getChildCount() == 12);
        assertEquals(List.of("龙", "100.0%", "1票"), AppRunner.shownTexts(votes.getChildAt(4)));
        click(R.id.toupiao);
        // Without a token the vote button opens a login prompt, not the vote dialog.
        assertEquals("您还未登录，请先登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        SPUtils.getInstance().put("token", "token-1001");
        // Whatever the assertions do, the finally block takes the vote this test may add back out
        // of the store, so other tests see the original counts.
        try {
            click(R.id.toupiao);
            // The vote dialog (DialogPlus) is laid over the screen's own window.
            View dialog = guess.getWindow().getDecorView();
            assertEquals("2026年第350期", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
            ShadowToast.reset();
            dialog.findViewById(R.id.dialog_confirm).performClick();
            // Confirming with no option chosen is refused with a toast.
            assertEquals("请选择投票的选项", ShadowToast.getTextOfLatestToast());
            // A choice left by cancelling is not shown as chosen when the dialog opens again.
            ((RecyclerView) dialog.findViewById(R.id.dialog_recycler)).getChildAt(0).performClick();
            dialog.findViewById(R.id.dialog_cancel).performClick();
            // The dialog counts as gone once its recycler can no longer be found in the decor
            // view.
            AppRunner.runUntil("the cancelled dialog gone", WAIT, () -> dialog.findViewById(R.id.dialog_recycler) == null);
            click(R.id.toupiao);
            RecyclerView options = dialog.findViewById(R.id.dialog_recycler);
            // On reopening, the first option shows #434343, the unchosen colour, even though it
            // was picked before the cancel.
            assertEquals(Color.parseColor("#434343"), ((TextView) options.getChildAt(0).findViewById(R.id.name)).getCurrentTextColor());
            // Picking 马 marks it but leaves its own count at 0 until the vote is confirmed.
            options.getChildAt(6).performClick();
            assertEquals(List.of("马", "0票"), AppRunner.shownTexts(options.getChildAt(6)));
            dialog.findViewById(R.id.dialog_confirm).performClick();
            // After the confirm, 马 and 龙 hold one vote each out of two, so both show 50.0%; the
            // wait needs the success toast and the updated row together.
            AppRunner.runUntil("the counted vote", WAIT, () -> "投票成功".equals(ShadowToast.getTextOfLatestToast())
                    && AppRunner.shownTexts(votes.getChildAt(6)).equals(List.of("马", "50.0%", "1票")));
            assertEquals(List.of("龙", "50.0%", "1票"), AppRunner.shownTexts(votes.getChildAt(4)));

            AppRunner.runUntil("the dialog gone", WAIT, () -> dialog.findViewById(R.id.dialog_recycler) == null);
            // A second vote by the same user on the same guess is refused, whichever option is
            // picked.
            click(R.id.toupiao);
            ((RecyclerView) dialog.findViewById(R.id.dialog_recycler)).getChildAt(0).performClick();
            dialog.findViewById(R.id.dialog_confirm).performClick();
            awaitToast("本期您已投过票");

            // Collapsing the vote area hides the results and the vote button and relabels the
            // toggle.
            click(R.id.toggle_linear);
            assertFalse(votes.isShown());
            assertFalse(guess.findViewById(R.id.toupiao).isShown());
            assertEquals("展开投票", text(R.id.toggle_text));
        } finally {
            // The store is locked while its vote list is searched and edited; the loop keeps the
            // last vote by user 1001 on guess 1 as the one to remove.
            synchronized (server.store) {
                JsonElement added = null;
                for (JsonElement vote : server.store.data.getAsJsonArray("guessVotes")) {
                    if (vote.getAsJsonObject().get("userId").getAsInt() == 1001 && vote.getAsJsonObject().get("guessId").getAsInt() == 1) {
                        added = vote;
                    }
                }
                server.store.data.getAsJsonArray("guessVotes").remove(added);
            }
        }
    }

    @Test
    public void aGuessIdOpensThatGuessAndAnUnknownOneIsRefused() {
        // guessId 3 opens period 348.
        open(3);
        awaitTitle("第348期论著：金鸡报晓");
        // Closing the first screen before the second launch.
        AppRunner.closeLaunched();
        ShadowToast.reset();
        // 99 matches no guess; the screen answers with a toast.
        open(99);
        awaitToast("竞猜不存在");
    }

    /**
     * type 8 is always sent; guessId goes in only when non-zero, so 0 means no guessId at all.
     */
    private void open(int guessId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuessDetailActivity.class);
        intent.putExtra("type", 8);
        if (guessId != 0) {
            intent.putExtra("guessId", guessId);
        }
        guess = AppRunner.launch(intent);
    }

    private void awaitTitle(String title) {
        // Each test tells which guess is shown by this title text.
        AppRunner.runUntil(title, WAIT, () -> title.equals(text(R.id.content_title)));
    }

    private void click(int id) {
        guess.findViewById(id).performClick();
        // Also lets ButterKnife's click debouncing turn itself on again.
        idle();
    }

    private String text(int id) {
        return ((TextView) guess.findViewById(id)).getText().toString();
    }

    /** Which rows show as chosen: the year chip's white text, the period's green text. */
    private List<Boolean> selected(RecyclerView list) {
        // A row counts as chosen when its name text is white (a year chip) or color_0b8e40 (a
        // period); any other colour gives false, one entry per laid-out child in order.
        List<Boolean> selected = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            int colour = ((TextView) list.getChildAt(i).findViewById(R.id.name)).getCurrentTextColor();
            selected.add(colour == 0xFFFFFFFF || colour == guess.getResources().getColor(R.color.color_0b8e40));
        }
        return selected;
    }
}
