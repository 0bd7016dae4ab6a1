/*
 * Drives the login-module screens under Robolectric against a stub HTTP server, then checks what
 * each flow leaves behind: the cached uid and token, the push alias, IM credentials, the server's
 * user record, and the toasts or dialogs shown. Before each test, setUp starts and resets the
 * server and creates one account for PHONE. The helpers main, loggedInAs, smsCode and pick are the
 * steps the tests combine. Every code-based flow depends on smsCode waiting until the server has
 * recorded a code before it reads that code back.
 */
package com.dramerix.marry.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.Ui;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.chat.helper.Preferences;
import com.dramerix.marry.ui.activity.LodingActivity;
import com.dramerix.marry.ui.activity.MainActivity;
import com.dramerix.marry.ui.activity.loginmodular.ForgetActivity;
import com.dramerix.marry.ui.activity.loginmodular.LoginActivity;
import com.dramerix.marry.ui.activity.loginmodular.ProtrolActivity;
import com.dramerix.marry.ui.activity.loginmodular.RegisterActivity;
import com.dramerix.marry.utils.Md5Util;
import com.google.gson.Gson;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Phone number of the account that setUp creates; the password and SMS login tests sign in
     * with it.
     */
    static final String PHONE = "13800000001";
    StubServer s;
    /**
     * Server-side id of the PHONE account; loggedInAs compares the app's cache against it.
     */
    String uid;

    @Before
    public void setUp() {
        s = StubServer.start();
        s.reset();
        uid = s.createUser(PHONE, "secret1", "小王", 2, "FW100001");
        // Clears the push alias so that later getAlias assertions only see what this test's login
        // set.
        JPushInterface.deleteAlias(null, 1);
    }

    /**
     * Passes only if the next activity started from a is MainActivity; Ui.waitForStarted supplies
     * the started intent.
     */
    static void main(Activity a) throws Exception {
        assertEquals(MainActivity.class.getName(), Ui.waitForStarted(a).getComponent().getClassName());
    }

    /**
     * Checks both halves of a login: the cached uid must equal id, and the server must map the
     * cached token back to id. A stale or foreign token therefore fails even when the uid matches.
     */
    void loggedInAs(String id) {
        assertEquals(id, ResultInfoBean.getInstance().getCacheUid());
        assertEquals(id, s.tokenUser(ResultInfoBean.getInstance().getCacheToken()));
    }

    /**
     * Types the phone, taps send-code, then waits for two things: the server has recorded a code
     * for this phone, and the button is no longer clickable. Only then is the code typed in. The
     * request is asynchronous, so reading lastSmsCode any earlier could return null.
     */
    void smsCode(Activity a, String phone) throws Exception {
        Ui.type(a, R.id.username_ed, phone);
        Ui.click(a, R.id.text_verificationcode);
        Ui.waitUntil(() -> s.lastSmsCode(phone) != null && !a.findViewById(R.id.text_verificationcode).isClickable());
        Ui.type(a, R.id.edit_code, s.lastSmsCode(phone));
    }

    /**
     * Waits for a showing dialog, clicks the given position of its dialog_list, then idles the
     * main looper so the click handler has run before the caller reads the result.
     */
    static void pick(int item) throws Exception {
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedAccountRefreshesItsTokenAtLaunch() throws Exception {
        String old = s.token(uid);
        // Saves a cache that looks like a previous session's, using the server's current token and
        // openId, before the launch screen starts.
        ResultInfoBean.getInstance().setUserCache(new Gson().fromJson("{token:'" + old + "',userOpenId:'"
                + s.user(uid).openId + "',user:{user_id:'" + uid + "',mobile:'" + PHONE + "'}}", ResultInfoBean.class));
        LodingActivity a = Robolectric.buildActivity(LodingActivity.class).setup().get();
        // Advances the main looper's clock by 1100 ms, so delayed work the launch screen queued
        // within that span gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main(a);
        // A token different from the saved one proves the launch screen logged in again rather
        // than reusing the cache.
        assertNotEquals(old, ResultInfoBean.getInstance().getCacheToken());
        loggedInAs(uid);
        assertEquals(uid, JPushInterface.getAlias());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLoginSignsUpForImAndOpensMain() throws Exception {
        // Marks the user as not IM-registered, so the check further down shows that the login
        // performed the IM sign-up.
        s.user(uid).imRegistered = false;
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.type(a, R.id.username_ed, PHONE);
        Ui.type(a, R.id.password_ed, "secret1");
        Ui.click(a, R.id.btn_login);
        main(a);
        loggedInAs(uid);
        // After login the password cache must be empty.
        assertEquals("", ResultInfoBean.getInstance().getCachePassword());
        assertEquals(uid, JPushInterface.getAlias());
        assertTrue(s.user(uid).imRegistered);
        assertEquals(uid, Preferences.getUserAccount());
        assertEquals(s.user(uid).imToken, Preferences.getUserToken());
    }

    @Test
    public void smsCodeLoginOpensMain() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the form to SMS-code mode before a code is requested.
        Ui.click(a, R.id.rela_yzpassword);
        smsCode(a, PHONE);
        Ui.click(a, R.id.btn_login);
        main(a);
        loggedInAs(uid);
        assertEquals(uid, JPushInterface.getAlias());
        assertEquals(s.user(uid).imToken, Preferences.getUserToken());
    }

    @Test
    public void mistakesShowTheirMessages() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A seven-digit account fails the format check before any request is sent, so the toast
        // can be read right away without waiting.
        Ui.type(a, R.id.username_ed, "1380000");
        Ui.type(a, R.id.password_ed, "secret1");
        Ui.click(a, R.id.btn_login);
        assertEquals("账号格式不正确！", ShadowToast.getTextOfLatestToast());
        Ui.click(a, R.id.rela_yzpassword);
        smsCode(a, PHONE);
        // Types a code that always differs from the one sent: 111111 when the server sent 000000,
        // otherwise 000000.
        Ui.type(a, R.id.edit_code, s.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000");
        Ui.click(a, R.id.btn_login);
        Ui.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must start no activity and must leave the cached uid empty.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("", ResultInfoBean.getInstance().getCacheUid());
    }

    @Test
    public void registerCreatesTheMerchantAndOpensMain() throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        smsCode(a, "13700000002");
        Ui.type(a, R.id.edit_pwd, "abc123");
        Ui.type(a, R.id.password_ed, "abc123");
        // The text typed into this field is later found as the merchant's nick_name on the server.
        Ui.type(a, R.id.edit_confirmpswd, "新商家");
        Ui.click(a, R.id.edit_choose);
        pick(0);
        // Remembers the type dialog, so the wait below only passes once the classification dialog
        // has replaced it; otherwise pick(1) could click the old list.
        Dialog types = ShadowDialog.getLatestDialog();
        Ui.click(a, R.id.edit_classification);
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != types);
        pick(1);
        assertEquals("婚礼服务商 摄影跟拍", ((TextView) a.findViewById(R.id.edit_choose)).getText() + " "
                + ((TextView) a.findViewById(R.id.edit_classification)).getText());
        Ui.click(a, R.id.image_g);
        Ui.click(a, R.id.btn_login);
        // Waits for a dialog that has a dialog_content view, which separates the submit notice
        // from the list dialogs opened earlier.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) done.findViewById(R.id.dialog_content)).getText().toString().startsWith("您的资料已经提交"));
        done.findViewById(R.id.dialog_btn_left).performClick();
        main(a);
        // The new account's id is assigned by the server, so it is looked up by phone.
        String id = s.user("13700000002").user_id;
        loggedInAs(id);
        assertEquals("新商家", s.user(id).nick_name);
        assertEquals(2, s.user(id).seller_type);
        assertEquals("FW100002", s.user(id).one_dir_id);
        // The server stores the MD5 of the password, not the plain text.
        assertEquals(Md5Util.getStringMD5("abc123"), s.user(id).pwd);
        assertTrue(s.user(id).imRegistered);
    }

    @Test
    public void agreementAndRulesPagesAreBundled() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Ui.click(reg, R.id.text_view_regiser);
        Intent next = shadowOf(reg).getNextStartedActivity();
        // Each row holds the type extra, the asset file name and the expected title.
        for (String[] page : new String[][]{{"1", "register.html", "注册协议"}, {"2", "scoud.html", "积分规则"}}) {
            // Reuses the intent started by the register screen and only changes its type extra, so
            // both pages open the way the app opens them.
            ProtrolActivity p = Ui.launch(next.putExtra("type", page[0]));
            android.webkit.WebView web = p.findViewById(R.id.webview);
            assertEquals("file:///android_asset/" + page[1], shadowOf(web).getLastLoadedUrl());
            assertEquals(page[2], ((TextView) p.findViewById(R.id.toolbar_title)).getText().toString());
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(page[1])) {
                // The "\\A" delimiter makes Scanner return the whole asset as one token. The check
                // ties the file's h3 heading to the toolbar title.
                assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h3>" + page[2] + "</h3>"));
            }
        }
    }

    @Test
    public void forgottenPasswordIsResetAndThePhoneReturnsToLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.click(login, R.id.text_view_password);
        Intent toForget = shadowOf(login).getNextStartedActivity();
        ForgetActivity f = Ui.launch(toForget);
        smsCode(f, PHONE);
        Ui.type(f, R.id.edit_pwd, "newpass");
        Ui.type(f, R.id.password_ed, "newpass");
        Ui.click(f, R.id.image_g);
        Ui.click(f, R.id.confirm_modify);
        Ui.waitUntil(f::isFinishing);
        assertEquals(Md5Util.getStringMD5("newpass"), s.user(uid).pwd);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Hands ForgetActivity's result back to the login screen by hand. The login screen then
        // fills the username field with the phone from that result.
        shadowOf(login).receiveResult(toForget, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        assertEquals(PHONE, ((TextView) login.findViewById(R.id.username_ed)).getText().toString());
    }

    @Test
    public void kickedOutLoginShowsTheNotice() throws Exception {
        // The true flag makes the started login screen show the kicked-out notice checked below.
        LoginActivity.start(RuntimeEnvironment.getApplication(), true);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Ui.launch(i);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals("下线通知", shadowOf(d).getTitle().toString());
        assertEquals("你的帐号被移动端踢出下线，请注意帐号信息安全", shadowOf(d).getMessage().toString());
    }
}
