/*
 * Robolectric tests that drive the real sign-in, registration and password-reset screens against a
 * stub server, using AppRunner to launch activities, click, idle and wait. Each test types into
 * fields, taps buttons or texts, then waits for a toast, for a screen to finish or for the next
 * started intent, which it launches by hand to follow the flow. Results are checked in two places:
 * the four SPUtils keys that assertSignedIn reads, and the stub server's store, whose users array
 * and mobileCodes object stand in for the database and the SMS sent. Captcha steps are passed by
 * calling the WebView's JavaScript interface directly.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.ui.activity.AccountRegistActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForgetActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumHomeActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumPublishActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LoginActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LoginDialogActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MainActivity;
import com.tornelia.gallery_four.mvp.ui.activity.login.LoginV2Activity;
import com.tornelia.gallery_four.mvp.ui.activity.register.RegisterSetMessageActivity;
import com.tornelia.gallery_four.mvp.ui.activity.register.RegisterV2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static com.tornelia.gallery_four.AppRunner.click;
import static com.tornelia.gallery_four.AppRunner.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in (three screens), registering (three steps, and on one page) and resetting the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Upper bound for waits that involve a server round trip; waits for the next screen to start
     * use a shorter 5_000 ms bound.
     */
    static final long WAIT = 30_000;
    /**
     * The asset page the captcha WebView must have loaded; passCaptcha fails if the screen shows
     * anything else.
     */
    static final String CAPTCHA_PAGE = "file:///android_asset/verification_code.html";

    /**
     * Taken anew in setUp; tests read server.store.data to learn the SMS code and the saved user,
     * as neither appears on screen.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Called before the server is fetched, at the start of every test.
        AppRunner.closeLaunched();
        server = AppRunner.server();
    }

    @Test
    public void loginScreenRefusesWrongPasswordThenStoresTheUser() {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "wrong-pass");
        click(login, R.id.btn_login);
        awaitToast("密码错误");
        // A refused sign-in must store nothing, so the token stays at its empty value.
        assertEquals("", SPUtils.getInstance().getString("token"));

        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        // Finishing the login screen is taken as success; only then are the stored user fields
        // compared.
        AppRunner.runUntil("the sign-in", WAIT, login::isFinishing);
        assertSignedIn("token-1001", 1001, "小明", "13800000001");
    }

    @Test
    public void loginChecksFieldsAndNumberBeforeThePassword() {
        Activity login = open(LoginActivity.class);
        // These two checks run without a wait, so the screen must reject empty fields locally,
        // phone first, before any request.
        click(login, R.id.btn_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13700000000");
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        // The unknown number is only refused once the server answers, hence the wait.
        awaitToast("该手机号未注册");
        assertFalse(login.isFinishing());
    }

    @Test
    public void forumPublishAsksForLoginDialogThenOpensOnceSignedIn() {
        Activity forum = open(ForumHomeActivity.class);
        click(forum, R.id.title_right_send);
        // The dialog is reached only through the intent the forum screen started, which is then
        // launched to get a live activity.
        Activity dialog = AppRunner.launch(AppRunner.nextStarted(forum, 5_000));
        assertEquals(LoginDialogActivity.class, dialog.getClass());
        type(dialog, R.id.et_phone, "13800000002");
        type(dialog, R.id.et_password, "abc12345");
        click(dialog, R.id.btn_login);
        AppRunner.runUntil("the sign-in", WAIT, dialog::isFinishing);
        assertSignedIn("token-1002", 1002, "阿华", "13800000002");

        // Once signed in, the same tap must skip the dialog and start the publish screen directly.
        click(forum, R.id.title_right_send);
        assertEquals(ForumPublishActivity.class.getName(), AppRunner.nextStarted(forum, 5_000).getComponent().getClassName());
    }

    @Test
    public void loginV2TogglesPasswordAndSignsIn() {
        Activity login = open(LoginV2Activity.class);
        EditText password = login.findViewById(R.id.etPassword);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The toggle swaps the password's masking off and relabels itself, which is checked on the
        // shown texts.
        clickText(login, "显示");
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(AppRunner.shownTexts(login.getWindow().getDecorView()).contains("隐藏"));

        type(login, R.id.etPhone, "13800000001");
        // Set on the held field directly; same effect as type.
        password.setText("abc1234");
        clickText(login, "登录");
        awaitToast("密码错误");
        password.setText("abc12345");
        clickText(login, "登录");
        AppRunner.runUntil("the sign-in", WAIT, login::isFinishing);
        assertSignedIn("token-1001", 1001, "小明", "13800000001");
    }

    @Test
    public void registerInThreeStepsLandsSignedInOnMain() throws Exception {
        Activity login = open(LoginV2Activity.class);
        clickText(login, "注册账号");
        Activity phone = AppRunner.launch(AppRunner.nextStarted(login, 5_000));
        assertEquals(RegisterV2Activity.class, phone.getClass());

        type(phone, R.id.etPhone, "13800000001");
        clickText(phone, "获取验证码");
        awaitToast("该手机号已注册");
        type(phone, R.id.etPhone, "13911112222");
        clickText(phone, "获取验证码");
        awaitToast("验证码已发送");
        String code = sentCode("13911112222");
        // Always types a code that differs from the sent one: a sent "000000" gets "111111",
        // anything else gets "000000".
        type(phone, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        clickText(phone, "下一步");
        awaitToast("验证码错误");
        type(phone, R.id.etCode, code);
        clickText(phone, "下一步");
        // The password step receives the number and verified code as extras; both must match what
        // was entered.
        Intent toPassword = AppRunner.nextStarted(phone, WAIT);
        assertEquals("13911112222", toPassword.getStringExtra("mobile"));
        assertEquals(code, toPassword.getStringExtra("mobileCode"));

        Activity password = AppRunner.launch(toPassword);
        type(password, R.id.etPassword, "secret66");
        type(password, R.id.etPasswordAgain, "secret67");
        clickText(password, "下一步");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(password, R.id.etPassword, "short");
        type(password, R.id.etPasswordAgain, "short");
        clickText(password, "下一步");
        assertEquals("请输入6位以上密码", ShadowToast.getTextOfLatestToast());
        // Neither local refusal may start the next step.
        assertNull(shadowOf(password).getNextStartedActivity());
        type(password, R.id.etPassword, "secret66");
        type(password, R.id.etPasswordAgain, "secret66");
        clickText(password, "下一步");
        Intent toMessage = AppRunner.nextStarted(password, 5_000);
        assertEquals(RegisterSetMessageActivity.class.getName(), toMessage.getComponent().getClassName());

        Activity message = AppRunner.launch(toMessage);
        type(message, R.id.etNickname, "新朋友");
        clickText(message, "完成");
        // The captcha appears only after tapping finish, and the main screen starts only after it
        // passes.
        passCaptcha(message.findViewById(R.id.mWebView));
        Intent main = AppRunner.nextStarted(message, WAIT);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        JsonObject user = userByMobile("13911112222");
        // The store keeps the password as sent, so this proves the first-step value, not the
        // refused ones, reached the server.
        assertEquals("secret66", user.get("password").getAsString());
        assertSignedIn(user.get("token").getAsString(), user.get("userId").getAsInt(), "新朋友", "13911112222");
        // Finishing the whole chain, login included, leaves only the main screen.
        assertTrue(login.isFinishing() && phone.isFinishing() && password.isFinishing() && message.isFinishing());
    }

    @Test
    public void accountRegisterFromLoginSignsInAndClosesLogin() throws Exception {
        Activity login = open(LoginActivity.class);
        click(login, R.id.tv_register);
        Activity regist = AppRunner.launch(AppRunner.nextStarted(login, 5_000));
        assertEquals(AccountRegistActivity.class, regist.getClass());

        type(regist, R.id.et_phone, "13922223333");
        click(regist, R.id.tv_get_code);
        awaitToast("验证码已发送");
        // Whatever code the server kept for the number is the right one.
        type(regist, R.id.et_code, sentCode("13922223333"));
        type(regist, R.id.et_password, "pass123456");
        click(regist, R.id.btn_regist);
        passCaptcha(regist.findViewById(R.id.mWebView));
        AppRunner.runUntil("the registration", WAIT, regist::isFinishing);
        JsonObject user = userByMobile("13922223333");
        // No nickname was typed, so the expected name is the generated one ending in the number's
        // last four digits.
        assertSignedIn(user.get("token").getAsString(), user.get("userId").getAsInt(), "用户3333", "13922223333");
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgotPasswordSetsANewOneAfterCaptchaAndCode() throws Exception {
        Activity login = open(LoginActivity.class);
        click(login, R.id.tv_forget);
        Activity forget = AppRunner.launch(AppRunner.nextStarted(login, 5_000));
        assertEquals(ForgetActivity.class, forget.getClass());

        type(forget, R.id.et_phome, "13700000000");
        click(forget, R.id.regist_getCode);
        // Here the captcha comes before the server checks the number, so it must be passed even
        // for the unregistered one.
        passCaptcha(forget.findViewById(R.id.mWebView));
        awaitToast("该手机号未注册");
        type(forget, R.id.et_phome, "13800000002");
        click(forget, R.id.regist_getCode);
        passCaptcha(forget.findViewById(R.id.mWebView));
        awaitToast("验证码已发送");

        type(forget, R.id.regist_ed_code, sentCode("13800000002"));
        type(forget, R.id.et_pass, "newpass88");
        type(forget, R.id.et_next_pass, "newpass89");
        click(forget, R.id.login);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_next_pass, "newpass88");
        click(forget, R.id.login);
        AppRunner.runUntil("the reset", WAIT, forget::isFinishing);
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass88", userByMobile("13800000002").get("password").getAsString());
        // A used code must be removed from the store so it cannot reset the password twice.
        assertFalse(server.store.data.getAsJsonObject("mobileCodes").has("13800000002"));
    }

    private Activity open(Class<? extends Activity> type) {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The code the stub server "sent" by SMS: the one it keeps for the number. */
    private String sentCode(String mobile) {
        JsonElement code = server.store.data.getAsJsonObject("mobileCodes").get(mobile);
        // Fails with the number in the message instead of a NullPointerException on the next line.
        assertTrue("no code for " + mobile, code != null);
        return code.getAsString();
    }

    private JsonObject userByMobile(String mobile) {
        // Linear scan of the stored users; the first with a matching mobile wins.
        for (JsonElement user : server.store.data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return user.getAsJsonObject();
            }
        }
        // Thrown as an assertion so a missing user reads as a test failure.
        throw new AssertionError("no user " + mobile);
    }

    /**
     * The captcha page is shown; its button would call jsBridge.getData with a passed result, as
     * done here through the interface the screen gave the WebView.
     */
    static void passCaptcha(WebView webView) throws Exception {
        // Lets the screen finish showing and loading the WebView before its state is checked.
        idle();
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(CAPTCHA_PAGE, shadowOf(webView).getLastLoadedUrl());
        Object bridge = shadowOf(webView).getJavascriptInterface("jsBridge");
        // The interface object's class is not known at compile time, so the method is found and
        // called by reflection.
        Method getData = bridge.getClass().getMethod("getData", String.class);
        // getMethod returns only public methods; setAccessible still lets invoke work if the
        // declaring class is not public.
        getData.setAccessible(true);
        // A ret of 0 with a randstr and ticket, the shape of a passed result.
        getData.invoke(bridge, "{\"ret\":0,\"randstr\":\"r1\",\"ticket\":\"t1\"}");
        idle();
        // The screen must hide the captcha once it has taken the result.
        assertEquals(View.GONE, webView.getVisibility());
    }

    /**
     * Signed-in state is judged only from these four preference keys.
     */
    static void assertSignedIn(String token, int userId, String name, String phone) {
        SPUtils prefs = SPUtils.getInstance();
        assertEquals(token, prefs.getString("token"));
        assertEquals(userId, prefs.getInt("user_id"));
        assertEquals(name, prefs.getString("user_name"));
        assertEquals(phone, prefs.getString("phone"));
    }

    /**
     * Throws ClassCastException if the id is not an EditText; setText replaces any earlier text,
     * so a second call overwrites.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the shown view with exactly this text. */
    static void clickText(Activity activity, String text) {
        AppRunner.shownText(activity.getWindow().getDecorView(), text).performClick();
        // Runs the work the click queued so callers can assert right after.
        idle();
    }
}
