/*
 * Robolectric tests of the small dark room against the stub server's seed. That seed holds 13
 * punished users, served 10 per page, plus per-user penalty records. The tests cover the list,
 * scrolling to load more, pulling down to refresh, a user's record screen and the nickname search.
 * The user is chosen by the token in SPUtils, or no token at all, before each launch. The userIds
 * and adapter helpers read the adapter's data, and row scrolls a position into sight, so
 * assertions can use items that are off screen.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.model.bean.PersonalViolationRecordBean;
import com.tornelia.gallery_four.mvp.ui.activity.me.small_dark_room.SmallDarkRoomActivity;
import com.tornelia.gallery_four.mvp.ui.activity.me.small_dark_room.SmallDarkRoomRecordActivity;
import com.tornelia.gallery_four.mvp.ui.activity.me.small_dark_room.SmallDarkRoomSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The small dark room: the punished users list, one user's records and the nickname search. */
@RunWith(RobolectricTestRunner.class)
public class SmallDarkRoomTest {
    /** The seed's punished users, newest latest penalty first. */
    private static final List<String> PAGE_1 = List.of("2010", "2007", "2001", "2012", "2004", "1002", "2009", "2006", "2011", "2003");

    @Before
    public void setUp() {
        // Only prepares the stub server; each test sets or removes the token itself before
        // launching.
        AppRunner.server();
    }

    @Test
    public void smallDarkRoomShowsOwnSummaryAndPunishedUsersAndOpensRecordsAndSearch() {
        // token-1002 is the user with two violations, and the summary shows 个人违规记录：2次 for them.
        SPUtils.getInstance().put("token", "token-1002");
        Activity room = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SmallDarkRoomActivity.class));
        RecyclerView list = room.findViewById(R.id.mRecyclerView);
        // The wait covers both the first page and the summary, which shows the nickname 阿华, so the
        // assertions below find both in place.
        AppRunner.runUntil("the summary and the first page", 30_000,
                () -> userIds(list).size() == 10 && AppRunner.shownTexts(room.getWindow().getDecorView()).contains("阿华"));

        List<String> screen = AppRunner.shownTexts(room.getWindow().getDecorView());
        // The whole text list is the failure message, so a mismatch shows everything that was on
        // screen.
        assertTrue(screen.toString(), screen.contains("个人违规记录：2次"));
        assertTrue(screen.toString(), screen.contains(
                "小黑屋收录因违反社区规定而被处罚的用户，处罚到期后自动解除。请文明发言，共同维护社区秩序。"));
        assertEquals(PAGE_1, userIds(list));
        // Row 0 is user 2010, whose penalty has an end time, so all ten texts are shown.
        assertEquals(List.of("一路向北", "共3次违规", "处罚时间：", "2024-05-28 19:00:00", "解除时间：", "2024-06-04 19:00:00",
                "违规原因：", "发布广告信息", "处罚结果：", "禁言7天"), AppRunner.shownTexts(row(list, 0)));
        // A penalty without end hides the end-time row.
        assertEquals(List.of("晴天", "共2次违规", "处罚时间：", "2024-05-20 17:00:00",
                "违规原因：", "发布违规链接", "处罚结果：", "永久禁言"), AppRunner.shownTexts(row(list, 6)));

        // Row 2 is user 2001 in PAGE_1. Tapping its count opens the record screen with that userId
        // as an extra.
        row(list, 2).findViewById(R.id.tvSmallDarkRoomCount).performClick();
        Intent record = AppRunner.nextStarted(room, 5_000);
        assertEquals(SmallDarkRoomRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("2001", record.getStringExtra("userId"));

        AppRunner.shownText(room.findViewById(R.id.tb_titleBar), "搜索").performClick();
        assertEquals(SmallDarkRoomSearchActivity.class.getName(),
                AppRunner.nextStarted(room, 5_000).getComponent().getClassName());
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPageAndPullingDownReplacesTheList() {
        SPUtils.getInstance().put("token", "token-1002");
        Activity room = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SmallDarkRoomActivity.class));
        RecyclerView list = room.findViewById(R.id.mRecyclerView);
        AppRunner.runUntil("the first page", 30_000, () -> userIds(list).size() == 10);

        // Scrolling far past the end asks for the next page, which appends 2008, 2005 and 2002 for
        // 13 users in all.
        list.scrollBy(0, 100_000);
        AppRunner.runUntil("the second page", 30_000, () -> userIds(list).size() > 10);
        List<String> all = new ArrayList<>(PAGE_1);
        all.addAll(List.of("2008", "2005", "2002"));
        assertEquals(all, userIds(list));

        // Pull-down refresh only starts from the top, so the list is scrolled back and the test
        // waits until it cannot scroll up any further.
        list.scrollToPosition(0);
        AppRunner.runUntil("the list at its top", 5_000, () -> !list.canScrollVertically(-1));
        // A +1 drag pulls down; the refresh replaces the 13 users with the first 10 rather than
        // appending.
        AppRunner.drag(room.findViewById(R.id.mSmartRefreshLayout), 1);
        AppRunner.runUntil("the refreshed first page", 30_000, () -> userIds(list).size() == 10);
        assertEquals(PAGE_1, userIds(list));
    }

    @Test
    public void summaryShowsNoneForAnUnpunishedUserAndTheErrorWithoutLogin() {
        // token-1001 has no penalties, so the summary shows 无 instead of a count.
        SPUtils.getInstance().put("token", "token-1001");
        Activity room = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SmallDarkRoomActivity.class));
        AppRunner.runUntil("the summary", 30_000, () -> AppRunner.shownTexts(room.getWindow().getDecorView()).contains("小明"));
        assertTrue(AppRunner.shownTexts(room.getWindow().getDecorView()).contains("个人违规记录：无"));

        // Without a token, the summary fails with 请先登录, but the users list still loads and no
        // 个人违规记录 line appears.
        SPUtils.getInstance().remove("token");
        Activity guest = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SmallDarkRoomActivity.class));
        RecyclerView list = guest.findViewById(R.id.mRecyclerView);
        AppRunner.runUntil("the error and the list", 30_000,
                () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()) && userIds(list).size() == 10);
        assertFalse(AppRunner.shownTexts(guest.getWindow().getDecorView()).stream().anyMatch(text -> text.startsWith("个人违规记录")));
    }

    @Test
    public void recordScreenPagesTheChosenUsersPenaltiesNewestFirst() {
        SPUtils.getInstance().put("token", "token-1002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmallDarkRoomRecordActivity.class)
                .putExtra("userId", "2001");
        Activity records = AppRunner.launch(intent);
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        // The record screen counts items in the adapter's data, because these beans are penalties
        // of the one user passed as userId.
        AppRunner.runUntil("the first page of records", 30_000, () -> adapter(list).getData().size() == 10);

        // A penalty with an end time shows the 解除时间 row. Row 3 is a permanent ban and leaves that
        // row out.
        assertEquals(List.of("处罚时间：", "2024-05-23 20:00:00", "解除时间：", "2024-05-26 20:00:00",
                "违规原因：", "辱骂其他用户", "处罚结果：", "禁言3天"), AppRunner.shownTexts(row(list, 0)));
        assertEquals(List.of("处罚时间：", "2024-05-17 17:00:00", "违规原因：", "发布违规链接", "处罚结果：", "永久禁言"),
                AppRunner.shownTexts(row(list, 3)));

        // Loading more brings the total to 12. The last item is the oldest, 2024-05-01, so the
        // order is newest first across pages.
        list.scrollBy(0, 100_000);
        AppRunner.runUntil("the second page of records", 30_000, () -> adapter(list).getData().size() > 10);
        assertEquals(12, adapter(list).getData().size());
        assertEquals("2024-05-01 09:00:00", adapter(list).getItem(11).getBeginTime());
    }

    @Test
    public void searchFiltersByNicknameShowsEmptyAndOpensRecords() {
        SPUtils.getInstance().put("token", "token-1002");
        Activity search = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SmallDarkRoomSearchActivity.class));
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        AppRunner.runUntil("the unfiltered first page", 30_000, () -> userIds(list).size() == 10);

        EditText box = search.findViewById(R.id.etUserName);
        // 彩民 matches three users, in the order 2001, 2003, 2002.
        box.setText("彩民");
        search.findViewById(R.id.tvUserNameSearch).performClick();
        AppRunner.runUntil("the search result", 30_000, () -> userIds(list).size() == 3);
        assertEquals(List.of("2001", "2003", "2002"), userIds(list));
        assertEquals("彩民老王", AppRunner.shownTexts(row(list, 0)).get(0));

        // Row 1 of the search result is user 2003, and the record screen opens with that id.
        row(list, 1).findViewById(R.id.tvSmallDarkRoomCount).performClick();
        Intent record = AppRunner.nextStarted(search, 5_000);
        assertEquals(SmallDarkRoomRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("2003", record.getStringExtra("userId"));

        // With no match the adapter data is empty, and position 0 holds the list's empty view
        // showing 暂无数据.
        box.setText("无此人");
        search.findViewById(R.id.tvUserNameSearch).performClick();
        AppRunner.runUntil("the empty result", 30_000, () -> userIds(list).isEmpty());
        assertEquals(List.of("暂无数据"), AppRunner.shownTexts(row(list, 0)));

        // An empty query brings back the unfiltered first page.
        box.setText("");
        search.findViewById(R.id.tvUserNameSearch).performClick();
        AppRunner.runUntil("the unfiltered list again", 30_000, () -> userIds(list).size() == 10);
        assertEquals(PAGE_1, userIds(list));
    }

    /**
     * The users list and the records list both hold PersonalViolationRecordBean, so this one cast
     * serves both userIds and the record checks.
     */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<PersonalViolationRecordBean, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<PersonalViolationRecordBean, ?>) list.getAdapter();
    }

    private static List<String> userIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (PersonalViolationRecordBean item : adapter(list).getData()) {
            ids.add(item.getUserId());
        }
        return ids;
    }

    /** The row's view at an adapter position, scrolled into sight. */
    private static View row(RecyclerView list, int position) {
        // A view holder exists only once its row is laid out, so the helper scrolls to the row and
        // waits up to 5 s before reading it.
        list.scrollToPosition(position);
        AppRunner.runUntil("row " + position, 5_000, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }}
