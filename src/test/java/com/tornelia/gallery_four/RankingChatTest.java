/*
 * Robolectric tests of the promotion, share and fans rankings and of the chat room's member
 * management. They use open, tap, texts and WAIT from ActivityCentreTest along with AppRunner's
 * helpers. setUp closes earlier activities and calls AppRunner.server() so the stub server is in
 * place; the returned handle is not needed. members reads the adapter's data directly, so tests
 * can check state the screen does not show as text, such as a member's checked flag and the
 * ordering of rows that are off-screen.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.model.bean.UserBean;
import com.tornelia.gallery_four.mvp.ui.activity.ChatPartActivity;
import com.tornelia.gallery_four.mvp.ui.activity.PromotionRankingActivity;
import com.tornelia.gallery_four.mvp.ui.activity.RankingActivity;
import com.tornelia.gallery_four.mvp.ui.activity.UserHomePageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.tornelia.gallery_four.ActivityCentreTest.WAIT;
import static com.tornelia.gallery_four.ActivityCentreTest.open;
import static com.tornelia.gallery_four.ActivityCentreTest.tap;
import static com.tornelia.gallery_four.ActivityCentreTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The promotion, share and fans rankings, and the chat room's members. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class RankingChatTest {
    @Before
    public void setUp() {
        AppRunner.closeLaunched();
        AppRunner.server();
    }

    @Test
    public void rankingsOrderUsersByCountWithMedalsForTheTopThreeAndTheirOwnLabel() {
        // Opened with token-1001; the avatar tap below passes concernedUserId "1001", the same
        // number.
        Activity promotion = open(PromotionRankingActivity.class, "token-1001");
        RecyclerView invites = promotion.findViewById(R.id.mRecyclerView);
        AppRunner.runUntil("the invite ranking", WAIT, () -> invites.getChildCount() == 4);
        assertTrue(texts(promotion).contains("推广排行"));
        // The first row's texts start with the nickname and have no rank digit, while the fourth
        // row starts with "4". Ranks one to three therefore show no number.
        assertEquals(List.of("小明", "推广", "14"), AppRunner.shownTexts(invites.getChildAt(0)));
        assertEquals(List.of("小明", "新人一号", "新人2号", "阿华"), AppRunner.texts(invites, R.id.tv_user_nick_name));
        assertEquals(List.of("4", "阿华", "推广", "1"), AppRunner.shownTexts(invites.getChildAt(3)));
        assertTrue(invites.getChildAt(2).findViewById(R.id.iv_level).isShown());
        invites.getChildAt(0).findViewById(R.id.iv_user_img).performClick();
        Intent home = AppRunner.nextStarted(promotion, 5_000);
        assertEquals(UserHomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("1001", home.getStringExtra("concernedUserId"));

        // Without a "type" extra, RankingActivity shows the share ranking.
        Activity shares = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class));
        RecyclerView sharers = shares.findViewById(R.id.mRecyclerView);
        AppRunner.runUntil("the share ranking", WAIT, () -> sharers.getChildCount() == 3);
        assertTrue(texts(shares).contains("分享排行"));
        assertEquals(List.of("阿华", "小明", "彩民老王"), AppRunner.texts(sharers, R.id.tv_user_nick_name));
        assertEquals("分享", AppRunner.shownTexts(sharers.getChildAt(0)).get(1));

        Activity fans = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class)
                .putExtra("type", RankingActivity.TYPE_FANS));
        RecyclerView followed = fans.findViewById(R.id.mRecyclerView);
        AppRunner.runUntil("the fans ranking", WAIT, () -> followed.getChildCount() > 0);
        assertTrue(texts(fans).contains("粉丝排行"));
        assertEquals("小明", AppRunner.texts(followed, R.id.tv_user_nick_name).get(0));
    }

    @Test
    public void chatRoomShowsMembersByLetterAndInvitesAndRemovesThem() {
        // The token is stored before launch because launch, unlike open, sets no token.
        SPUtils.getInstance().put("token", "token-1001");
        Activity chat = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ChatPartActivity.class).putExtra("fromHome", true));
        RecyclerView grid = chat.findViewById(R.id.rvMembersGrid);
        RecyclerView list = chat.findViewById(R.id.mRecyclerView);
        AppRunner.runUntil("the room's members", WAIT, () -> members(list).size() == 11);
        assertTrue(texts(chat).contains("六合聊天大厅"));
        // The grid shows eight names but holds ten children; the two without text are the controls
        // at index 8 (search) and 9 (checklist).
        assertEquals(List.of("阿华", "彩民老王", "彩民小李", "彩民阿强", "小明", "新人一号", "新人2号", "新人3号"), AppRunner.shownTexts(grid));
        assertEquals(10, grid.getChildCount());
        // The list puts letter headers A, C and X among the names; subList keeps the first eight
        // texts.
        assertEquals(List.of("A", "阿华", "C", "彩民老王", "彩民小李", "彩民阿强", "X", "小明"),
                AppRunner.shownTexts(list).subList(0, 8));
        // Check marks stay hidden until checklist mode is turned on.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.v_check_view).getVisibility());

        grid.getChildAt(8).performClick();
        AppRunner.runUntil("the search", 5_000, () -> chat.findViewById(R.id.llSearchUser).isShown());
        View search = chat.findViewById(R.id.tvSearchUser);
        // Searching with an empty field gives the enter-a-nickname message.
        tap(search, "请输入昵称");
        ((EditText) chat.findViewById(R.id.etSearchUser)).setText("新人1");
        search.performClick();
        // While searching, the list's data is the search result: five users whose nicknames start
        // with 新人1.
        AppRunner.runUntil("the users found", WAIT, () -> members(list).size() == 5);
        assertEquals(List.of("新人10号", "新人11号", "新人12号", "新人13号", "新人14号"), nicknames(members(list)));
        tap(list.getChildAt(0), "邀请成功");
        AppRunner.runUntil("the grown room", WAIT, () -> members(list).size() == 12 && !chat.findViewById(R.id.llSearchUser).isShown());
        // The grid keeps ten children even though the room now has twelve members.
        assertEquals(10, grid.getChildCount());

        grid.getChildAt(9).performClick();
        View delete = chat.findViewById(R.id.tvDeleteMembers);
        AppRunner.runUntil("the checklist", 5_000, delete::isShown);
        // Deleting with nothing checked is refused with a message.
        tap(delete, "请选择要移除的成员");
        // The index comes from the adapter's data because the newcomer's row may be off-screen.
        // The list is scrolled and the view holder awaited before the click.
        int newcomer = nicknames(members(list)).indexOf("新人10号");
        list.scrollToPosition(newcomer);
        AppRunner.runUntil("the newcomer's row", 5_000, () -> list.findViewHolderForAdapterPosition(newcomer) != null);
        list.findViewHolderForAdapterPosition(newcomer).itemView.performClick();
        // The click sets the member's checked flag to 1 in the adapter data.
        AppRunner.runUntil("the check", 5_000, () -> members(list).get(newcomer).getChecked() == 1);
        tap(delete, "移除成功");
        AppRunner.runUntil("the room without the newcomer", WAIT, () -> members(list).size() == 11 && !delete.isShown());
        assertFalse(nicknames(members(list)).contains("新人10号"));

        // A second user, token-1002, can check a member but the server refuses the removal.
        Activity guest = open(ChatPartActivity.class, "token-1002");
        RecyclerView guestGrid = guest.findViewById(R.id.rvMembersGrid);
        RecyclerView guestList = guest.findViewById(R.id.mRecyclerView);
        AppRunner.runUntil("the room for a member", WAIT, () -> members(guestList).size() == 11 && guestGrid.getChildCount() == 10);
        guestGrid.getChildAt(9).performClick();
        AppRunner.runUntil("the checklist", 5_000, () -> guest.findViewById(R.id.tvDeleteMembers).isShown());
        guestList.getChildAt(0).performClick();
        tap(guest.findViewById(R.id.tvDeleteMembers), "只有群主可以移除成员");
    }

    @SuppressWarnings("unchecked")
    private static List<UserBean> members(RecyclerView list) {
        return list.getAdapter() == null ? List.of() : ((BaseQuickAdapter<UserBean, ?>) list.getAdapter()).getData();
    }

    /**
     * Maps users to nicknames in list order, so indexOf matches adapter positions.
     */
    private static List<String> nicknames(List<UserBean> users) {
        List<String> names = new ArrayList<>();
        for (UserBean user : users) {
            names.add(user.getNickname());
        }
        return names;
    }
}
