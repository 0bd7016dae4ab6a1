/*
 * Drives the app under Robolectric against a local stub server to check the chat-related paths:
 * the conversation tab of the message screen, a one-to-one chat opened from another user's
 * homepage, the push alias across login and logout, where push broadcasts lead, and sharing a
 * homepage. setUp resets the server, creates two users and clears both the push alias and the
 * captured log, so no test sees another's accounts, alias or log lines. Navigation is chained by
 * hand: a test clicks a view, picks the resulting intent out of the started ones with started, and
 * launches it itself, because Robolectric only records started activities and does not run them.
 */
package com.dramerix.marry.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.Ui;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.ui.activity.MainActivity;
import com.dramerix.marry.ui.activity.loginmodular.LoginActivity;
import com.dramerix.marry.ui.activity.movie.MovieDetailsActivity;
import com.dramerix.marry.ui.activity.my.MyPersonMessageActivity;
import com.dramerix.marry.ui.activity.my.MySystemMessageActivity;
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.ui.fragment.ChatFragment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/** Jobs C2-C6: the conversation tab, a chat from a homepage, the push alias, push notifications, sharing. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    static final String PHONE = "13800000019";
    StubServer s;
    /**
     * Server id of the user who logs in; the alias test expects the push alias to equal it.
     */
    String uid;
    /**
     * Id of the second user, whose homepage is opened and who must end up as the chat partner.
     */
    String other;

    @Before
    public void setUp() throws Exception {
        s = StubServer.start();
        // Reset right after start so users made by an earlier test cannot leak into this one.
        s.reset();
        uid = s.createUser(PHONE, "secret1", "小周", 2, "FW100001");
        other = s.createUser("13800000029", "secret2", "花艺工作室", 2, "FW100002");
        // Drops any alias a previous login set, so the alias assertions see only what this test's
        // login does.
        JPushInterface.deleteAlias(null, 1);
        // Empties the captured log so the share test counts only listener lines written during
        // itself.
        ShadowLog.clear();
    }

    /** The next activity the screen starts, of the given class (others started meanwhile are skipped). */
    static Intent started(Activity a, Class<?> cls) throws Exception {
        Intent i;
        // Skips intents for other classes and loops until one names cls; the loop has no bound of
        // its own, so only the wait inside Ui.waitForStarted can end it.
        do {
            i = Ui.waitForStarted(a);
        } while (!cls.getName().equals(i.getComponent().getClassName()));
        return i;
    }

    /** MainActivity (as the login starts it, or bare) on the tab 我的. */
    static MainActivity my(Intent main) throws Exception {
        // setup runs create, start and resume; a null intent gives a bare launch, while the intent
        // taken from the login screen keeps whatever login put on it.
        MainActivity m = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Ui.click(m, R.id.tab_my);
        return m;
    }

    MypersonPageNewActivity otherHomepage() throws Exception {
        Ui.loginAs(PHONE, "secret1");
        return Ui.launch(new Intent(RuntimeEnvironment.getApplication(), MypersonPageNewActivity.class)
                .putExtra("user_id", other).putExtra("head_url", ""));
    }

    @Test
    public void conversationTabShowsFirstWithItsEmptyState() throws Exception {
        Ui.loginAs(PHONE, "secret1");
        MainActivity m = my(null);
        Ui.click(m, R.id.liea_personmessage);
        // The click only records the start, so the test pulls that intent out and launches the
        // message screen itself.
        MyPersonMessageActivity a = Ui.launch(started(m, MyPersonMessageActivity.class));
        // Page 0 of the pager must be current, so the private-message tab comes first.
        assertEquals(0, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("私信", ((TextView) a.findViewById(R.id.btn_squre)).getText().toString());
        // Fragment 0 is taken as the pager's first page; the instanceof check below guards that
        // assumption.
        Fragment chat = a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(chat instanceof ChatFragment);
        View empty = chat.getView().findViewById(R.id.chat_empty);
        // On a freshly reset server the user has no conversations, so the empty view must show
        // with its placeholder.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无会话", ((TextView) empty).getText().toString());
    }

    @Test
    public void merchantHomepageOpensTheChatWithThatMerchant() throws Exception {
        MypersonPageNewActivity page = otherHomepage();
        // isShown requires the view and every ancestor to be visible, so the chat button must
        // really be reachable on another user's homepage.
        assertTrue(page.findViewById(R.id.layout_commnet).isShown());
        Ui.click(page, R.id.layout_commnet);
        Intent i = started(page, P2PMessageActivity.class);
        // The account extra picks the chat partner, so it must be the other user's id.
        assertEquals(other, i.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        P2PMessageActivity chat = Ui.launch(i);
        assertTrue(Ui.texts(chat.getWindow().getDecorView()).contains("与 " + other + " 聊天"));
    }

    @Test
    public void pushAliasIsSetAtLoginAndDroppedAtLogout() throws Exception {
        // Logs in through the real form rather than Ui.loginAs, so the alias is set by the login
        // flow itself.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.type(login, R.id.username_ed, PHONE);
        Ui.type(login, R.id.password_ed, "secret1");
        Ui.click(login, R.id.btn_login);
        Intent main = started(login, MainActivity.class);
        // Checked as soon as login starts MainActivity: the alias must already equal the user's
        // id.
        assertEquals(uid, JPushInterface.getAlias());
        MainActivity m = my(main);
        Ui.click(m, R.id.rela_exit);
        // Exit does not log out at once; it shows a confirm popup, which is the application's
        // latest popup window.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("是否确定退出登录？", ((TextView) confirm.getContentView().findViewById(R.id.intent_content)).getText());
        confirm.getContentView().findViewById(R.id.intent_confirm).performClick();
        // Runs the work the confirm click posted before the alias and cached uid are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(JPushInterface.getAlias());
        assertEquals("", ResultInfoBean.getInstance().getCacheUid());
    }

    @Test
    public void eachPushBroadcastOpensTheScreenTheReceiverNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each row is action suffix, type field, expected target class; e.g. OPENED with clock
        // must open MovieDetailsActivity, while RECEIVED with the same type is expected to open
        // MainActivity.
        String[][] cases = {
                {"NOTIFICATION_OPENED", "clock", MovieDetailsActivity.class.getName()},
                {"NOTIFICATION_OPENED", "confirm", MySystemMessageActivity.class.getName()},
                {"NOTIFICATION_OPENED", "team", MainActivity.class.getName()},
                {"NOTIFICATION_RECEIVED", "clock", MainActivity.class.getName()}};
        for (String[] c : cases) {
            // The same alert text and target id 42 go out every time; only the action and the JSON
            // type field vary.
            app.sendBroadcast(new Intent("cn.jpush.android.intent." + c[0])
                    .putExtra("cn.jpush.android.ALERT", "明天 10:00 有档期")
                    .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + c[1] + "\",\"message_target_id\":\"42\"}"));
            // Lets the receiver handle the broadcast before its started activity is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent i = shadowOf(app).getNextStartedActivity();
            assertEquals(c[0] + " " + c[1], c[2], i.getComponent().getClassName());
            // The receiver starts activities from a non-activity context, which Android only
            // allows with FLAG_ACTIVITY_NEW_TASK.
            assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            // The extra checked depends on the case: the movie screen gets 42 as schedule_id, team
            // carries the alert text as switch, and the rest pass the type back.
            if (c[2].equals(MovieDetailsActivity.class.getName())) {
                assertEquals("42", i.getStringExtra("schedule_id"));
            } else if (c[1].equals("team")) {
                assertEquals("明天 10:00 有档期", i.getStringExtra("switch"));
            } else {
                assertEquals(c[1], i.getStringExtra("type"));
            }
        }
        // Four broadcasts must give exactly four starts, so nothing else may be queued after the
        // loop.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void shareReachesTheChooserWithThePageUrlAndTheListenerHearsTheResult() throws Exception {
        MypersonPageNewActivity page = otherHomepage();
        assertTrue(page.findViewById(R.id.toolbar_Image).isShown());
        Ui.click(page, R.id.toolbar_Image);
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.linea_wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the option must close the share popup.
        assertTrue(!share.isShowing());
        Intent chooser = Ui.waitForStarted(page);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("你的好友向你推荐了【易婚礼APP】", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must end with the homepage's link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://url.cn/5fsj2SM"));
        StringBuilder heard = new StringBuilder();
        // Joining the messages under one tag in order checks that both listener callbacks fire,
        // start before result, and that nothing else is logged under that tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("======")) {
            heard.append(item.msg).append(' ');
        }
        assertEquals("onStart onResult ", heard.toString());
    }
}
