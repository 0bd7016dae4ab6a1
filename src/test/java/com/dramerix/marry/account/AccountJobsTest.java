/*
 * Drives the account screens end to end against the stub server. setUp creates one user and logs
 * in as them, and each test reaches the account screen through MainActivity's 我的 tab. Activities
 * that a screen starts are launched by hand from the recorded intents, and activity results are
 * passed back the same way. Tests check screen text, toasts and the stub server's stored data, and
 * edit the server's User object to change what later replies carry. Waits idle the main looper
 * because server replies are delivered there.
 */
package com.dramerix.marry.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.Ui;
import com.dramerix.marry.ui.activity.MainActivity;
import com.dramerix.marry.ui.activity.loginmodular.ProtrolActivity;
import com.dramerix.marry.ui.activity.my.MyAccountActivity;
import com.dramerix.marry.ui.activity.webbing.NewBankActivity;
import com.dramerix.marry.ui.activity.webbing.NewlyAddActivity;
import com.dramerix.marry.ui.activity.webbing.PutForwardActivity;
import com.dramerix.marry.ui.fragment.CommissionAccountFragment;
import com.dramerix.marry.ui.fragment.CommissionFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import stubserver.State;
import stubserver.StubServer;

/** Jobs A1-A6: the account screen reached from 我的's account row, withdrawals and bank cards. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Used to log in and expected again as the prefilled phone and the card's phone.
     */
    static final String PHONE = "13800000009";
    StubServer s;
    String uid;
    /**
     * Live server-side record: changing its fields, such as is_real_name or money, changes what
     * the next request returns.
     */
    State.User u;

    @Before
    public void setUp() throws Exception {
        s = StubServer.start();
        s.reset();
        uid = s.createUser(PHONE, "secret1", "小李", 2, "FW100001");
        u = s.user(uid);
        u.real_name = "李四";
        // Money is in cents: 12345 shows as 123.45, and disableMoney is subtracted to give the
        // withdrawable amount.
        u.money = 12345;
        u.disableMoney = 2000;
        // Points are kept as a string; later awards of 20 and 5 raise it to 113.
        u.score = "88";
        Ui.loginAs(PHONE, "secret1");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next activity the screen starts, of the given class (others started meanwhile are skipped). */
    static Intent started(Activity a, Class<?> cls) throws Exception {
        Intent i;
        do {
            // Each call takes one started intent. Intents for other classes are dropped, and
            // waitUntil fails after 30 s if no match appears.
            i = Ui.waitForStarted(a);
        } while (!cls.getName().equals(i.getComponent().getClassName()));
        return i;
    }

    /** MainActivity, tab 我的, row 个人账户: the account screen once its balance has arrived. */
    ActivityController<MyAccountActivity> account() throws Exception {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(m, R.id.tab_my);
        Ui.click(m, R.id.rela_account);
        ActivityController<MyAccountActivity> c =
                Robolectric.buildActivity(MyAccountActivity.class, started(m, MyAccountActivity.class)).setup();
        // Waits until the balance differs from 0.00, the value shown before the reply arrives.
        Ui.waitUntil(() -> !text(c.get(), R.id.text_account_money).equals("0.00"));
        return c;
    }

    /** The texts of a history tab once they hold the expected text. */
    static String history(MyAccountActivity a, Class<?> tab, String expected) throws Exception {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                // The history list loads asynchronously, so the tab's text is awaited before it is
                // read.
                Ui.waitUntil(() -> Ui.texts(f.getView()).contains(expected));
                return Ui.texts(f.getView());
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /** 提现 on the account screen (real-name verified): the withdrawal screen. */
    PutForwardActivity withdrawal(MyAccountActivity a) throws Exception {
        // toolbar_subtitle is the 提现 action; its text is checked in the first test.
        Ui.click(a, R.id.toolbar_subtitle);
        return Ui.launch(started(a, PutForwardActivity.class));
    }

    /** The card list the withdrawal screen opens (request 1), once its rows are shown. */
    static NewBankActivity cards(PutForwardActivity pf, int rows) throws Exception {
        Ui.click(pf, R.id.linea_bank);
        NewBankActivity b = Ui.launch(started(pf, NewBankActivity.class));
        RecyclerView list = b.findViewById(R.id.recyclerview_abve_friend);
        // Waits for both the adapter count and the laid-out children, because callers click rows
        // through getChildAt.
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return b;
    }

    @Test
    public void balanceAndPointsShowOnTheirTabs() throws Exception {
        MyAccountActivity a = account().get();
        // 12345 cents shows as 123.45 on the balance tab.
        assertEquals("123.45 RMB 账户余额 提现", text(a, R.id.text_account_money) + " " + text(a, R.id.company) + " "
                + text(a, R.id.text_account_ye) + " " + text(a, R.id.toolbar_subtitle));
        Ui.click(a, R.id.btn_second);
        assertEquals("88 个 账户积分", text(a, R.id.text_account_money) + " " + text(a, R.id.company) + " "
                + text(a, R.id.text_account_ye));
        // The rules icon appears on the points tab; pointsRulesOpenTheBundledPage taps it.
        assertEquals(View.VISIBLE, a.findViewById(R.id.toolbar_Image).getVisibility());
        Ui.click(a, R.id.btn_first);
        assertEquals("123.45", text(a, R.id.text_account_money));
    }

    @Test
    public void historyTabsListCommissionAndPoints() throws Exception {
        s.awardPoints(uid, 20, "签到");
        s.awardPoints(uid, 5, "发布动态");
        MyAccountActivity a = account().get();
        assertEquals("暂无记录\n", history(a, CommissionFragment.class, "暂无记录"));
        Ui.click(a, R.id.btn_second);
        // 88 plus the 20 and 5 awarded in this test gives 113.
        assertEquals("113", text(a, R.id.text_account_money));
        String points = history(a, CommissionAccountFragment.class, "签到");
        // Newest entry first under a year-month header: 发布动态 +5 comes before 签到 +20, and each .*
        // line is an entry's time.
        assertTrue(points, points.matches("(?s)\\d{4}年\\d\\d月\n发布动态\n.*\n\\+5\n签到\n.*\n\\+20\n"));
    }

    @Test
    public void pointsRulesOpenTheBundledPage() throws Exception {
        MyAccountActivity a = account().get();
        Ui.click(a, R.id.btn_second);
        Ui.click(a, R.id.toolbar_Image);
        Intent i = started(a, ProtrolActivity.class);
        // The type extra 2 selects the points-rules page.
        assertEquals("2", i.getStringExtra("type"));
        ProtrolActivity p = Ui.launch(i);
        assertEquals("积分规则", text(p, R.id.toolbar_title));
        // The cast means the layout's webview must be a platform WebView for the shadow to report
        // the loaded URL.
        assertEquals("file:///android_asset/scoud.html", shadowOf((android.webkit.WebView) p.findViewById(R.id.webview))
                .getLastLoadedUrl());
    }

    @Test
    public void withdrawalNeedsRealNameThenMovesMoneyAndWritesHistory() throws Exception {
        s.addBankCard(uid, "中国银行", "6217000011112222");
        ActivityController<MyAccountActivity> c = account();
        MyAccountActivity a = c.get();
        Ui.click(a, R.id.toolbar_subtitle);
        assertEquals("未实名认证", ShadowToast.getTextOfLatestToast());
        // Without real-name verification only a toast appears and no screen is started.
        assertNull(shadowOf(a).getNextStartedActivity());

        u.is_real_name = 1;
        u.money = 22345;
        // Pausing and resuming makes the screen fetch the balance again, and the wait confirms the
        // new 223.45.
        c.pause().resume();
        Ui.waitUntil(() -> text(a, R.id.text_account_money).equals("223.45"));
        PutForwardActivity pf = withdrawal(a);
        // 22345 minus the 2000 disabled gives 20345 cents, shown as 203.45.
        assertEquals("可提现金额：￥203.45", text(pf, R.id.text_money));
        Ui.type(pf, R.id.username_ed, "300");
        Ui.click(pf, R.id.real_confirm);
        // An amount without a chosen card is rejected before the bank list opens.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        NewBankActivity b = cards(pf, 1);
        ((RecyclerView) b.findViewById(R.id.recyclerview_abve_friend)).getChildAt(0).findViewById(R.id.linea_bank)
                .performClick();
        // Robolectric does not deliver activity results, so the card screen's result is handed
        // back to the withdrawal screen by hand.
        shadowOf(pf).receiveResult(shadowOf(pf).getNextStartedActivityForResult().intent, shadowOf(b).getResultCode(),
                shadowOf(b).getResultIntent());
        assertEquals("中国银行", text(pf, R.id.username_bank));
        Ui.click(pf, R.id.real_confirm);
        // 300 exceeds the 203.45 available; this check is awaited, unlike the format checks below,
        // which are asserted immediately.
        Ui.waitUntil(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // A lone dot and an amount with three decimals are both rejected.
        for (String bad : new String[]{".", "12.345"}) {
            Ui.type(pf, R.id.username_ed, bad);
            Ui.click(pf, R.id.real_confirm);
            assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        }
        Ui.type(pf, R.id.username_ed, "12.34");
        Ui.click(pf, R.id.real_confirm);
        Ui.waitUntil(pf::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The 12.34 withdrawal adds 1234 to the disabled 2000, giving 3234, while money stays
        // 22345.
        assertEquals(3234, u.disableMoney);
        assertEquals(22345, u.money);
        Map<String, Object> row = s.ledger(uid).get(0);
        assertEquals("1234 1 提现 0", row.get("num") + " " + row.get("operation") + " " + row.get("remark1") + " "
                + row.get("type"));

        MyAccountActivity again = account().get();
        // 22345 minus 3234 gives 19111 cents, shown as 191.11.
        assertEquals("可提现金额：￥191.11", text(withdrawal(again), R.id.text_money));
        String money = history(again, CommissionFragment.class, "-12.34");
        assertTrue(money, money.matches("(?s).*\n提现\n提现至中国银行\\(尾号2222\\)\n.*\n-12.34\n"));
    }

    @Test
    public void cardIsChosenAndDeletedFromTheSwipeList() throws Exception {
        s.addBankCard(uid, "中国银行", "6217000011112222");
        s.addBankCard(uid, "南京银行", "6222000033334444");
        u.is_real_name = 1;
        NewBankActivity b = cards(withdrawal(account().get()), 2);
        RecyclerView list = b.findViewById(R.id.recyclerview_abve_friend);
        // The card added last is listed first, and each row's texts end with its 删除 menu item.
        assertTrue(Ui.texts(list), Ui.texts(list).startsWith("南京银行\n南京银行营业部\n6222000033334444\n删除\n中国银行\n"));

        SwipeMenuLayout row = (SwipeMenuLayout) list.getChildAt(0);
        row.smoothOpenRightMenu(0);
        Ui.waitUntil(() -> {
            // The open animation only moves when computeScroll runs, so each turn calls it and
            // advances the clock 20 ms until the menu is fully open.
            row.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return row.isRightCompleteOpen();
        });
        // The row's first menu item is 删除, as the texts above show.
        menuItem(row).performClick();
        // The confirmation popup uses the intent_content and intent_confirm ids.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("是否确认删除银行卡", ((TextView) confirm.getContentView().findViewById(R.id.intent_content)).getText());
        confirm.getContentView().findViewById(R.id.intent_confirm).performClick();
        // Waits for both the toast and the shorter list, since either can come first.
        Ui.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 1);
        assertEquals("中国银行", s.bankCards(uid).get(0).get("bank_name"));
        assertEquals(1, s.bankCards(uid).size());

        Ui.waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.linea_bank).performClick();
        assertTrue(b.isFinishing());
        // Tapping a card returns result code 1 with the card under bankMessage and closes the
        // list.
        assertEquals(1, shadowOf(b).getResultCode());
        assertEquals("6217000011112222", ((com.dramerix.marry.bean.MyBankBean.ResultInfoBean) shadowOf(b).getResultIntent()
                .getSerializableExtra("bankMessage")).getBank_no());
    }

    @Test
    public void cardIsAddedWithAnSmsCode() throws Exception {
        u.is_real_name = 1;
        NewBankActivity b = cards(withdrawal(account().get()), 0);
        Ui.click(b, R.id.real_confirm);
        // The add-card screen is started for a result, so its intent is read from the for-result
        // queue.
        Intent toAdd = shadowOf(b).getNextStartedActivityForResult().intent;
        NewlyAddActivity n = Ui.launch(toAdd);
        // The name and phone come prefilled from the account.
        assertEquals("李四 " + PHONE, text(n, R.id.bank_user_name) + " " + text(n, R.id.username_ed));
        Ui.type(n, R.id.bank_user_idcard, "320102199001011234");
        Ui.click(n, R.id.text_verificationcode);
        // The stub server records the SMS code it sends, and the test types that code in.
        Ui.waitUntil(() -> s.lastSmsCode(PHONE) != null);
        Ui.type(n, R.id.edit_code, s.lastSmsCode(PHONE));
        Ui.click(n, R.id.edit_bank);
        ((NumberPicker) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.pickerview_wheels)).getChildAt(0))
                .setValue(9);
        ShadowDialog.getLatestDialog().findViewById(R.id.pickerview_submit).performClick();
        Ui.type(n, R.id.edit_bankname, "新街口支行");
        Ui.click(n, R.id.toolbar_subtitle);
        assertEquals("请填写银行卡号", ShadowToast.getTextOfLatestToast());
        // Submitting without a card number sends nothing, so the server still holds no cards.
        assertTrue(s.bankCards(uid).isEmpty());
        Ui.type(n, R.id.bank_no, "6222000055556666");
        Ui.click(n, R.id.toolbar_subtitle);
        Ui.waitUntil(n::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> card = s.bankCards(uid).get(0);
        assertEquals("南京银行 新街口支行 6222000055556666 李四 320102199001011234 " + PHONE, card.get("bank_name") + " "
                + card.get("bank_name_sub") + " " + card.get("bank_no") + " " + card.get("bank_user_name") + " "
                + card.get("bank_user_idcard") + " " + card.get("bank_user_phone"));
        // Passing the add screen's result back makes the list load the new card.
        shadowOf(b).receiveResult(toAdd, shadowOf(n).getResultCode(), null);
        RecyclerView list = b.findViewById(R.id.recyclerview_abve_friend);
        Ui.waitUntil(() -> list.getChildCount() == 1);
        assertTrue(Ui.texts(list).startsWith("南京银行\n新街口支行\n6222000055556666"));
    }

    /** The first item of the row's (right) swipe menu. */
    static View menuItem(View v) {
        // Depth-first search: returns the first child of the first SwipeMenuView that has any
        // children, or null if none is found.
        if (v instanceof SwipeMenuView && ((ViewGroup) v).getChildCount() > 0) {
            return ((ViewGroup) v).getChildAt(0);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = menuItem(((ViewGroup) v).getChildAt(i));
            if (f != null) {
                return f;
            }
        }
        return null;
    }
}
