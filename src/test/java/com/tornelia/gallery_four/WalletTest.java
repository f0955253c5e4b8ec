/*
 * Robolectric tests of unbinding a platform account, buying unbind cards, binding a wallet address
 * behind a pay password and then withdrawing, all against the stub server. setUp stores a token,
 * and the checks read store entries keyed by "1001". The unbind tests launch UnbindAccountActivity
 * through AppRunner with a card count extra. The withdraw test builds
 * WithdrawOptionDetailsActivity through its own controller, so that pause and resume can make it
 * reload the option after binding. Helpers from AccountTest and AppRunner type text, click by
 * label, enter pay passwords and wait for toasts.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.model.bean.WithdrawalOptionBean;
import com.tornelia.gallery_four.mvp.ui.activity.UnbindAccountActivity;
import com.tornelia.gallery_four.mvp.ui.activity.bind.BindOptionActivity;
import com.tornelia.gallery_four.mvp.ui.activity.withdraw.WithdrawOptionDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AccountTest.WAIT;
import static com.tornelia.gallery_four.AccountTest.clickText;
import static com.tornelia.gallery_four.AccountTest.type;
import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static com.tornelia.gallery_four.AppRunner.click;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.payWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Unbinding a platform account with unbind cards and buying cards; binding a wallet address and withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private StubServer server;
    /**
     * Set only by the withdraw test, so tearDown skips cleanup for the unbind tests, whose
     * activities come from AppRunner.launch.
     */
    private ActivityController<WithdrawOptionDetailsActivity> controller;

    @Before
    public void setUp() {
        AppRunner.closeLaunched();
        server = AppRunner.server();
        // Every test runs with this token. The balance, account and card entries checked below are
        // all under key 1001.
        SPUtils.getInstance().put("token", "token-1001");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void unbindSpendsACardAndCloses() {
        Activity unbind = AppRunner.launch(unbindIntent(1));
        // The card count shown on screen, "1", comes from the deBindingAccountCount extra.
        assertTrue(AppRunner.shownTexts(unbind.getWindow().getDecorView()).containsAll(java.util.List.of("开元棋牌", "ky_xiaoming01", "1", "立即购买")));
        click(unbind, R.id.btUnbindSumbit);
        AppRunner.runUntil("the unbind", WAIT, unbind::isFinishing);
        assertEquals("解绑成功!", ShadowToast.getTextOfLatestToast());
        // A successful unbind removes the account entry and spends one card, taking the stored
        // count from 1 to 0.
        assertFalse(store("platformAccounts").has("1001"));
        assertEquals(0, store("deBindingCards").get("1001").getAsInt());
    }

    @Test
    public void unbindWithoutCardsAsksToBuyAndVipDialogBuysThem() {
        Activity unbind = AppRunner.launch(unbindIntent(0));
        click(unbind, R.id.btUnbindSumbit);
        // With no cards the unbind is refused, and the account entry stays in the store.
        assertTrue(snackbarShows(unbind, "解绑卡不足，无法解绑."));
        assertTrue(store("platformAccounts").has("1001"));

        click(unbind, R.id.tvBuyUnbindCard);
        Dialog vip = ShadowDialog.getLatestDialog();
        // This purchase must raise the card count from 0 to 4 and leave 2000 cents in the forum
        // balance.
        vip.findViewById(R.id.tvBuyVipType2).performClick();
        TextView cards = unbind.findViewById(R.id.tvUnbindCard);
        AppRunner.runUntil("the bought cards", WAIT, () -> "4".contentEquals(cards.getText()));
        assertFalse(vip.isShowing());
        assertEquals(2000, server.store.data.getAsJsonObject("forumBalances").getAsJsonObject("1001").get("cents").getAsInt());

        // 20 元 left: the year pack (80 元) is refused with the server's message; the count stays.
        click(unbind, R.id.tvBuyUnbindCard);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBuyVipType2).performClick();
        // snackbarShows idles on every poll, so pending UI work runs before each check.
        AppRunner.runUntil("the refusal", WAIT, () -> snackbarShows(unbind, "余额不足"));
        assertEquals("4", cards.getText().toString());

        click(unbind, R.id.btUnbindSumbit);
        AppRunner.runUntil("the unbind", WAIT, unbind::isFinishing);
        // The unbind made after buying spends one card, so the stored count goes from 4 to 3.
        assertEquals(3, store("deBindingCards").get("1001").getAsInt());
    }

    @Test
    public void withdrawOptionBindsAddressBehindPayPasswordThenWithdraws() {
        // An empty walletAddress makes the screen treat the option as unbound.
        WithdrawalOptionBean usdt = new Gson().fromJson("{\"code\":\"USDT\",\"name\":\"USDT钱包\",\"walletAddress\":\"\"}", WithdrawalOptionBean.class);
        controller = Robolectric.buildActivity(WithdrawOptionDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WithdrawOptionDetailsActivity.class).putExtra("withdrawalOptionBean", usdt)).setup();
        Activity withdraw = controller.get();
        TextView address = withdraw.findViewById(R.id.tvWithdrawOptionDetailsAddr);
        assertEquals("USDT钱包", ((TextView) withdraw.findViewById(R.id.tvWithdrawOptionDetails)).getText().toString());
        assertEquals("未绑定提现地址", address.getText().toString());
        type(withdraw, R.id.etInputMonry, "20");
        clickText(withdraw, "立即提现");
        assertEquals("未绑定提现地址", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any dialog with a pay-password field is shown.
        assertNull(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.etPayPwd)));

        clickText(withdraw, "绑定/更换地址");
        // Waits up to 5 seconds, shorter than WAIT, for the bind screen's intent.
        Intent toBind = AppRunner.nextStarted(withdraw, 5_000);
        assertEquals(BindOptionActivity.class.getName(), toBind.getComponent().getClassName());
        Activity bind = AppRunner.launch(toBind);
        assertTrue(AppRunner.shownTexts(bind.getWindow().getDecorView()).contains("绑定USDT钱包"));
        type(bind, R.id.etWalletAddress, "TAddr001");
        clickText(bind, "绑定");
        // A wrong password is refused with a toast, and the bind is clicked again with 123456,
        // which succeeds.
        payWith("654321");
        awaitToast("支付密码错误");
        clickText(bind, "绑定");
        payWith("123456");
        awaitToast("绑定成功");
        // Advances the main looper three seconds of virtual time, so any delayed finish after the
        // success toast runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(bind.isFinishing());

        // Shown again, the screen reloads the option with its new address.
        controller.pause().resume();
        AppRunner.runUntil("the bound address", WAIT, () -> "TAddr001".contentEquals(address.getText()));
        type(withdraw, R.id.etInputMonry, "150");
        clickText(withdraw, "立即提现");
        payWith("123456");
        // 150 is more than the balance, so the server refuses it and nothing is recorded.
        awaitToast("余额不足");
        type(withdraw, R.id.etInputMonry, "20.5");
        clickText(withdraw, "立即提现");
        payWith("123456");
        // 20.5 becomes 2050 cents, leaving 10000 - 2050 = 7950 in the balance checked below.
        awaitToast("提现申请已提交");
        assertTrue(withdraw.isFinishing());
        assertEquals(10000 - 2050, server.store.data.getAsJsonObject("forumBalances").getAsJsonObject("1001").get("cents").getAsInt());
        // Index 0 holds the withdrawal just made, because the refused request added no record.
        JsonObject record = server.store.data.getAsJsonArray("withdrawRecords").get(0).getAsJsonObject();
        assertEquals("TAddr001", record.get("walletAddress").getAsString());
        assertEquals(2050, record.get("cents").getAsInt());
    }

    private Intent unbindIntent(int cards) {
        // The cards argument sets the card count the unbind screen starts with. The platform name
        // and account number are fixed for every unbind test.
        return new Intent(RuntimeEnvironment.getApplication(), UnbindAccountActivity.class)
                .putExtra("deBindingAccountCount", cards)
                .putExtra("platformName", "开元棋牌")
                .putExtra("platformAccountNo", "ky_xiaoming01");
    }

    private JsonObject store(String key) {
        return server.store.data.getAsJsonObject(key);
    }

    private static boolean snackbarShows(Activity activity, String text) {
        // Idles first so posted UI changes run. Any visible text in the window matches, not only a
        // snackbar's.
        idle();
        return AppRunner.shownTexts(activity.getWindow().getDecorView()).contains(text);
    }
}
