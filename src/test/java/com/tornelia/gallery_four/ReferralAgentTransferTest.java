/*
 * Robolectric tests of the referral pages, the invite screen, the agent pages and the amount
 * transfer, run against the stub server that setUp prepares. Each test first picks a user, either
 * by storing a token in SPUtils or by passing one to open, and then launches a screen. It waits
 * with runUntil until the server's data shows, then taps and checks either the toast or the next
 * activity the tap started. Robolectric does not start that next activity, so the test reads the
 * intent with nextStarted and launches it itself. The page, nicknames and textView helpers read
 * views and adapter data for the assertions.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.model.bean.MyV2PromoteBean;
import com.tornelia.gallery_four.mvp.ui.activity.AgentAgentDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.AgentDescActivity;
import com.tornelia.gallery_four.mvp.ui.activity.AgentMyInfoActivity;
import com.tornelia.gallery_four.mvp.ui.activity.AmountTransferActivity;
import com.tornelia.gallery_four.mvp.ui.activity.InviteFriendActivity;
import com.tornelia.gallery_four.mvp.ui.activity.me.MyV2PromoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.tornelia.gallery_four.ActivityCentreTest.WAIT;
import static com.tornelia.gallery_four.ActivityCentreTest.open;
import static com.tornelia.gallery_four.ActivityCentreTest.tap;
import static com.tornelia.gallery_four.ActivityCentreTest.texts;
import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My referrals and invite friends, the agent pages and the amount transfer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ReferralAgentTransferTest {
    /**
     * Closes the activities an earlier test launched, so their pending work cannot reach this
     * test's screens, then gets the stub server through AppRunner.server().
     */
    @Before
    public void setUp() {
        AppRunner.closeLaunched();
        AppRunner.server();
    }

    @Test
    public void referralsPageBothLevelsAndInviteFriendsLeadsAnAgentToItsPages() {
        // The token goes in before launch. Only this value separates users here: token-1001 is an
        // agent with invite code 1001, and token-1002 gets the not-an-agent toast in the next
        // test.
        SPUtils.getInstance().put("token", "token-1001");
        // The agent extra travels on into the invite screen: with 1 it shows 我的代理 and leads to
        // AgentMyInfoActivity, with 0 it shows 申请代理 and leads to AgentDescActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyV2PromoteActivity.class)
                .putExtra("inviteCode", "1001").putExtra("agent", 1);
        FragmentActivity referrals = (FragmentActivity) AppRunner.launch(intent);
        RecyclerView first = page(referrals, 0).findViewById(R.id.mRecyclerView);
        // The first page holds 12 of the 14 first-level referrals, and 14 is the total the page
        // shows, so one load more must add exactly 2.
        AppRunner.runUntil("the first level's first page", WAIT, () -> nicknames(first).size() == 12);
        assertEquals("新人一号", nicknames(first).get(0));
        assertTrue(AppRunner.shownTexts(page(referrals, 0)).contains("14"));
        // A drag of -1 pulls upward, which asks for the next page; SmallDarkRoomTest drags by +1
        // to refresh instead.
        AppRunner.drag(page(referrals, 0).findViewById(R.id.mSmartRefreshLayout), -1);
        AppRunner.runUntil("the second page", WAIT, () -> nicknames(first).size() == 14);
        assertEquals("新人14号", nicknames(first).get(13));

        ((ViewPager) referrals.findViewById(R.id.mViewPager)).setCurrentItem(1);
        RecyclerView second = page(referrals, 1).findViewById(R.id.mRecyclerView);
        // At least 5 is enough here because only the first five nicknames are compared.
        AppRunner.runUntil("the second level", WAIT, () -> nicknames(second).size() >= 5);
        assertEquals(List.of("二级会员1", "二级会员2", "二级会员3", "二级会员4", "二级会员5"), nicknames(second).subList(0, 5));

        textView(page(referrals, 1), "邀请好友").performClick();
        // Waits up to 5 s for the intent the click started, and the next line launches it itself.
        Intent friends = AppRunner.nextStarted(referrals, 5_000);
        assertEquals(InviteFriendActivity.class.getName(), friends.getComponent().getClassName());
        Activity invite = AppRunner.launch(friends);
        assertTrue(texts(invite).containsAll(List.of("我的邀请码：", "1001", "我的代理")));
        invite.findViewById(R.id.tvAgent).performClick();
        assertEquals(AgentMyInfoActivity.class.getName(), AppRunner.nextStarted(invite, 5_000).getComponent().getClassName());

        // new Intent(friends) keeps the invite code and every other extra; only agent is
        // overwritten with 0.
        Activity notAgent = AppRunner.launch(new Intent(friends).putExtra("agent", 0));
        assertEquals("申请代理", ((TextView) notAgent.findViewById(R.id.tvAgent)).getText().toString());
        notAgent.findViewById(R.id.tvAgent).performClick();
        assertEquals(AgentDescActivity.class.getName(), AppRunner.nextStarted(notAgent, 5_000).getComponent().getClassName());
    }

    @Test
    public void agentInfoIsForAgentsOnlyAndAUserAppliesOnce() {
        Activity info = open(AgentMyInfoActivity.class, "token-1001");
        // The three figures are joined by newlines into one string, so they must sit in a single
        // text view for contains to match.
        AppRunner.runUntil("the agent's figures", WAIT, () -> texts(info).contains("邀请码：1001\n下级人数：14\n累计佣金：20.50元"));
        info.findViewById(R.id.tvAction).performClick();
        Activity details = AppRunner.launch(AppRunner.nextStarted(info, 5_000));
        assertEquals(AgentAgentDetailsActivity.class, details.getClass());
        RecyclerView records = details.findViewById(R.id.mRecyclerView);
        // The two records add up to the total commission: 8.00 + 12.50 = 20.50. The newer record
        // (06-03) is listed first.
        AppRunner.runUntil("the commission records", WAIT, () -> records.getChildCount() == 2);
        assertEquals(List.of("新人2号  +8.00", "2024-06-03 09:00:00", "新人一号  +12.50", "2024-06-01 09:00:00"),
                AppRunner.shownTexts(records));

        // Clears earlier toasts, so that awaitToast only matches the toast from the screen opened
        // next.
        ShadowToast.reset();
        open(AgentMyInfoActivity.class, "token-1002");
        awaitToast("您还不是代理");
        Activity desc = open(AgentDescActivity.class, "token-1002");
        TextView apply = desc.findViewById(R.id.tvAction);
        AppRunner.runUntil("the programme", WAIT, () -> texts(desc).contains("成为代理后，好友通过你的邀请码注册，你可获得其投注的佣金。"));
        assertEquals("申请成为代理", apply.getText().toString());
        // The second argument of tap is the message the tap should bring. The button label changes
        // later, which is why the next line waits for it.
        tap(apply, "申请成功");
        AppRunner.runUntil("the agent mark", WAIT, () -> "已是代理".equals(apply.getText().toString()));
        // A disabled button keeps the user from applying a second time.
        assertFalse(apply.isEnabled());
    }

    @Test
    public void amountTransferMovesValidAmountsTheBalanceCoversAndListsThemNewestFirst() {
        Activity transfer = open(AmountTransferActivity.class, "token-1001");
        RecyclerView records = transfer.findViewById(R.id.mRecyclerView);
        // The starting state is a gallery balance of 100.00, a game balance of 20.00 and two
        // records. Both balances sit in one newline-joined text.
        AppRunner.runUntil("the balances and records", WAIT,
                () -> texts(transfer).contains("图库余额：100.00元\n游戏余额：20.00元") && records.getChildCount() == 2);
        // Records are newest first: the 06-02 move from BG游戏 to 图库 comes before the 06-01 move the
        // other way.
        assertEquals(List.of("BG游戏", "图库", "30.00", "2024-06-02 11:30:00", "成功"), AppRunner.shownTexts(records.getChildAt(0)));
        assertEquals(List.of("图库", "BG游戏", "50.00", "2024-06-01 10:00:00", "成功"), AppRunner.shownTexts(records.getChildAt(1)));

        EditText amount = transfer.findViewById(R.id.etAmount);
        View in = transfer.findViewById(R.id.tvTransferIn);
        View out = transfer.findViewById(R.id.tvTransferOut);
        // An empty amount is rejected before any balance check.
        tap(in, "请输入正确的金额");
        // 100.01 is one cent over the 100.00 gallery balance, so the transfer in is refused.
        amount.setText("100.01");
        tap(in, "余额不足");
        // 30.5 is accepted and moves from the gallery to the game: 100.00 − 30.50 = 69.50 and
        // 20.00 + 30.50 = 50.50.
        amount.setText("30.5");
        tap(in, "转换成功");
        AppRunner.runUntil("the moved amount", WAIT,
                () -> texts(transfer).contains("图库余额：69.50元\n游戏余额：50.50元") && records.getChildCount() == 3);
        assertEquals(List.of("图库", "BG游戏", "30.50"), AppRunner.shownTexts(records.getChildAt(0)).subList(0, 3));
        // A successful transfer clears the amount field.
        assertEquals("", amount.getText().toString());
        // Transfer out is checked against the game balance: 50.51 exceeds 50.50, while 50.5
        // empties it and gives 69.50 + 50.50 = 120.00 in the gallery.
        amount.setText("50.51");
        tap(out, "余额不足");
        amount.setText("50.5");
        tap(out, "转换成功");
        AppRunner.runUntil("the amount moved back", WAIT, () -> texts(transfer).contains("图库余额：120.00元\n游戏余额：0.00元"));
    }

    /** The view of the referral page of the level at this tab. */
    private static View page(FragmentActivity activity, int tab) {
        // The pager adapter's instantiateItem returns the fragment for the tab. Its view may not
        // exist yet, so the helper waits up to 5 s for it.
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        AppRunner.runUntil("page " + tab, 5_000, () -> fragment.getView() != null);
        return fragment.getView();
    }

    /**
     * Reads the adapter's data rather than the views, so items that are not laid out or have
     * scrolled away still count.
     */
    @SuppressWarnings("unchecked")
    private static List<String> nicknames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (MyV2PromoteBean bean : ((BaseQuickAdapter<MyV2PromoteBean, ?>) list.getAdapter()).getData()) {
            names.add(bean.getNickname());
        }
        return names;
    }

    /**
     * Finds views whose text contains the given string, ignoring case, and returns the first one.
     * If nothing matches, it throws.
     */
    private static View textView(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
