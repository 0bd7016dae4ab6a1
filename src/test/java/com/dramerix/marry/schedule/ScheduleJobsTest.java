/*
 * Exercises the schedule features under Robolectric against StubServer: login landing, the month
 * list, search, the schedule centre, adding, editing and deleting entries, reservations,
 * reminders, calling, and the free-date check on the personal page. setUp creates and logs in one
 * merchant, then stores one service product through op, so tests can choose a package. Entries are
 * seeded straight through op and entry, read back through the screens, and what the UI writes is
 * checked with stored or s.schedules. Every date comes from cal, relative to today on day 10 at
 * 09:30, so day, month and the picker wheels agree. Lists are laid out by hand and the main looper
 * is idled in 50 ms steps, because nothing is attached to a real window.
 */
package com.dramerix.marry.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.Ui;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.ui.activity.MainActivity;
import com.dramerix.marry.ui.activity.loginmodular.LoginActivity;
import com.dramerix.marry.ui.activity.movie.MovieAddactivity;
import com.dramerix.marry.ui.activity.movie.MovieDetailsActivity;
import com.dramerix.marry.ui.activity.movie.MovieQueryTActivity;
import com.dramerix.marry.ui.activity.movie.RemindActivity;
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.ui.fragment.DynamicAllHotelFragment;
import com.dramerix.marry.ui.fragment.MainFragment;
import com.dramerix.marry.ui.fragment.MyFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Base64;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {
    /**
     * Used both to create the account and to log back in after switching users.
     */
    static final String PHONE = "13800000004";
    StubServer s;
    /**
     * uid is the merchant's server id; product is the package id, read back from the server
     * because op returns only result_info.
     */
    String uid, product;

    @Before
    public void setUp() throws Exception {
        s = StubServer.start();
        s.reset();
        uid = s.createUser(PHONE, "secret1", "小李", 2, "FW100001");
        Ui.loginAs(PHONE, "secret1");
        // op sends the cached login token, so the product can only be inserted after Ui.loginAs.
        op("operation_type", "merchant_insert_serve_product", "product_name", "金色套餐", "product_price_now", "6600");
        product = (String) s.products(uid).get(0).get("product_id");
    }

    // ------------------------------------------------------------ helpers

    /** Sends one operation to the server as the logged-in merchant. */
    String op(String... kv) throws Exception {
        // kv must hold key/value pairs; an odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        FormBody.Builder b = new FormBody.Builder().add("token", ResultInfoBean.getInstance().getCacheToken());
        for (int i = 0; i < kv.length; i += 2) {
            b.add(kv[i], kv[i + 1]);
        }
        String reply = new OkHttpClient().newCall(new Request.Builder().url("http://api.wedding.example/index/transf.do")
                .post(b.build()).build()).execute().body().string();
        // Fails with the full reply as the message unless result_code is "0"; result_info is
        // returned as text, which for add_schedule is the new entry's id.
        assertEquals(reply, "0", new JSONObject(reply).getString("result_code"));
        return new JSONObject(reply).get("result_info").toString();
    }

    /** A booked entry (婚礼, collaborator 李四) on months from now, day 10; returns its id. */
    String entry(int months, String seg, String... more) throws Exception {
        // Defaults: a booked entry (schedule_type 1), not reserved (is_yuliu 0), no package, total
        // 8800 with 1000 paid.
        String[] base = {"operation_type", "add_schedule", "schedule_date", day(months), "schedule_segment", seg,
                "schedule_type", "1", "collaborator_name", "李四", "collaborator_phone", "13911112222",
                "contacts_json", "{\"contacts\":\"\"}", "address_map", "江苏省南京市", "address_detail", "金陵饭店",
                "product_id", "", "total_price", "8800", "pay_money", "1000", "pay_state", "0", "is_yuliu", "0"};
        // Overrides in more are appended after the defaults, so a key such as collaborator_name is
        // sent in addition to its default.
        String[] all = new String[base.length + more.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return op(all);
    }

    static Calendar cal(int months) {
        // Shifts by months from now, then fixes day 10 at 09:30; every month has a day 10, so the
        // set never rolls over. For example, months = -2 taken in March gives January 10 at 09:30.
        // Seconds and milliseconds keep their current values.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, months);
        c.set(Calendar.DAY_OF_MONTH, 10);
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 30);
        return c;
    }

    static String day(int months) {
        // Locale.US keeps the digits ASCII whatever the default locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal(months).getTime());
    }

    static String month(int months) {
        Calendar c = cal(months);
        // Calendar.MONTH is zero-based, hence the +1; the month is not zero-padded, so March gives
        // "3月", not "03月".
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月";
    }

    Map<String, Object> stored(String id) {
        for (Map<String, Object> e : s.schedules(uid)) {
            // String.valueOf compares ids that the server may hold as numbers with the string ids
            // op returns; null means the entry is gone.
            if (String.valueOf(e.get("id")).equals(id)) {
                return e;
            }
        }
        return null;
    }

    static void idle() {
        // Advances the looper clock by 50 ms, so delayed posts due within that window run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the replies to a screen's opening requests land. */
    static void settle() throws Exception {
        // Thirty rounds of 10 ms real sleep give OkHttp's background threads about 300 ms to
        // answer, and each idle then runs the callbacks they posted to the main looper.
        for (int i = 0; i < 30; i++) {
            idle();
            Thread.sleep(10);
        }
    }

    /** The visible texts once the window has been laid out. */
    static String screen(Activity a) {
        // Idles first, so pending layout and text updates are visible.
        idle();
        return Ui.texts(a.getWindow().getDecorView());
    }

    /** Sets the wheels of the showing date picker (year, month, day[, hour, minute]) and confirms. */
    static void pick(Calendar c) throws Exception {
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup wheels = d.findViewById(R.id.pickerview_wheels);
        // Wheel i takes v[i], with the month shifted to 1–12; a three-wheel date picker uses only
        // year, month and day.
        int[] v = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
        for (int i = 0; i < wheels.getChildCount(); i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(v[i]);
        }
        d.findViewById(R.id.pickerview_submit).performClick();
        idle();
    }

    /** A finger pulling the list down (dy > 0) or up. */
    static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        // Starts 20 px from the top when pulling down and 20 px from the bottom when pulling up,
        // keeping the finger inside the view; with dy = 600 from y = 20 the finger moves in ten 60
        // px steps, 10 ms apart, and lifts at y = 620 after 120 ms.
        float x = v.getWidth() / 2f, y = dy > 0 ? 20 : v.getHeight() - 20;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Guards against acting on a popup that was already dismissed.
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    /** Taps a row of the showing popup's list, then (if given) one of its buttons. */
    static void popupItem(int index, int button) {
        View content = popup();
        RecyclerView list = content.findViewById(R.id.recyclerview_movie);
        // The tap goes to the row's linea_meal child, which holds the click handler; button 0
        // means there is no confirm button.
        row(list, index).findViewById(R.id.linea_meal).performClick();
        if (button != 0) {
            content.findViewById(button).performClick();
        }
        idle();
    }

    /** A laid-out row of a list. */
    static View row(RecyclerView list, int index) {
        // AT_MOST 4000 lets the list take its content height, so every row within 4000 px gets a
        // holder; a row beyond that has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    static void sheet(int item) throws Exception {
        // Also waits for dialog_list, because the latest dialog may still be a date picker rather
        // than the action sheet.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list) != null);
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(item);
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen once it shows the text. */
    static String shows(Activity a, String text) throws Exception {
        Ui.waitUntil(() -> screen(a).contains(text));
        return screen(a);
    }

    MovieDetailsActivity details(String id, String owner) throws Exception {
        MovieDetailsActivity d = Ui.launch(new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("schedule_id", id).putExtra("user_id", owner));
        // Waits for both the entry type and the collaborator name, then settles so follow-up
        // requests from the screen have landed.
        Ui.waitUntil(() -> text(d, R.id.text_movie_types).length() > 0 && text(d, R.id.edit_gamename).length() > 0);
        settle();
        return d;
    }

    // ------------------------------------------------------------ main screen

    @Test
    public void passwordLoginLandsOnMainWithItsTabs() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.type(login, R.id.username_ed, PHONE);
        Ui.type(login, R.id.password_ed, "secret1");
        Ui.click(login, R.id.btn_login);
        // Login starts MainActivity; the test builds it from that intent plus a "switch" extra,
        // which must appear as a toast.
        Intent next = Ui.waitForStarted(login);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, next.putExtra("switch", "您有一条新通知")).setup();
        MainActivity m = c.get();
        String shown = screen(m);
        for (String tab : new String[]{"档期", "圈子", "推荐", "我的"}) {
            assertTrue(shown, shown.contains(tab));
        }
        assertTrue(m.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MainFragment);
        assertEquals("您有一条新通知", ShadowToast.getTextOfLatestToast());
        Ui.click(m, R.id.tab_circle);
        idle();
        Ui.click(m, R.id.tab_my);
        idle();
        assertTrue(m.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MyFragment);
        // Delivering a new intent with type "4" swaps in DynamicAllHotelFragment, passes "4" as
        // its fragid argument and selects the hotel tab.
        c.newIntent(new Intent(m, MainActivity.class).putExtra("type", "4"));
        idle();
        DynamicAllHotelFragment hotels = (DynamicAllHotelFragment) m.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals("4", hotels.getArguments().getString("fragid"));
        assertTrue(m.findViewById(R.id.tab_hotel).isSelected());
    }

    // ------------------------------------------------------------ S1-S3

    @Test
    public void s1MonthListPullsEarlierAndLaterMonths() throws Exception {
        // Seeds entries one and three months ahead and two months back; the first load shows only
        // the current and later months, with a per-month count and income.
        entry(1, "1");
        entry(3, "2");
        entry(-2, "3", "collaborator_name", "王五");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        String shown = shows(m, month(3));
        assertTrue(shown, shown.contains(month(1)) && shown.contains("李四"));
        assertFalse(shown, shown.contains(month(-2)));
        assertTrue(shown, shown.contains("共计1单") && shown.contains("收入8800"));
        // Pausing, adding an entry and resuming checks that the list reloads on resume, so the
        // month's count rises to two.
        c.pause();
        entry(1, "2", "collaborator_name", "赵六");
        c.resume();
        shown = shows(m, "赵六");
        assertTrue(shown, shown.contains(month(3)) && shown.contains("共计2单") && !shown.contains(month(-2)));
        // Pulling down loads the earlier month in place of the later ones; the two-second idle
        // lets that refresh end before pulling up restores them.
        drag(m.findViewById(R.id.pulllistview), 600);
        shown = shows(m, month(-2));
        assertTrue(shown, shown.contains("王五") && !shown.contains(month(1)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        drag(m.findViewById(R.id.pulllistview), -600);
        assertTrue(shows(m, month(3)).contains(month(1)));
    }

    @Test
    public void s2SearchFindsTheMatchingEntryWithMyOwnPackage() throws Exception {
        // Two packaged entries share a month on different segments, and a third falls in a later
        // month without a package; the search must keep only one.
        entry(2, "1", "product_id", product);
        entry(2, "2", "product_id", product);
        entry(3, "1");
        MainActivity m = main();
        Ui.click(m, R.id.image_search);
        Activity q = Ui.launch(shadowOf(m).getNextStartedActivity());
        settle();
        Ui.click(q, R.id.choice_time);
        pick(cal(2));
        Ui.click(q, R.id.schedule_segment);
        // Segment row 0 is sent as schedule_segment "1", as the extras assertion below shows.
        popupItem(0, R.id.confirm_time);
        Ui.click(q, R.id.choice_meal);
        popupItem(0, 0);
        assertEquals("金色套餐", text(q, R.id.choice_meal));
        Ui.type(q, R.id.choice_cooperation, "李四");
        Ui.click(q, R.id.toolbar_subtitle);
        Intent found = shadowOf(q).getNextStartedActivity();
        assertEquals(day(2) + " 1 " + product, found.getStringExtra("schedule_date") + " "
                + found.getStringExtra("schedule_segment") + " " + found.getStringExtra("product_id"));
        MovieQueryTActivity t = Ui.launch(found);
        String shown = shows(t, month(2));
        assertTrue(shown, shown.contains("共计1单") && shown.contains(month(2)));
        assertFalse(shown, shown.contains(month(3)));
    }

    @Test
    public void s3ScheduleCentreAndAMembersSchedule() throws Exception {
        // The schedule centre is reached from the My tab and lists the merchant's own entry.
        entry(1, "1");
        MainActivity m = main();
        Ui.click(m, R.id.tab_my);
        idle();
        Ui.click(m, R.id.liea_moviecenter);
        MovieQueryTActivity mine = Ui.launch(shadowOf(m).getNextStartedActivity());
        assertEquals("档期中心", text(mine, R.id.toolbar_title));
        shows(mine, month(1));

        // A second merchant adds an entry under their own login; the first merchant then views it
        // through MovieQueryTActivity with type "1" and that user_id.
        String other = s.createUser("13800000005", "secret1", "小张", 2, "FW100001");
        Ui.loginAs("13800000005", "secret1");
        entry(2, "4", "collaborator_name", "赵六");
        Ui.loginAs(PHONE, "secret1");
        MovieQueryTActivity member = Ui.launch(new Intent(m, MovieQueryTActivity.class).putExtra("type", "1").putExtra("user_id", other));
        ListView rows = ((PullToRefreshListView) member.findViewById(R.id.pulllistview)).getRefreshableView();
        String shown = shows(member, "赵六");
        assertTrue(shown, shown.contains("赵六") && !shown.contains(month(1)));
        // The list's second child holds the month row, whose inner RecyclerView lists that month's
        // entries.
        row((RecyclerView) rows.getChildAt(1).findViewById(R.id.recycleview), 0).performClick();
        Intent open = shadowOf(member).getNextStartedActivity();
        assertEquals(other, open.getStringExtra("user_id"));
        MovieDetailsActivity d = Ui.launch(open);
        Ui.waitUntil(() -> text(d, R.id.edit_gamename).equals("赵六"));
        // Another member's entry opens with an empty toolbar action, so it offers no edit.
        assertEquals("", text(d, R.id.toolbar_subtitle));
    }

    // ------------------------------------------------------------ S4-S6

    @Test
    public void s4AddedEntryShowsInTheMonthListAndItsDetails() throws Exception {
        MainActivity m = main();
        Ui.click(m, R.id.text_movie_add);
        MovieAddactivity a = Ui.launch(shadowOf(m).getNextStartedActivity());
        settle();
        // Segment row 2 shows "下午" and is stored as segment 3.
        Ui.click(a, R.id.rela_time);
        pick(cal(1));
        popupItem(2, R.id.confirm_time);
        assertEquals("下午", text(a, R.id.schedule_segment));
        Ui.click(a, R.id.text_schedule_type);
        popupItem(0, 0);
        // btn_second, then btn_first, leaves the first choice selected; the server keeps
        // schedule_type 1 and is_yuliu 0.
        Ui.click(a, R.id.btn_second);
        Ui.click(a, R.id.btn_first);
        Ui.type(a, R.id.edit_gamename, "周七");
        Ui.type(a, R.id.edit_phone, "13922223333");
        Ui.click(a, R.id.text_address);
        ShadowDialog.getLatestDialog().findViewById(R.id.pickerview_submit).performClick();
        Ui.type(a, R.id.edit_address, "玄武饭店");
        Ui.click(a, R.id.real_layout);
        // Picking the package fills the total with its price, 6600.
        popupItem(0, 0);
        assertEquals("6600", text(a, R.id.edit_zom));
        Ui.type(a, R.id.edit_yf, "2000");
        Ui.click(a, R.id.image_viewff);
        sheet(1);
        // The picker's result is answered with a temporary .png file; the server records the
        // upload as remark_image_json holding an http image address.
        File png = File.createTempFile("remark", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGN4MGEDAAR0AiFGAe+tAAAAAElFTkSuQmCC"));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        RecyclerView images = a.findViewById(R.id.recycleview);
        Ui.waitUntil(() -> images.getAdapter().getItemCount() > 0);
        Ui.click(a, R.id.real_confirm);
        Ui.waitUntil(a::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> e = s.schedules(uid).get(0);
        assertEquals(day(1) + " 3 1 周七 0", e.get("schedule_date") + " " + e.get("schedule_segment") + " "
                + e.get("schedule_type") + " " + e.get("collaborator_name") + " " + e.get("is_yuliu"));
        assertEquals(product, e.get("product_id"));
        assertTrue(String.valueOf(e.get("remark_image_json")).startsWith("{\"images\":[\"http://"));

        // A fresh MainActivity must show the new entry in its month, with collaborator and
        // address.
        m = main();
        String shown = shows(m, "周七");
        assertTrue(shown, shown.contains(month(1)) && shown.contains("周七") && shown.contains("玄武饭店"));
        ListView list = ((PullToRefreshListView) m.findViewById(R.id.pulllistview)).getRefreshableView();
        row((RecyclerView) list.getChildAt(1).findViewById(R.id.recycleview), 0).performClick();
        MovieDetailsActivity d = Ui.launch(shadowOf(m).getNextStartedActivity());
        Ui.waitUntil(() -> text(d, R.id.text_view_meal).equals("金色套餐") && text(d, R.id.schedule_segment).equals("下午"));
        shown = screen(d);
        assertTrue(shown, shown.contains("已定档期") && shown.contains("周七") && shown.contains("13922223333")
                && shown.contains(day(1)) && shown.contains("婚礼") && shown.contains("编辑"));
    }

    @Test
    public void s4FormChecksTheDate() throws Exception {
        MovieAddactivity a = Robolectric.buildActivity(MovieAddactivity.class).setup().get();
        // Confirming with no date must toast first; a past date is rejected and the field stays
        // empty, so nothing reaches the server.
        Ui.click(a, R.id.real_confirm);
        assertEquals("请选择档期时间", ShadowToast.getTextOfLatestToast());
        Ui.click(a, R.id.rela_time);
        pick(cal(-1));
        assertEquals("婚礼时间不能小于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.choice_time));
        assertTrue(s.schedules(uid).isEmpty());
        // The server already holds an entry on the same date, so the form's submission for that
        // slot is refused with the conflict toast.
        entry(1, "3");
        settle();
        Ui.click(a, R.id.rela_time);
        pick(cal(1));
        popupItem(5, R.id.confirm_time);
        Ui.click(a, R.id.real_confirm);
        Ui.waitUntil(() -> "该时段已有档期".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void s5ReminderComesBackToTheForm() throws Exception {
        MovieAddactivity a = Robolectric.buildActivity(MovieAddactivity.class).setup().get();
        settle();
        Ui.click(a, R.id.rela_time);
        pick(cal(1));
        popupItem(0, R.id.confirm_time);
        Ui.click(a, R.id.linea_remind);
        // Sheet item 2 opens RemindActivity, passing the chosen date as the "webbing" extra.
        sheet(2);
        Intent toRemind = shadowOf(a).getNextStartedActivity();
        assertEquals(day(1), toRemind.getStringExtra("webbing"));
        RemindActivity r = Ui.launch(toRemind);
        assertEquals("其他提醒", text(r, R.id.toolbar_title));
        Ui.click(r, R.id.text_clock);
        pick(cal(1));
        // The picked time is 09:30 because cal fixes that time of day.
        String alarm = day(1) + " 09:30";
        assertEquals(alarm, text(r, R.id.text_clock));
        Ui.click(r, R.id.btn_login);
        assertTrue(r.isFinishing());
        // Hands RemindActivity's result back to the form by hand, since Robolectric does not
        // deliver it between launched activities.
        shadowOf(a).receiveResult(toRemind, shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());
        assertTrue(screen(a).contains(alarm));
    }

    // ------------------------------------------------------------ S7-S10

    @Test
    public void s7EditChangesTheEntry() throws Exception {
        String id = entry(1, "1");
        // An empty user_id opens the entry as its owner's, so the toolbar offers editing.
        MovieDetailsActivity d = details(id, "");
        Ui.click(d, R.id.toolbar_subtitle);
        Intent toEdit = shadowOf(d).getNextStartedActivity();
        MovieAddactivity a = Ui.launch(toEdit);
        settle();
        assertEquals("编辑档期", text(a, R.id.toolbar_title));
        Ui.type(a, R.id.edit_address, "新街口酒店");
        Ui.click(a, R.id.real_confirm);
        Ui.waitUntil(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Only the address changes; the collaborator keeps its seeded value.
        assertEquals("新街口酒店", stored(id).get("address_detail"));
        assertEquals("李四", stored(id).get("collaborator_name"));
        // Returning the edit result makes the details screen finish.
        shadowOf(d).receiveResult(toEdit, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertTrue(d.isFinishing());
    }

    @Test
    public void s8DeleteRemovesTheEntry() throws Exception {
        String id = entry(1, "1");
        MovieDetailsActivity d = details(id, "");
        Ui.click(d, R.id.text_del_aready);
        assertEquals("是否确认删除档期", ((TextView) popup().findViewById(R.id.intent_content)).getText().toString());
        popup().findViewById(R.id.intent_confirm).performClick();
        Ui.waitUntil(d::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(stored(id));
    }

    @Test
    public void s9ReservationIsExtendedConfirmedPaidAndReminded() throws Exception {
        // The entry is reserved for three days; the extend popup must ignore an empty value and
        // accept 5, stored as an integer.
        String id = entry(1, "1", "is_yuliu", "1", "yuliu_days", "3");
        MovieDetailsActivity d = details(id, "");
        assertEquals("预留天数3天", text(d, R.id.text_movie_types));
        Ui.click(d, R.id.text_extend);
        ((EditText) popup().findViewById(R.id.intent_date)).setText("");
        popup().findViewById(R.id.intent_confirm).performClick();
        assertFalse(d.isFinishing());
        ((EditText) popup().findViewById(R.id.intent_date)).setText("5");
        popup().findViewById(R.id.intent_confirm).performClick();
        Ui.waitUntil(d::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, stored(id).get("yuliu_days"));

        // Each step opens a fresh details screen, so it reads the server state left by the
        // previous step.
        MovieDetailsActivity p = details(id, "");
        Ui.click(p, R.id.linea_ellisep);
        popup().findViewById(R.id.intent_confirm).performClick();
        // Marking as paid sets pay_state 1 and leaves the reserved days unchanged.
        Ui.waitUntil(() -> stored(id).get("pay_state").equals(1));
        assertEquals(5, stored(id).get("yuliu_days"));

        MovieDetailsActivity c = details(id, "");
        Ui.click(c, R.id.text_confirm);
        popup().findViewById(R.id.intent_confirm).performClick();
        // Confirming turns the reservation into a booked entry (is_yuliu 0).
        Ui.waitUntil(() -> stored(id).get("is_yuliu").equals(0));

        MovieDetailsActivity r = details(id, "");
        assertEquals("已定档期", text(r, R.id.text_movie_types));
        Ui.click(r, R.id.linea_remind);
        sheet(2);
        Intent toRemind = shadowOf(r).getNextStartedActivity();
        RemindActivity remind = Ui.launch(toRemind);
        Ui.click(remind, R.id.text_clock);
        pick(cal(1));
        Ui.click(remind, R.id.btn_login);
        shadowOf(r).receiveResult(toRemind, shadowOf(remind).getResultCode(), shadowOf(remind).getResultIntent());
        // The reminder is saved into other_reminding_json without touching is_yuliu.
        Ui.waitUntil(() -> String.valueOf(stored(id).get("other_reminding_json")).contains(day(1) + " 09:30"));
        assertEquals(0, stored(id).get("is_yuliu"));
    }

    @Test
    public void s9DeletingOneOfTwoRemindersKeepsTheOther() throws Exception {
        // Two reminders on the same day, at 09:30 and 10:30; deleting the first child must remove
        // only that one.
        String two = "{\"other\":[{\"remindType\":2,\"reminding\":[{\"datetime\":\"" + day(1) + " 09:30\"}]},"
                + "{\"remindType\":2,\"reminding\":[{\"datetime\":\"" + day(1) + " 10:30\"}]}]}";
        String id = entry(1, "1", "other_reminding_json", two);
        MovieDetailsActivity d = details(id, "");
        ((RecyclerView) d.findViewById(R.id.recycleview_locks)).getChildAt(0).findViewById(R.id.text_clock_del)
                .performClick();
        Ui.waitUntil(d::isFinishing);
        String left = String.valueOf(stored(id).get("other_reminding_json"));
        assertFalse(left, left.contains("09:30"));
        assertTrue(left, left.contains(day(1) + " 10:30"));
    }

    @Test
    public void s10CallsTheCooperatorOncePermitted() throws Exception {
        MovieDetailsActivity d = details(entry(1, "1"), "");
        Ui.click(d, R.id.edit_phone);
        // Without the permission, the first tap only requests CALL_PHONE, so exactly one activity
        // starts: the permission request.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(d).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(d).getNextStartedActivity().getAction());
        assertNull(shadowOf(d).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Ui.click(d, R.id.edit_phone);
        // Once granted, tapping dials the collaborator phone seeded by entry.
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911112222", dial.getDataString());
    }

    // ------------------------------------------------------------ S11

    /** MyscheduleFragment is hosted only by the orphan MypersonPageActivity; the personal page's block does the check. */
    @Test
    public void s11PersonalPageTellsWhetherADateIsFree() throws Exception {
        // The entry books segment "1" one month ahead; segment row 0 must report the date taken
        // and row 1 free.
        entry(1, "1");
        MypersonPageNewActivity p = Ui.launch(new Intent(RuntimeEnvironment.getApplication(), MypersonPageNewActivity.class)
                .putExtra("user_id", uid));
        Ui.waitUntil(() -> screen(p).contains("小李"));
        String[] expect = {"很抱歉，档期已定出", "未定出，可接受预定"};
        for (int seg = 0; seg < 2; seg++) {
            Ui.click(p, R.id.search_look);
            pick(cal(1));
            popupItem(seg, R.id.confirm_time);
            String want = expect[seg];
            Ui.waitUntil(() -> text(p, R.id.tip_states).equals(want));
        }
        // tip_time shows the label of the last chosen segment, row 1.
        assertTrue(text(p, R.id.tip_time).contains("中午"));
    }
}
