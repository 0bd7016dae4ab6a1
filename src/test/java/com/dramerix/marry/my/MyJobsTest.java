package com.dramerix.marry.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.Ui;
import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.chat.helper.Preferences;
import com.dramerix.marry.ui.activity.MainActivity;
import com.dramerix.marry.ui.activity.my.*;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import cn.jpush.android.api.JPushInterface;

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

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {
    /**
     * SHOP is used as a user id but is not created in setUp; the homepage tests read this user
     * from the data the server holds after reset.
     */
    static final String ME = "13800000008", OTHER = "13800000009", SHOP = "171111708";
    StubServer s;
    String me, other;
    /**
     * Picture in the app cache directory; photo() and the Gallery provider hand it to the screens
     * as the chosen image.
     */
    File png;

    @Before
    public void setUp() throws Exception {
        s = StubServer.start();
        s.reset();
        me = s.createUser(ME, "secret1", "小王", 2, "FW100001");
        other = s.createUser(OTHER, "secret2", "小李", 2, "FW100002");
        // The app runs as ME for every test; OTHER acts only through op.
        Ui.loginAs(ME, "secret1");
        png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
        // Writes the decoded bytes to pic.png, the file every upload in these tests sends.
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGN4MGEDAAR0AiFGAe+tAAAAAElFTkSuQmCC"));
        }
        // Grants dialing and image-read permissions up front, so screens go straight to their dial
        // or picker intents.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
    }

    /** Sends one operation as the given user (the second account's own app), returns result_info. */
    String op(String uid, String... kv) throws Exception {
        // The token field makes the server treat the call as coming from uid. kv holds alternating
        // keys and values, so op(other, "operation_type", "team_apply", "team_id", team) adds two
        // fields after the token. An odd count would read past the array.
        FormBody.Builder form = new FormBody.Builder().add("token", s.token(uid));
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        String reply = new OkHttpClient().newCall(new Request.Builder().url("http://api.wedapp.example/index/transf.do")
                .post(form.build()).build()).execute().body().string();
        // The reply itself is the failure message, so a rejected call shows the server's answer.
        assertEquals(reply, "0", new JSONObject(reply).getString("result_code"));
        // result_info can be an object or a plain value; toString gives its text. For create_team,
        // the tests pass this text on as team_id.
        return new JSONObject(reply).get("result_info").toString();
    }

    /**
     * Extras are alternating key and value strings, in the same pairing as op.
     */
    static <T extends Activity> T open(Class<T> cls, String... extras) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return Ui.launch(i);
    }

    /** Runs the screen an activity started for a result through `child`, then hands its result back. */
    static void forResult(Activity parent, Step child) throws Exception {
        // The child is launched from the exact intent the parent started, so receiveResult below
        // can match that intent.
        Intent i = Ui.waitForStarted(parent);
        Activity c = Ui.launch(i);
        child.run(c);
        // Requires the child to have finished itself before its result is passed back.
        assertTrue(c.isFinishing());
        shadowOf(parent).receiveResult(i, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        // Runs the parent's queued work, so changes made by its onActivityResult are visible to
        // the next step.
        idle();
    }

    interface Step {
        void run(Activity a) throws Exception;
    }

    static void idle() {
        // Runs every task already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks a view of the popup window now showing. */
    static void popup(int id) throws Exception {
        // Waits for a popup that is showing, then clicks inside its content. The idle afterwards
        // lets the click handler finish.
        Ui.waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        latestPopup().getContentView().findViewById(id).performClick();
        idle();
    }

    static PopupWindow latestPopup() {
        // Robolectric records the most recently shown popup window for the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Sets the wheels of the picker dialog now showing (in order) and confirms it. */
    static void picker(int... values) throws Exception {
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        // Wheels are set by child order. picker() with no values just confirms the defaults.
        // picker(1990, 5, 17) sets three wheels, and the profile test expects 1990-05-17 as the
        // result.
        ViewGroup wheels = d.findViewById(R.id.pickerview_wheels);
        for (int i = 0; i < values.length; i++) {
            NumberPicker p = (NumberPicker) wheels.getChildAt(i);
            p.setValue(values[i]);
        }
        d.findViewById(R.id.pickerview_submit).performClick();
        idle();
    }

    /** Chooses the gallery in the screen's photo sheet, picks the test image and hands back the crop. */
    void photo(Activity a) throws Exception {
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Position 1 of the photo sheet's list is clicked to open the gallery.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(1);
        Intent gallery = Ui.waitForStarted(a);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Answers the ACTION_PICK with the test file's URI. The crop intent is only started after
        // this answer, so the two results must be delivered in this order.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent crop = Ui.waitForStarted(a);
        // The crop screen's result carries the cropped file's location in the "path" extra.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("path", png.getPath()));
    }

    /** The item view of a list row (RecyclerView or ListView) once the list shows it. */
    static View row(Activity a, int listId, int pos) throws Exception {
        // The list is searched for inside the view with listId, because that view may be a wrapper
        // around the actual list.
        RecyclerView rv = find(a.findViewById(listId), RecyclerView.class);
        ListView lv = find(a.findViewById(listId), ListView.class);
        Ui.waitUntil(() -> rv != null ? rv.findViewHolderForAdapterPosition(pos) != null
                : lv.getChildCount() > pos + lv.getHeaderViewsCount());
        return rv != null ? rv.findViewHolderForAdapterPosition(pos).itemView : lv.getChildAt(pos + lv.getHeaderViewsCount());
    }

    static <T extends View> T find(View v, Class<T> c) {
        // Depth-first search that returns v itself when it matches, otherwise the first match in
        // child order, or null when nothing matches.
        if (c.isInstance(v)) {
            return c.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T r = find(((ViewGroup) v).getChildAt(i), c);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** A tap; ButterKnife takes one tap per frame, so the clock first moves past the last frame. */
    static void click(Activity a, int id) {
        // Moves the clock 50 ms so the previous tap's frame has passed and this tap is not
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        Ui.click(a, id);
    }

    void toast(String text) throws Exception {
        // Waits instead of reading once, because the toast follows an asynchronous reply.
        Ui.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void dashboardShowsCountsTeamAndNewMessages() throws Exception {
        // Creates ME's team, and OTHER follows ME and applies to join. This gives the dashboard
        // one fan and a pending team application to show.
        String team = op(me, "operation_type", "create_team", "team_name", "王家团队");
        op(other, "operation_type", "add_follow", "from_user_id", other, "follow_user_id", me);
        op(other, "operation_type", "team_apply", "team_id", team);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.tab_my);
        // The tab's views only exist once the my tab is inflated, so the wait first checks that
        // user_nick exists.
        Ui.waitUntil(() -> main.findViewById(R.id.user_nick) != null && "王家团队".equals(text(main, R.id.text_app_my)));
        Ui.waitUntil(() -> main.findViewById(R.id.image_m).getVisibility() == View.VISIBLE);
        // Expected: one fan (OTHER's follow) and zero follows.
        assertEquals("小王 1 0", text(main, R.id.user_nick) + " " + text(main, R.id.fans_count) + " " + text(main, R.id.follow_count));
        assertEquals(View.GONE, main.findViewById(R.id.image_number_tip).getVisibility());
        click(main, R.id.linea_layout);
        Intent page = Ui.waitForStarted(main);
        assertEquals(MypersonPageNewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(me, page.getStringExtra("user_id"));
    }

    @Test
    public void profileEditsAreSavedAndShownBack() throws Exception {
        MyUseNameActivity a = open(MyUseNameActivity.class);
        Ui.waitUntil(() -> text(a, R.id.text_user_name).equals("小王"));
        click(a, R.id.rela_nick);
        // The nickname child screen saves when toolbar_subtitle is tapped; the height screen below
        // uses the same field and button ids.
        forResult(a, e -> {
            Ui.type(e, R.id.edit_nickname, "王老板");
            click(e, R.id.toolbar_subtitle);
        });
        Ui.waitUntil(() -> "王老板".equals(s.user(me).nick_name));
        click(a, R.id.rela_height);
        forResult(a, e -> {
            Ui.type(e, R.id.edit_nickname, "175");
            click(e, R.id.toolbar_subtitle);
        });
        Ui.waitUntil(() -> "175".equals(s.user(me).height));
        click(a, R.id.rela_sex);
        // Wheel value 1 is stored on the server as gender "2" and shown as 女 further down.
        picker(1);
        Ui.waitUntil(() -> "2".equals(s.user(me).gender));
        click(a, R.id.rela_age);
        picker(1990, 5, 17);
        Ui.waitUntil(() -> !s.user(me).birthday.isEmpty());
        // The birthday is stored as a millisecond string for local midnight, parsed here with the
        // default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("1990-05-17").getTime(), Long.parseLong(s.user(me).birthday));
        click(a, R.id.heade_civ);
        photo(a);
        Ui.waitUntil(() -> s.user(me).head_url.contains("/upload/"));
        // These values are only shown again after the screen reloads them, so the wait polls until
        // both have arrived.
        Ui.waitUntil(() -> text(a, R.id.text_age).equals("1990-05-17") && text(a, R.id.text_sex).equals("女"));
        assertEquals("王老板", text(a, R.id.text_user_name));
    }

    @Test
    public void mobileIsChangedWithAnSmsCode() throws Exception {
        MyUseNameActivity a = open(MyUseNameActivity.class);
        // The mobile number is shown masked, keeping its first three and last four digits.
        Ui.waitUntil(() -> text(a, R.id.text_mobile).equals("138****0008"));
        click(a, R.id.rela_phone);
        forResult(a, p -> {
            Ui.type(p, R.id.username_ed_right, "13600000008");
            click(p, R.id.text_verificationcode);
            Ui.waitUntil(() -> s.lastSmsCode("13600000008") != null);
            Ui.type(p, R.id.edit_pwd_code, s.lastSmsCode("13600000008"));
            click(p, R.id.real_movie_aready);
        });
        Ui.waitUntil(() -> text(a, R.id.text_mobile).equals("136****0008"));
        // After the change, the server finds ME's account under the new number.
        assertEquals(me, s.user("13600000008").user_id);
    }

    @Test
    public void categoryChangeDialsTheService() throws Exception {
        MyUseNameActivity a = open(MyUseNameActivity.class);
        Ui.waitUntil(() -> text(a, R.id.text_user_name).equals("小王"));
        click(a, R.id.rela_coll);
        popup(R.id.intent_confirm);
        Intent dial = Ui.waitForStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void passwordIsChangedWithTheOldOneOrResetBySms() throws Exception {
        // The first pass changes the password using the old one; the second pass switches to the
        // SMS reset with btn_hotel.
        MyPasswordActivity a = open(MyPasswordActivity.class);
        Ui.type(a, R.id.username_ed, "secret1");
        Ui.type(a, R.id.edit_pwd, "newpass1");
        Ui.type(a, R.id.edit_new_confirm, "newpass1");
        click(a, R.id.real_movie_aready);
        Ui.waitUntil(a::isFinishing);
        assertEquals(com.dramerix.marry.utils.Md5Util.getStringMD5("newpass1"), s.user(me).pwd);
        MyPasswordActivity b = open(MyPasswordActivity.class);
        click(b, R.id.btn_hotel);
        Ui.type(b, R.id.username_ed_right, ME);
        click(b, R.id.text_verificationcode);
        Ui.waitUntil(() -> s.lastSmsCode(ME) != null);
        Ui.type(b, R.id.edit_pwd_code, s.lastSmsCode(ME));
        Ui.type(b, R.id.edit_pwd_right, "newpass2");
        Ui.type(b, R.id.edit_confirm_new, "newpass2");
        click(b, R.id.real_movie_aready);
        Ui.waitUntil(b::isFinishing);
        assertEquals(com.dramerix.marry.utils.Md5Util.getStringMD5("newpass2"), s.user(me).pwd);
    }

    @Test
    public void realNameIsSubmittedAsPersonThenAsBusiness() throws Exception {
        MyAuthenActivity start = open(MyAuthenActivity.class);
        click(start, R.id.btn_login);
        MyAutenDeailsActivity a = Ui.launch(Ui.waitForStarted(start));
        Ui.type(a, R.id.username_real, "王小明");
        click(a, R.id.username_sex);
        picker(0);
        // Identity number typed as given; it is checked unchanged in the auth record below.
        Ui.type(a, R.id.username_code, "11010519491231002X");
        click(a, R.id.username_local);
        // Accepts the address picker's defaults.
        picker();
        Ui.type(a, R.id.username_localdetails, "中山路1号");
        click(a, R.id.rela_view_just);
        photo(a);
        // The click sits inside the wait so it is retried until the front photo's upload has
        // finished. With no back photo, the submit is refused with a toast.
        Ui.waitUntil(() -> { click(a, R.id.btn_login); return "请上传身份证反面照片！".equals(ShadowToast.getTextOfLatestToast()); });
        click(a, R.id.rela_view_back);
        photo(a);
        // Once both photos are in, submitting is retried until the server marks the user as
        // real-name verified.
        Ui.waitUntil(() -> { click(a, R.id.btn_login); return s.user(me).is_real_name == 1; });
        Map<String, String> auth = s.user(me).auth;
        // Picker position 0 is saved as sex "1".
        assertEquals("王小明 1 11010519491231002X 中山路1号", auth.get("real_name") + " " + auth.get("sex") + " "
                + auth.get("card_num") + " " + auth.get("address"));
        assertTrue(auth.get("front_image").contains("/upload/") && auth.get("background_image").contains("/upload/"));
        // A fresh details screen is switched to the business form with btn_hotel.
        MyAutenDeailsActivity b = open(MyAutenDeailsActivity.class);
        click(b, R.id.btn_hotel);
        Ui.type(b, R.id.username_ed_right, "王记婚庆");
        click(b, R.id.username_local_right);
        picker();
        Ui.type(b, R.id.username_localdetails_right, "中山路2号");
        click(b, R.id.rela_bussiness);
        photo(b);
        Ui.waitUntil(() -> { click(b, R.id.btn_login); return "business".equals(s.user(me).auth.get("kind")); });
        assertEquals("王记婚庆", s.user(me).auth.get("business_name"));
        assertTrue(s.user(me).auth.get("image").contains("/upload/"));
    }

    @Test
    public void privacyIsSavedAsPhotoOpenAndReadBackAsPhoneOpen() throws Exception {
        MyprivacyActivity a = open(MyprivacyActivity.class);
        click(a, R.id.rela_Moviephone);
        // On the phone privacy child screen, image_pople_ally is chosen; the server should end
        // with phone_open 0.
        forResult(a, p -> click(p, R.id.image_pople_ally));
        click(a, R.id.rela_Movieset);
        // On the schedule child screen, image_pople_ch is chosen; the server should end with
        // schedule_open 2.
        forResult(a, p -> click(p, R.id.image_pople_ch));
        Ui.waitUntil(() -> s.user(me).phone_open == 0 && s.user(me).schedule_open == 2);
        MyprivacyActivity again = open(MyprivacyActivity.class);
        // Records the labels the first screen shows; a freshly opened screen must show the same
        // labels after loading from the server.
        String phone = text(a, R.id.text_my_phone), sched = text(a, R.id.text_my_all);
        Ui.waitUntil(() -> text(again, R.id.text_my_phone).equals(phone) && text(again, R.id.text_my_all).equals(sched));
        click(again, R.id.image_top);
        // The first tap on image_top must change the server's value away from "1".
        Ui.waitUntil(() -> !s.user(me).newPeopleDisCountPrivacy.equals("1"));
        // Feeding a user bean with an empty result_info changes the state the screen holds; after
        // that, the next tap sets the server value back to "1".
        again.showUserInfo(new Gson().fromJson("{result_info:{}}", GetUserBean.class));
        click(again, R.id.image_top);
        Ui.waitUntil(() -> s.user(me).newPeopleDisCountPrivacy.equals("1"));
    }

    @Test
    public void systemMessagesAreAgreedRefusedAndDeleted() throws Exception {
        // OTHER's application to ME's team becomes the first system message.
        String team = op(me, "operation_type", "create_team", "team_name", "王家团队");
        op(other, "operation_type", "team_apply", "team_id", team);
        MySystemMessageActivity list = open(MySystemMessageActivity.class);
        row(list, R.id.pulllistview, 0).findViewById(R.id.liea_systemMessage).performClick();
        MySystemMessageDetailsActivity d = Ui.launch(Ui.waitForStarted(list));
        click(d, R.id.text_agree);
        popup(R.id.intent_confirm);
        Ui.waitUntil(d::isFinishing);
        // The team lists ME first, then OTHER, who was accepted.
        assertEquals(java.util.Arrays.asList(me, other), s.teamMembers(me));
        String third = s.createUser("13800000010", "secret3", "小张", 2, "FW100001");
        op(third, "operation_type", "team_apply", "team_id", team);
        // Closes the old list so the new one loads fresh, with the third user's application at row
        // 0.
        list.finish();
        MySystemMessageActivity list2 = open(MySystemMessageActivity.class);
        row(list2, R.id.pulllistview, 0).findViewById(R.id.liea_systemMessage).performClick();
        MySystemMessageDetailsActivity r = Ui.launch(Ui.waitForStarted(list2));
        click(r, R.id.text_refuse);
        popup(R.id.intent_confirm);
        Ui.waitUntil(r::isFinishing);
        assertEquals(2, s.teamMembers(me).size());
        // A refused application stays in the list at index 1, marked as handled.
        assertEquals(1, s.systemMessages(me).get(1).get("handled"));
        row(list2, R.id.pulllistview, 1).findViewById(R.id.liea_systemMessage).performClick();
        MySystemMessageDetailsActivity x = Ui.launch(Ui.waitForStarted(list2));
        // toolbar_subtitle on a message's detail screen deletes it after confirmation, leaving one
        // message.
        click(x, R.id.toolbar_subtitle);
        popup(R.id.intent_confirm);
        Ui.waitUntil(x::isFinishing);
        assertEquals(1, s.systemMessages(me).size());
    }

    @Test
    public void fansAreFollowedBackAndFollowsListed() throws Exception {
        op(other, "operation_type", "add_follow", "from_user_id", other, "follow_user_id", me);
        // The type extra picks the list: "1" shows fans, "2" shows follows.
        MyFansActivity fans = open(MyFansActivity.class, "type", "1");
        View r = row(fans, R.id.pulllistview, 0);
        assertTrue(Ui.texts(r).contains("小李"));
        r.findViewById(R.id.text_follow).performClick();
        Ui.waitUntil(() -> s.follows(me, other));
        toast("关注成功");
        MyFansActivity follows = open(MyFansActivity.class, "type", "2");
        assertTrue(Ui.texts(row(follows, R.id.pulllistview, 0)).contains("小李"));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsRefused() throws Exception {
        MyQuestionActivity a = open(MyQuestionActivity.class);
        click(a, R.id.rela_submission);
        // An empty feedback is refused before any request, so the toast can be read without
        // waiting.
        assertEquals("请输入反馈内容!", ShadowToast.getTextOfLatestToast());
        Ui.type(a, R.id.edit_feedback, "日历翻页有点慢");
        click(a, R.id.rela_submission);
        Ui.waitUntil(a::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals("日历翻页有点慢", s.feedback(me).get(0).get("feedback"));
    }

    @Test
    public void updateCheckTellsNewerFromCurrent() throws Exception {
        MyaboutActivity a = open(MyaboutActivity.class);
        click(a, R.id.check);
        Ui.waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        // With the server's default version, the check reports the app as up to date.
        assertEquals("当前已经是最新版本！", ((TextView) latestPopup().getContentView().findViewById(R.id.intent_content)).getText().toString());
        latestPopup().dismiss();
        // Makes the server report 2.2.0, which the app treats as newer.
        s.version("2.2.0");
        click(a, R.id.check);
        Ui.waitUntil(() -> latestPopup().isShowing());
        assertEquals("检测到最近版本:V2.2.0", ((TextView) latestPopup().getContentView().findViewById(R.id.intent_content)).getText().toString());
        popup(R.id.intent_confirm);
        // Confirming the update starts an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, Ui.waitForStarted(a).getAction());
    }

    @Test
    public void logoutDropsAliasCacheImAndScreens() throws Exception {
        // Sets the alias and IM token first, so the assertions can see logout clear them.
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), 1, me);
        Preferences.saveUserToken("imtoken");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.tab_my);
        click(main, R.id.rela_exit);
        popup(R.id.intent_confirm);
        assertTrue(main.isFinishing());
        assertNull(JPushInterface.getAlias());
        assertEquals("", ResultInfoBean.getInstance().getCacheUid());
        assertEquals("", Preferences.getUserToken());
    }

    MypersonPageNewActivity page(String uid) throws Exception {
        MypersonPageNewActivity p = open(MypersonPageNewActivity.class, "user_id", uid);
        // The company field contains the user's nick_name only once the header has loaded.
        Ui.waitUntil(() -> text(p, R.id.company).contains(s.user(uid).nick_name));
        return p;
    }

    @Test
    public void merchantHomepageShowsHeaderPostsPackagesWorksAndCountsTheVisit() throws Exception {
        MypersonPageNewActivity p = page(SHOP);
        // Opening another user's page makes the server count one read.
        Ui.waitUntil(() -> s.user(SHOP).num_read == 1);
        assertEquals(View.VISIBLE, p.findViewById(R.id.rela_bottom).getVisibility());
        assertTrue(Ui.texts(row(p, R.id.recycleview, 0)).contains("本周末的草坪婚礼圆满完成"));
        click(p, R.id.btn_two);
        assertEquals("套餐", text(p, R.id.btn_two));
        assertTrue(Ui.texts(row(p, R.id.recycleview_two, 1)).contains("简约清新套餐"));
        // image_add stays hidden on another user's page.
        assertEquals(View.GONE, p.findViewById(R.id.image_add).getVisibility());
        click(p, R.id.btn_tree);
        View work = row(p, R.id.recycleview_tree, 0);
        assertTrue(Ui.texts(work).contains("草坪婚礼跟拍"));
        work.findViewById(R.id.bt_details_works).performClick();
        // The works detail button starts a screen whose "path" extra is the work's video URL.
        assertEquals("http://api.wedding.example/static/v1.mp4", Ui.waitForStarted(p).getStringExtra("path"));
        click(p, R.id.btn_four);
        assertEquals(View.VISIBLE, p.findViewById(R.id.linea_schel).getVisibility());
        assertEquals("浏览量：1", text(p, R.id.text_browse));
    }

    @Test
    public void homepageFollowsCallsChatsAndShares() throws Exception {
        MypersonPageNewActivity p = page(SHOP);
        Ui.waitUntil(() -> text(p, R.id.tv_good_num).equals("关注"));
        click(p, R.id.tv_good_num);
        Ui.waitUntil(() -> s.follows(me, SHOP) && text(p, R.id.tv_good_num).equals("取消关注"));
        click(p, R.id.layout_share);
        // layout_share dials the shop's phone while phone_open allows it.
        assertEquals("tel:13900000004", Ui.waitForStarted(p).getDataString());
        idle();
        p.findViewById(R.id.rela_bottom).findViewById(R.id.layout_commnet).performClick();
        Intent chat = Ui.waitForStarted(p);
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        click(p, R.id.toolbar_Image);
        Ui.waitUntil(() -> latestPopup() != null && latestPopup().getContentView().findViewById(R.id.linea_wechat) != null);
        // Hides the shop's phone directly in the server record, then reopens the page so it reads
        // the new setting.
        s.user(SHOP).phone_open = 0;
        MypersonPageNewActivity hidden = page(SHOP);
        // The click is retried until the header has loaded and the screen answers with the
        // not-visible toast instead of dialing.
        Ui.waitUntil(() -> { click(hidden, R.id.layout_share); return "该电话暂不可见，请通过私聊和对方联系。".equals(ShadowToast.getTextOfLatestToast()); });
        assertNull(shadowOf(hidden).getNextStartedActivity());
    }

    @Test
    public void ownerChangesTheHomepageBackground() throws Exception {
        MypersonPageNewActivity p = page(me);
        click(p, R.id.layout);
        photo(p);
        Ui.waitUntil(() -> s.user(me).main_page_bg_img.contains("/upload/"));
        assertEquals("小王", s.user(me).nick_name);
    }

    /** Stands for the phone's MediaStore: the picker's query sees the test image. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by pickImage before the provider is registered; query returns this path.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String selection, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(columns);
            c.addRow(new Object[]{path, 67L, 1});
            return c;
        }
    }

    /** Taps the add tile of a screen's image grid, picks the phone's image in the picker and returns. */
    void pickImage(Activity a) throws Exception {
        Gallery.path = png.getPath();
        Robolectric.buildContentProvider(Gallery.class).create("media");
        // Row 0 of the screen's image grid is the add tile.
        row(a, R.id.recyclerview_publishdy, 0).performClick();
        forResult(a, picker -> {
            row(picker, R.id.library_grid, 0).performClick();
            click(picker, R.id.library_done);
        });
    }

    @Test
    public void packageIsAddedFromThePackagesTabAndDeleted() throws Exception {
        MypersonPageNewActivity p = page(me);
        click(p, R.id.btn_two);
        click(p, R.id.image_add);
        Activity add = Ui.launch(Ui.waitForStarted(p));
        Ui.type(add, R.id.edit_nickname, "小型草坪套餐");
        Ui.type(add, R.id.edit_desc, "主持和布置");
        Ui.type(add, R.id.edit_price, "3000");
        click(add, R.id.rela_add);
        // Submitting without a picture is refused with a toast before any upload.
        assertEquals("请上传套餐图片", ShadowToast.getTextOfLatestToast());
        pickImage(add);
        click(add, R.id.rela_add);
        Ui.waitUntil(add::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> made = s.products(me).get(0);
        // The server keeps the name, description and price exactly as typed.
        assertEquals("小型草坪套餐 主持和布置 3000", made.get("product_name") + " " + made.get("describe") + " " + made.get("product_price_now"));
        assertTrue(String.valueOf(made.get("detail_image_urls")).contains("/upload/"));
        MypersonPageNewActivity q = page(me);
        click(q, R.id.btn_two);
        row(q, R.id.recycleview_two, 0).findViewById(R.id.bt_details).performClick();
        // The package's detail button opens a popup; delete, then confirm in the next popup.
        popup(R.id.image_del);
        popup(R.id.intent_confirm);
        Ui.waitUntil(() -> s.products(me).isEmpty());
        toast("删除成功");
    }

    @Test
    public void postPublishedFromThePostsTabShowsInTheFeed() throws Exception {
        MypersonPageNewActivity p = page(me);
        click(p, R.id.image_add);
        Activity push = Ui.launch(Ui.waitForStarted(p));
        Ui.type(push, R.id.edittext, "今天的婚礼现场");
        pickImage(push);
        click(push, R.id.image_button);
        Ui.waitUntil(push::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Reads the feed as OTHER through the API, showing the post is visible outside the
        // author's own screens.
        String feed = op(other, "operation_type", "get_dynamic_list", "type", "occupation", "occupation_id", "",
                "from_user_id", other, "queryUserId", other, "pageNo", "1", "pageSize", "10");
        assertTrue(feed, feed.contains("今天的婚礼现场") && feed.contains("upload"));
    }
}
