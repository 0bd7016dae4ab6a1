/*
 * Drives the app's team features end to end under Robolectric against a stub server, checking both
 * what the screens show and what the server stored. Each test starts from a reset server holding
 * two users, seeds any team, membership or schedule state through op(), then walks the screens
 * with the Ui helpers. The helpers my(), centre() and open() navigate from the main tabs to the
 * team screens. pick(), photo() and confirm() answer the dialogs, pickers and popups those screens
 * raise, while rows(), row() and text() read lists and labels back. Server-side results are read
 * straight from the stub (team, teamMembers, systemMessages, user) rather than through the app.
 */
package com.dramerix.marry.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.Ui;
import com.dramerix.marry.ui.activity.MainActivity;
import com.dramerix.marry.ui.activity.my.MySystemMessageActivity;
import com.dramerix.marry.ui.activity.team.TeamInformationActivity;
import com.dramerix.marry.ui.activity.team.TeamMessageActivity;
import com.dramerix.marry.ui.fragment.LookupFragment;
import com.dramerix.marry.ui.fragment.LookupMemberFragment;
import com.dramerix.marry.utils.TackPicturesUtil;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {
    /**
     * BP and MP are the phone numbers the two users log in with. TODAY is the local date in the
     * yyyy-MM-dd form passed to add_schedule and compared with the date label in t7; it is
     * computed once when the class loads.
     */
    static final String BP = "13800000061", MP = "13800000062", TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /**
     * Shared by every helper; setUp restarts and resets it so no test sees another's teams,
     * messages or schedules.
     */
    StubServer s;
    /**
     * User ids returned by createUser, sent as user_id in op() and used as keys into the stub's
     * lookups.
     */
    String boss, mem;

    @Before
    public void setUp() {
        s = StubServer.start();
        s.reset();
        boss = s.createUser(BP, "pass61", "王老板", 2, "FW100001");
        mem = s.createUser(MP, "pass62", "李摄影", 2, "FW100002");
    }

    /** Sends one operation as the user, as the app's models do; returns the reply. */
    JSONObject op(String uid, String... kv) throws Exception {
        FormBody.Builder f = new FormBody.Builder().add("token", s.token(uid)).add("user_id", uid);
        // Appends kv as name/value pairs in order, so kv must have an even length or kv[i + 1]
        // throws. For example, op(mem, "operation_type", "team_apply", "team_id", id) adds two
        // fields after token and user_id.
        for (int i = 0; i < kv.length; i += 2) {
            f.add(kv[i], kv[i + 1]);
        }
        // Every operation posts to the same endpoint and is told apart only by its operation_type
        // field.
        Request q = new Request.Builder().url("http://api.wedapp.example/index/transf.do").post(f.build()).build();
        // A body that is not a JSON object makes the JSONObject constructor throw, which fails the
        // calling test.
        return new JSONObject(new OkHttpClient().newCall(q).execute().body().string());
    }

    /** The boss's team, "喜庆团", with the member in it and one schedule of the member's today. */
    String team(boolean withMember) throws Exception {
        // The reply's result_info carries the new team's id, which the tests later compare with
        // extras and fields.
        String id = op(boss, "operation_type", "create_team", "team_name", "喜庆团", "team_head", "http://x/h.png")
                .getString("result_info");
        if (withMember) {
            op(mem, "operation_type", "team_apply", "team_id", id);
            // After reset the boss's only system message is the member's application, so index 0
            // is it; operation "1" accepts it.
            op(boss, "operation_type", "handle_system_message", "operation", "1", "message_id",
                    String.valueOf(s.systemMessages(boss).get(0).get("id")));
            // This single schedule is what t3 counts, what t8 and t9 list, and what makes the
            // member busy in the segment t7 chooses.
            op(mem, "operation_type", "add_schedule", "schedule_date", TODAY, "schedule_segment", "1",
                    "address_detail", "金陵饭店");
        }
        return id;
    }

    /** Logs in and opens MyFragment's tab in MainActivity. */
    static MainActivity my(String phone, String pw) throws Exception {
        // Logging in before the activity is built means MainActivity's setup already sees the
        // session.
        Ui.loginAs(phone, pw);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(a, R.id.tab_my);
        return a;
    }

    /** From MyFragment's team row to the team centre, once get_my_team has answered. */
    static TeamMessageActivity centre(String phone, String pw) throws Exception {
        MainActivity a = my(phone, pw);
        // A filled text_app_my shows that the profile has loaded. Tapping the team row earlier
        // could take the no-team path instead of opening the centre.
        Ui.waitUntil(() -> ((TextView) a.findViewById(R.id.text_app_my)).length() > 0);
        TeamMessageActivity c = open(a, R.id.rela_team);
        // The team name in user_nick marks the centre's own data as loaded; callers assert on its
        // other fields afterwards.
        Ui.waitUntil(() -> ((TextView) c.findViewById(R.id.user_nick)).length() > 0);
        return c;
    }

    /** Taps a view and launches the screen it starts. */
    static <T extends Activity> T open(Activity a, int id) throws Exception {
        Ui.click(a, id);
        // Assumes the click starts exactly one activity; the intent it waits for is launched and
        // returned as the caller's expected type.
        return Ui.launch(Ui.waitForStarted(a));
    }

    static void pick(int item) throws Exception {
        // The list sheet may appear only after a callback, so this waits for a dialog that is both
        // present and showing.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Item indexes follow the sheet's order: in t1 item 0 leads to team creation, in t2 item 1
        // leads to search, and in photo() item 1 is the gallery.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(item);
        // Click handlers post work to the main looper; idling runs it before the caller reads the
        // next started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses a picture from the gallery in the photo sheet and hands back the crop. */
    static void photo(Activity a) throws Exception {
        pick(1);
        // The gallery request is answered with a 40×30 PNG written to the cache directory,
        // standing in for the chosen picture.
        Intent gallery = shadowOf(a).getNextStartedActivity();
        File f = new File(a.getCacheDir(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Choosing a picture starts a crop step; running the real CropActivity and passing its
        // result code and intent back gives the screen the picture it would get on a device.
        Intent crop = shadowOf(a).getNextStartedActivity();
        Activity c = Robolectric.buildActivity(TackPicturesUtil.CropActivity.class, crop).create().get();
        shadowOf(a).receiveResult(crop, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
    }

    static PopupWindow popup() {
        // Returns the most recently created popup, or null if none has been shown yet; t7 waits on
        // that null check.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void confirm() {
        // Presses the confirm button of the latest popup, then idles so the confirmed request is
        // sent before the caller checks results.
        popup().getContentView().findViewById(R.id.intent_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of the screen's pull-to-refresh list, as texts. */
    static String rows(View root) {
        ListView lv = ((PullToRefreshListView) root.findViewById(R.id.pulllistview)).getRefreshableView();
        // The pull-to-refresh list wraps its adapter to add header rows, so the wrapped adapter is
        // read to get data rows only.
        ListAdapter ad = lv.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter() : lv.getAdapter();
        StringBuilder b = new StringBuilder();
        // Each row's texts are followed by '|', so two rows read as "A|B|". A null or empty
        // adapter gives "", which t8 checks with isEmpty().
        for (int i = 0; ad != null && i < ad.getCount(); i++) {
            // A null convertView makes the adapter build a fresh, unattached view, good for
            // reading text only; clicks go through row() instead.
            b.append(Ui.texts(ad.getView(i, null, lv))).append('|');
        }
        return b.toString();
    }

    static String rows(Activity a) {
        return rows(a.getWindow().getDecorView());
    }

    static View page(TeamInformationActivity a, Class<?> tab) {
        // Returns the first fragment of the given class that is attached, and throws
        // AssertionError if the tab is not showing.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(tab + " not shown");
    }

    /** The laid-out row of a list (ListView or RecyclerView) at an adapter position. */
    static View row(View list, int pos) {
        // Idles 50 ms of main-looper time so a just-filled list lays out its rows.
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, and the
        // .itemView dereference then throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        if (list instanceof RecyclerView) {
            return ((RecyclerView) list).findViewHolderForAdapterPosition(pos).itemView;
        }
        ListView lv = list instanceof ListView ? (ListView) list : ((PullToRefreshListView) list).getRefreshableView();
        // Converts an adapter position to a child index. With one header row and the first row
        // visible, position 0 is child 0 + 1 - 0 = 1.
        return lv.getChildAt(pos + lv.getHeaderViewsCount() - lv.getFirstVisiblePosition());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    Map<String, Object> t() {
        // Rereads the boss's team from the stub on every call, so each assertion sees the state
        // after the app's latest request.
        return s.team(boss);
    }

    @Test
    public void t1CreateTeamFromTheNoTeamSheet() throws Exception {
        MainActivity a = my(BP, "pass61");
        // Waits until MyFragment's is_Team field is set, that is, until its team check has
        // answered. A tap before that could open the wrong screen.
        Ui.waitUntil(() -> ReflectionHelpers.getField(a.getSupportFragmentManager().findFragmentById(R.id.main_content), "is_Team"));
        Ui.click(a, R.id.rela_team);
        pick(0);
        Activity c = Ui.launch(shadowOf(a).getNextStartedActivity());
        // Submitting with an empty name must be refused with a toast.
        Ui.click(c, R.id.btn_login);
        assertEquals("请输入团队名称", ShadowToast.getTextOfLatestToast());
        // Surrounding spaces are typed on purpose; the stored name asserted below has none.
        Ui.type(c, R.id.username_ed, " 喜庆团 ");
        Ui.click(c, R.id.heade_civ);
        photo(c);
        // The team must still not exist while the cropped picture is already held in
        // headportraits, so the following submit is the one that creates it.
        Ui.waitUntil(() -> s.team(boss) == null && ReflectionHelpers.getField(c, "headportraits") != null);
        Ui.click(c, R.id.btn_login);
        Intent next = Ui.waitForStarted(c);
        assertEquals(TeamMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(t().get("team_id")), next.getStringExtra("team_id"));
        assertEquals("喜庆团", t().get("team_name"));
        // The head image is uploaded, not kept as a local file: the stored URL lies under the
        // server's upload path.
        assertTrue(((String) t().get("team_head")).startsWith("http://api.wedding.example/upload/"));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(c.isFinishing());
    }

    @Test
    public void t2FindATeamAndApplyToJoin() throws Exception {
        String id = team(false);
        MainActivity a = my(MP, "pass62");
        Ui.waitUntil(() -> ReflectionHelpers.getField(a.getSupportFragmentManager().findFragmentById(R.id.main_content), "is_Team"));
        Ui.click(a, R.id.rela_team);
        pick(1);
        Activity j = Ui.launch(shadowOf(a).getNextStartedActivity());
        Ui.type(j, R.id.search_look, "喜庆");
        Ui.click(j, R.id.image_search);
        // Search results load asynchronously, so the test waits for the team's row before tapping
        // into it.
        Ui.waitUntil(() -> rows(j).contains("喜庆团"));
        row(j.findViewById(R.id.pulllistview), 0).findViewById(R.id.heade_civ).performClick();
        TeamInformationActivity info = Ui.launch(shadowOf(j).getNextStartedActivity());
        // The information screen gets the searched team's id, the same one create_team returned.
        assertEquals(id, ReflectionHelpers.getField(info, "team_id"));
        Ui.waitUntil(() -> text(info, R.id.company).equals("喜庆团"));
        // The join button is in the search list's row, not on the information screen; confirming
        // it sends the application.
        row(j.findViewById(R.id.pulllistview), 0).findViewById(R.id.linea_join).performClick();
        confirm();
        Ui.waitUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful application closes the search screen.
        assertTrue(j.isFinishing());
        // The application becomes the boss's newest system message, with its kind and sender
        // recorded.
        Map<String, Object> m = s.systemMessages(boss).get(0);
        assertEquals("team_apply", m.get("confirm_type"));
        assertEquals(mem, m.get("from_user_id"));
        // Switching the login to the boss lets the same process read the boss's message box.
        Ui.loginAs(BP, "pass61");
        Activity box = Robolectric.buildActivity(MySystemMessageActivity.class).setup().get();
        Ui.waitUntil(() -> rows(box).contains("李摄影申请加入您的团队「喜庆团」"));
    }

    @Test
    public void t3TeamCentreShowsTodaysCounts() throws Exception {
        team(true);
        TeamMessageActivity c = centre(BP, "pass61");
        // Each count is 1 because team(true) adds exactly one schedule, for today, by the only
        // other member.
        Ui.waitUntil(() -> text(c, R.id.today_new).equals("1"));
        assertEquals("1", text(c, R.id.today_have_order));
        assertEquals("1", text(c, R.id.member_schedule));
        assertEquals("喜庆团", text(c, R.id.user_nick));
        assertEquals(View.VISIBLE, c.findViewById(R.id.rela_team_layout).getVisibility());
    }

    @Test
    public void t4EditTheTeamProfileKeepsTheOtherFields() throws Exception {
        team(false);
        // Fields set straight through the API; the edits below must leave them untouched.
        op(boss, "operation_type", "update_team", "province", "江苏省", "city", "南京市", "area", "玄武区", "web_url", "http://x/w");
        Activity p = open(centre(BP, "pass61"), R.id.rela_nickname);
        // The area label joins province, city and area with no separator.
        Ui.waitUntil(() -> text(p, R.id.text_area).equals("江苏省南京市玄武区"));
        Ui.click(p, R.id.rela_account);
        Intent edit = shadowOf(p).getNextStartedActivity();
        Activity e = Ui.launch(edit);
        Ui.type(e, R.id.edit_nickname, "025-8888");
        Ui.click(e, R.id.toolbar_subtitle);
        // The edit screen returns its value as an activity result, which is fed back to the
        // profile screen by hand.
        shadowOf(p).receiveResult(edit, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        Ui.waitUntil(() -> "025-8888".equals(t().get("team_phone")));
        // Changing the phone must not drop the head image or the area set earlier.
        assertEquals("http://x/h.png", t().get("team_head"));
        assertEquals("江苏省南京市玄武区", "" + t().get("province") + t().get("city") + t().get("area"));
        Ui.click(p, R.id.rela_area);
        ViewGroup wheels = ShadowDialog.getLatestDialog().findViewById(R.id.pickerview_wheels);
        ((NumberPicker) wheels.getChildAt(0)).setValue(4);
        ShadowDialog.getLatestDialog().findViewById(R.id.pickerview_submit).performClick();
        Ui.waitUntil(() -> "浙江省".equals(t().get("province")));
        // Changing the area keeps the phone typed earlier and the team name.
        assertEquals("杭州市上城区025-8888喜庆团", "" + t().get("city") + t().get("area") + t().get("team_phone") + t().get("team_name"));
        assertEquals("http://x/w", t().get("team_web_url"));
    }

    @Test
    public void t5TeamHomepageShowsMembersAndShares() throws Exception {
        team(true);
        TeamInformationActivity p = open(centre(BP, "pass61"), R.id.liea_personmessage);
        Ui.waitUntil(() -> text(p, R.id.company).equals("喜庆团"));
        // A new team page has no recorded views.
        assertEquals("浏览量:0", text(p, R.id.text_browse));
        Ui.click(p, R.id.btn_second);
        // The member list belongs to the second tab's fragment and shows the creator as well as
        // the member who joined.
        View members = page(p, LookupMemberFragment.class);
        Ui.waitUntil(() -> rows(members).contains("王老板") && rows(members).contains("李摄影"));
        Ui.click(p, R.id.toolbar_Image);
        // The toolbar image opens the share popup.
        assertTrue(popup().isShowing());
    }

    @Test
    public void t6ChangeTheTeamPageBackground() throws Exception {
        team(false);
        TeamInformationActivity p = open(centre(BP, "pass61"), R.id.liea_personmessage);
        Ui.waitUntil(() -> text(p, R.id.company).equals("喜庆团"));
        Ui.click(p, R.id.layout);
        photo(p);
        // The background is uploaded like the head image, and changing it leaves the team name
        // alone.
        Ui.waitUntil(() -> ((String) t().get("main_page_bg_img")).startsWith("http://api.wedding.example/upload/"));
        assertEquals("喜庆团", t().get("team_name"));
    }

    @Test
    public void t7FindMembersFreeOnADateAndSegment() throws Exception {
        team(true);
        TeamInformationActivity p = open(centre(BP, "pass61"), R.id.image_lookup);
        View look = page(p, LookupFragment.class);
        look.findViewById(R.id.text_lookup_date).performClick();
        // Submitting without moving the wheels keeps the picker's default date, which the
        // assertion below requires to be today.
        ShadowDialog.getLatestDialog().findViewById(R.id.pickerview_submit).performClick();
        Ui.waitUntil(() -> popup() != null && popup().isShowing());
        RecyclerView seg = popup().getContentView().findViewById(R.id.recyclerview_movie);
        // The segment popup fills asynchronously; five entries are expected before the first one,
        // 上午, is chosen.
        Ui.waitUntil(() -> seg.getAdapter().getItemCount() == 5);
        row(seg, 0).performClick();
        popup().getContentView().findViewById(R.id.confirm_time).performClick();
        assertEquals(TODAY + " 上午", text(p, R.id.text_lookup_date) + " " + text(p, R.id.text_time));
        Ui.click(p, R.id.text_below_day);
        // Only the boss is free: the member's schedule in this segment makes the member busy.
        Ui.waitUntil(() -> rows(look).contains("王老板"));
        assertFalse(rows(look).contains("李摄影"));
    }

    @Test
    public void t8TodaysNewSchedules() throws Exception {
        team(true);
        Activity d = open(centre(BP, "pass61"), R.id.linea_member_new);
        Ui.waitUntil(() -> rows(d).contains("李摄影"));
        assertTrue(rows(d).contains("金陵饭店"));
        Ui.click(d, R.id.text_below_day);
        // Moving to the next day empties the list, since the only new schedule is dated today.
        Ui.waitUntil(() -> rows(d).isEmpty());
    }

    @Test
    public void t9TodaysOrders() throws Exception {
        team(true);
        Activity d = open(centre(BP, "pass61"), R.id.linea_member_today);
        Ui.waitUntil(() -> rows(d).contains("李摄影"));
        assertTrue(rows(d).contains("金陵饭店"));
        // Only members with a schedule today appear, and the boss has none.
        assertFalse(rows(d).contains("王老板"));
    }

    @Test
    public void t10MembersScheduleCards() throws Exception {
        team(true);
        Activity d = open(centre(BP, "pass61"), R.id.linea_member_details);
        Ui.waitUntil(() -> rows(d).contains("李摄影") && rows(d).contains("王老板"));
        // Row 1 is the member, so the boss is listed first; tapping it passes the member's id on.
        row(d.findViewById(R.id.pulllistview), 1).performClick();
        assertEquals(mem, shadowOf(d).getNextStartedActivity().getStringExtra("user_id"));
    }

    @Test
    public void t11OrderRanking() throws Exception {
        team(true);
        Activity d = open(centre(BP, "pass61"), R.id.rela_personpage);
        // Rows read rank, name and order count. The member ranks first with one order and the boss
        // second with none.
        Ui.waitUntil(() -> rows(d).matches("1\n.*李摄影\n1单\n\\|2\n.*王老板\n0单\n\\|"));
        Ui.click(d, R.id.text_above_day);
        // The previous day lists the member with no orders, since the schedule is dated today.
        Ui.waitUntil(() -> rows(d).contains("李摄影\n0单"));
    }

    @Test
    public void t12InviteARegisteredUser() throws Exception {
        team(false);
        Activity sh = open(centre(BP, "pass61"), R.id.team_share_member);
        // A partial name is enough for the search to find the registered member.
        Ui.type(sh, R.id.username_ed, "李");
        Ui.click(sh, R.id.text_below_day);
        Ui.waitUntil(() -> rows(sh).contains("李摄影"));
        row(sh.findViewById(R.id.pulllistview), 0).findViewById(R.id.text_Invitation).performClick();
        confirm();
        Ui.waitUntil(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        // The invitation is stored as the member's first system message, of kind team_invitation.
        assertEquals("team_invitation", s.systemMessages(mem).get(0).get("confirm_type"));
        Ui.loginAs(MP, "pass62");
        Activity box = Robolectric.buildActivity(MySystemMessageActivity.class).setup().get();
        Ui.waitUntil(() -> rows(box).contains("王老板邀请您加入团队「喜庆团」"));
    }

    /** Two phone contacts: the member's number and a stranger's. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            // The cursor uses whatever columns the caller asks for, but each row has four values,
            // so a projection of any other length makes addRow throw.
            MatrixCursor c = new MatrixCursor(cols);
            // Written with spaces and a dash. t13 expects choosing this row to reach the member
            // whose login is MP.
            c.addRow(new Object[]{1L, "李摄影", "138 0000-0062", "LI SHE YING"});
            // A contact that matches no registered user, included so the list has two entries.
            c.addRow(new Object[]{2L, "张三", "139-1234-5678", "ZHANG SAN"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Only query is used by the tests; the other operations do nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void t13InvitePhoneContacts() throws Exception {
        team(false);
        // Registers the provider under the contacts authority so the app's contact queries reach
        // it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Activity sh = open(centre(BP, "pass61"), R.id.team_share_member);
        Ui.click(sh, R.id.btn_hotel);
        RecyclerView list = sh.findViewById(R.id.recyclerview);
        // Both contacts are listed whether or not they match a registered user.
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        // Sends the invitation to the contacts ticked so far, here only the first one.
        Ui.click(sh, R.id.text_below_day);
        Ui.waitUntil(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("team_invitation", s.systemMessages(mem).get(0).get("confirm_type"));
    }

    @Test
    public void t14ShareAnInviteLink() throws Exception {
        team(false);
        Activity sh = open(centre(BP, "pass61"), R.id.team_share_member);
        Ui.click(sh, R.id.linea_wechat);
        // Without the WeChat package installed, sharing stops at a toast and starts nothing.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Registering a package by that name is enough for the app's installed check to pass.
        shadowOf(sh.getPackageManager()).installPackage(wx);
        // Clears earlier started intents so the next one read is the share just triggered.
        shadowOf(sh).clearNextStartedActivities();
        Ui.click(sh, R.id.linea_wechat);
        // The started intent is a chooser, and the actual send intent sits inside it under
        // EXTRA_INTENT.
        Intent send = shadowOf(sh).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("邀请您,加入喜庆团团队"));
        // The shared text ends with the invite link the app appends.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://url.cn/5fsj2SM"));
    }

    @Test
    public void t15ReorderAndRemoveMembers() throws Exception {
        team(true);
        TeamMessageActivity c = centre(BP, "pass61");
        Activity m = open(c, R.id.rela_team_mamager);
        RecyclerView rv = m.findViewById(R.id.recyclerview_game);
        Ui.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // Row 0 is the boss at first; moving it down swaps the two members, which saving then
        // sends.
        row(rv, 0).findViewById(R.id.imgage_down).performClick();
        Ui.click(m, R.id.toolbar_subtitle);
        Ui.waitUntil(m::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The stored order is now member first, then boss.
        assertEquals("[" + mem + ", " + boss + "]", s.teamMembers(boss).toString());
        Activity m2 = open(c, R.id.rela_team_mamager);
        RecyclerView rv2 = m2.findViewById(R.id.recyclerview_game);
        Ui.waitUntil(() -> rv2.getAdapter().getItemCount() == 2);
        // After the swap, row 0 is the member, so the delete and confirm remove the member.
        row(rv2, 0).findViewById(R.id.imgage_del).performClick();
        confirm();
        Ui.waitUntil(() -> s.teamMembers(boss).size() == 1);
        // The removed member no longer belongs to any team.
        assertNull(s.team(mem));
    }

    @Test
    public void t16PrivacyThenLeaveAndDissolve() throws Exception {
        team(true);
        Activity set = open(centre(BP, "pass61"), R.id.rela_authen);
        // Waits until the settings screen has set Is_Have from the server, so the exit prompt
        // below is the right one.
        Ui.waitUntil(() -> ReflectionHelpers.getField(set, "Is_Have"));
        Ui.click(set, R.id.rela_exit);
        // For the creator, exit asks to dissolve the team, and confirming is refused while another
        // member remains.
        assertEquals("您是团队创建者是否要解散团队", text(popup().getContentView(), R.id.intent_content));
        confirm();
        assertEquals("团队还有成员暂不可退出", text(popup().getContentView(), R.id.intent_content));

        TeamMessageActivity c = centre(MP, "pass62");
        Ui.click(c, R.id.rela_authen);
        // The intent is kept so the settings result can be handed back to the centre below.
        Intent toSet = shadowOf(c).getNextStartedActivity();
        Activity mset = Ui.launch(toSet);
        // Settings, then privacy, then the screen whose toggles are stored as member privacy
        // flags.
        Activity priv = open(open(mset, R.id.rela_privacy), R.id.rela_Moviephone);
        // imagetop starts at 1, read from the member's stored privacy.
        Ui.waitUntil(() -> Integer.valueOf(1).equals(ReflectionHelpers.getField(priv, "imagetop")));
        Ui.click(priv, R.id.image_one);
        // Tapping image_one turns member_collaborator off but leaves member_open on.
        Ui.waitUntil(() -> Integer.valueOf(0).equals(s.user(mem).privacy.get("member_collaborator")));
        assertEquals(Integer.valueOf(1), s.user(mem).privacy.get("member_open"));
        Ui.click(mset, R.id.rela_exit);
        confirm();
        Ui.waitUntil(mset::isFinishing);
        // Feeding the settings result back makes the centre close itself, since the member has
        // left.
        shadowOf(c).receiveResult(toSet, shadowOf(mset).getResultCode(), shadowOf(mset).getResultIntent());
        assertTrue(c.isFinishing());
        assertNull(s.team(mem));
        // Only the boss remains in the team after the member leaves.
        assertEquals(1, s.teamMembers(boss).size());
    }

    static String text(View v, int id) {
        // Used where the label lives in a popup's content view rather than in an activity.
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
