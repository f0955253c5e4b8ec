/*
 * Robolectric tests drive the about-us, customer-service, activity-centre, my-activities and
 * invite screens against the stub server, as a user with a given login token. Each test first
 * closes the screens earlier tests launched and resets the server store to its seed. `open` stores
 * the token, then launches the screen. The test waits with `runUntil` until the server's rows are
 * shown, then compares the visible texts. `tap` clears the recorded toasts before clicking, so
 * `awaitToast` only accepts a toast that this click produced.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.ui.activity.AboutUsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.AcInviteFriendActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ActivityCenterActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ContactCustomerServiceActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MyActivityCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** About us, customer service, the activity centre, my activities and the invite red packet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ActivityCentreTest {
    /**
     * Real-time limit in milliseconds for each wait. The answers come from network threads, so
     * this bounds wall-clock time rather than the looper's clock.
     */
    static final long WAIT = 30_000;

    @Before
    public void setUp() {
        // Waits for outstanding requests, then destroys the previous test's activities, so a late
        // answer or event cannot land on an old screen.
        AppRunner.closeLaunched();
        // Resets the store to its seed, so taking part or filling in a code in one test does not
        // change what another test sees.
        AppRunner.server();
    }

    @Test
    public void aboutUsAndCustomerServiceShowTheServersEntries() {
        Activity about = open(AboutUsActivity.class, "token-1001");
        RecyclerView entries = about.findViewById(R.id.mRecyclerView);
        // Four rows, each showing a label and a value, give the eight texts compared below.
        AppRunner.runUntil("the entries", WAIT, () -> entries.getChildCount() == 4);
        assertEquals(List.of("应用名称", "49图库", "当前版本", "1.2.2", "官方网站", "https://api-one.example",
                "客服邮箱", "service@api-one.example"), AppRunner.shownTexts(entries));

        // An empty token opens the page logged out.
        Activity service = open(ContactCustomerServiceActivity.class, "");
        RecyclerView ways = service.findViewById(R.id.mRecyclerView);
        AppRunner.runUntil("the ways to customer service", WAIT, () -> ways.getChildCount() == 2);
        assertEquals(List.of("在线客服", "https://api-one.example/service", "备用客服", "https://api-two.example/service"),
                AppRunner.shownTexts(ways));
        // The second row holds the backup address. Its click must start a VIEW intent for that
        // address within 5 s.
        ways.getChildAt(1).performClick();
        Intent view = AppRunner.nextStarted(service, 5_000);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://api-two.example/service", view.getDataString());
    }

    @Test
    public void activityCentreListsTheActivitiesAndMyActivitiesTakesPartOnce() {
        Activity centre = open(ActivityCenterActivity.class, "token-1001");
        RecyclerView offered = centre.findViewById(R.id.mRecyclerView);
        AppRunner.runUntil("the activities", WAIT, () -> offered.getChildCount() == 3);
        assertEquals(List.of("每日签到", "每天签到领取积分", "邀请好友", "每邀请一位好友得2元红包", "竞猜有奖", "猜中特码赢取大奖"),
                AppRunner.shownTexts(offered));

        Activity mine = open(MyActivityCenterActivity.class, "token-1001");
        // Waits on a text in the whole window rather than a row count, because the list sits
        // inside `fl_container` as its first child.
        AppRunner.runUntil("my activities", WAIT, () -> texts(mine).contains("竞猜有奖"));
        assertTrue(texts(mine).contains("我的活动"));
        RecyclerView list = (RecyclerView) ((ViewGroup) mine.findViewById(R.id.fl_container)).getChildAt(0);
        assertEquals(List.of("每日签到", "已参加", "邀请好友", "未参加", "竞猜有奖", "未参加"), AppRunner.shownTexts(list));
        // Row 1 starts as not taken part. Its tap must toast success, and then the list reloads
        // with only that row changed.
        tap(list.getChildAt(1), "参加成功");
        AppRunner.runUntil("the activity taken part in", WAIT, () -> AppRunner.shownTexts(list).equals(
                List.of("每日签到", "已参加", "邀请好友", "已参加", "竞猜有奖", "未参加")));
        // Row 0 was taken part in by the seed, so a second attempt is refused with a toast.
        tap(list.getChildAt(0), "您已参加该活动");
    }

    @Test
    public void inviteFriendsFillsInOneValidCodeAndPaysTheRedPacketOnce() {
        Activity invite = open(AcInviteFriendActivity.class, "token-1002");
        // The three figures are one `TextView` joined with newlines, so the whole string must
        // match.
        AppRunner.runUntil("the invite figures", WAIT, () -> texts(invite).contains("我的邀请码：1002\n已邀请好友：1人\n可领取红包：2.00元"));
        EditText code = invite.findViewById(R.id.etInviteCode);
        View fillIn = invite.findViewById(R.id.tvFillIn);
        // The padded code is expected to show as 3001, so the surrounding spaces must not reach
        // the stored code.
        code.setText(" 3001 ");
        tap(fillIn, "填写成功");
        AppRunner.runUntil("the code filled in", WAIT, () -> texts(invite).stream().anyMatch(text -> text.endsWith("\n我填写的邀请码：3001")));
        // A second, different code is refused, because a user fills in one code only.
        code.setText("1001");
        tap(fillIn, "您已填写过邀请码");

        // Receiving empties the 2.00 balance to 0.00. A second receive then finds nothing to pay.
        tap(invite.findViewById(R.id.tvReceive), "领取成功");
        AppRunner.runUntil("the emptied red packet", WAIT, () -> texts(invite).contains(
                "我的邀请码：1002\n已邀请好友：1人\n可领取红包：0.00元\n我填写的邀请码：3001"));
        tap(invite.findViewById(R.id.tvReceive), "暂无可领取的红包");
    }

    static Activity open(Class<? extends Activity> screen, String token) {
        // The token is stored before launch, so it is already in place when the screen starts and
        // sends its requests.
        SPUtils.getInstance().put("token", token);
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static List<String> texts(Activity activity) {
        // The decor view covers the whole window, so texts outside the main content are included
        // too.
        return AppRunner.shownTexts(activity.getWindow().getDecorView());
    }

    /** Clicks the view and waits for the toast it leads to. */
    static void tap(View view, String toast) {
        // Clears the latest toast, so an identical toast from an earlier step cannot satisfy the
        // wait.
        ShadowToast.reset();
        view.performClick();
        AppRunner.awaitToast(toast);
    }
}
