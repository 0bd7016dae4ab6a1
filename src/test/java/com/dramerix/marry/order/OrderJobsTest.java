/*
 * Drives the hotel, recommendation, order and news screens under Robolectric against a local
 * StubServer, then checks both what the screens show and what the server stored. Each test starts
 * from a reset server with one new, logged-in user whose id is kept in me. Later steps often log
 * in as a hotel account to see the receiving side. Static helpers lay out lists, pick dialog items
 * and read popups, so tests can tap rows that no real window has attached. Ui.waitUntil polls
 * until asynchronous replies are rendered, while post and recommend seed or query the server
 * directly, bypassing the UI.
 */
package com.dramerix.marry.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.Ui;
import com.dramerix.marry.bean.HotelFoundBean;
import com.dramerix.marry.ui.activity.MainActivity;
import com.dramerix.marry.ui.activity.loginmodular.IndustryActivity;
import com.dramerix.marry.ui.activity.loginmodular.IndustryWebActivity;
import com.dramerix.marry.ui.activity.my.MypersonActivity;
import com.dramerix.marry.ui.activity.webbing.MyRecommendActivity;
import com.dramerix.marry.ui.activity.webbing.RecommendAddressActivity;
import com.dramerix.marry.ui.fragment.FoundFragment;
import com.dramerix.marry.ui.fragment.OrderWaitFragment;
import com.dramerix.marry.views.X5WebView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Server shared by all steps of a test; setUp resets it so users and recommendations do not
     * leak between tests.
     */
    StubServer s;
    /**
     * Server-side id of the user created in setUp; sent as from_user_id and used as the key when
     * reading recommendations back.
     */
    String me;

    @Before
    public void setUp() throws Exception {
        // Reset must come before createUser so the new account starts from empty server state, and
        // the account must exist before Ui.loginAs can log in with it.
        s = StubServer.start();
        s.reset();
        me = s.createUser("13800000011", "secret1", "小李", 2, "FW100001");
        Ui.loginAs("13800000011", "secret1");
    }

    static void idle() {
        // Runs every task queued on the main looper, so click handlers and posted UI updates
        // finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of the latest ActionSheetDialog. */
    static void pick(int item) throws Exception {
        // The sheet may appear only after a posted step, hence the wait; item is a zero-based
        // position in the dialog's ListView.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(item);
        idle();
    }

    /** The content of the latest PopupWindow. */
    static View popup() {
        // Returns whatever popup was shown last, so it is only meaningful right after a view that
        // opens one was clicked.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Lays out a RecyclerView and taps a view (or the row itself, id 0) of row pos. */
    static void tap(RecyclerView rv, int pos, int id) {
        // Views are not attached to a real window, so the RecyclerView creates no view holders
        // until measured and laid out; exact 1080x1920 specs give a phone-sized area, and a row
        // outside it has no holder, which makes the next line throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** The list of a pull-to-refresh view found in an activity or a view. */
    static ListView list(Object in, int id) {
        // Accepts an Activity or a fragment's root View, since both offer findViewById.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((PullToRefreshListView) v).getRefreshableView();
    }

    /** Row pos of a pull-to-refresh list, as the list would show it. */
    static View row(Object in, int id, int pos) {
        ListView lv = list(in, id);
        // Adapter positions count header views, so pos is shifted past them: with one header, pos
        // 0 reads adapter position 1. A null convertView makes the adapter build a fresh row, but
        // its click listeners still act on the list's data.
        return lv.getAdapter().getView(pos + lv.getHeaderViewsCount(), null, lv);
    }

    /**
     * Counts data rows only, e.g. an adapter count of 5 with one header and one footer gives 3.
     */
    static int rows(Object in, int id) {
        ListView lv = list(in, id);
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    /**
     * Posts synchronously and returns the raw reply body without checking the status, so an error
     * reply comes back as plain text.
     */
    static String post(FormBody.Builder form) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url("http://api.wedding-service.example/index/transf.do")
                .post(form.build()).build()).execute().body().string();
    }

    /** Recommends a customer to hotels through the server, as RecommendAddressActivity sends it. */
    void recommend(String name, String hotels) throws Exception {
        // All fields but name and hotels are fixed; hotels is a comma-separated id list, and an
        // empty remark and image list are still sent.
        post(new FormBody.Builder().add("operation_type", "app_recommend").add("from_user_id", me)
                .add("name", name).add("phone", "13700000002").add("wedding_dates", "2030-05-20")
                .add("WeddingSegments", "午宴").add("table_id", "2").add("price_id", "2")
                .add("interest_hotel_ids", hotels).add("remark", "").add("remarkImages", "").add("interestType", "4"));
    }

    MainActivity hotelsTab() throws Exception {
        // Waits until the view exists as well as the count, since the list only appears once the
        // tab's fragment is created; the tests below assume exactly three hotels to start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main, R.id.tab_hotel);
        Ui.waitUntil(() -> main.findViewById(R.id.pulllistview) != null && rows(main, R.id.pulllistview) == 3);
        return main;
    }

    @Test
    public void hotelsTabFiltersByTablesAndOpensVrPage() throws Exception {
        MainActivity main = hotelsTab();
        assertTrue(Ui.texts(row(main, R.id.pulllistview, 0)).contains("金陵大酒店"));
        Ui.click(main, R.id.btn_seven);
        // The sixth entry of the table-count sheet narrows the list to one hotel, and the button
        // takes the chosen label.
        pick(5);
        Ui.waitUntil(() -> rows(main, R.id.pulllistview) == 1);
        assertEquals("40桌以上", ((Button) main.findViewById(R.id.btn_seven)).getText().toString());
        // Tapping the hotel's avatar opens its VR page in IndustryWebActivity.
        row(main, R.id.pulllistview, 0).findViewById(R.id.heade_civ).performClick();
        Intent vr = Ui.waitForStarted(main);
        assertEquals(IndustryWebActivity.class.getName(), vr.getComponent().getClassName());
        IndustryWebActivity web = Ui.launch(vr);
        assertEquals("http://api.wedding.example/vr/100001.html", ((X5WebView) web.findViewById(R.id.full_web_webview)).getUrl());
        assertTrue(Ui.texts(web.findViewById(R.id.toolbar)).contains("金陵大酒店"));
        Ui.click(web, R.id.image_share);
        popup().findViewById(R.id.linea_wechat).performClick();
        // Sharing to WeChat starts a chooser; the actual share intent is its EXTRA_INTENT, whose
        // subject is the hotel name.
        Intent send = shadowOf(web).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("金陵大酒店", send.getStringExtra(Intent.EXTRA_SUBJECT));

        // Switches to another category of the hotel tab, which uses a separate list,
        // pulllistview_web.
        Ui.click(main, R.id.btn_hotel);
        Ui.click(main, R.id.btn_tree);
        Ui.waitUntil(() -> Ui.texts(row(main, R.id.pulllistview_web, 0)).contains("幸福时光婚礼策划"));
        row(main, R.id.pulllistview_web, 0).findViewById(R.id.image_button).performClick();
        Intent rec = Ui.waitForStarted(main);
        assertEquals(RecommendAddressActivity.class.getName(), rec.getComponent().getClassName());
        // uid and type are joined so one assertion checks both extras.
        assertEquals("171111708|1", rec.getStringExtra("uid") + "|" + rec.getStringExtra("type"));
    }

    /** Shows a popup again until the list it opens with has loaded (its data comes from a request). */
    static RecyclerView popupList(Activity a, int opener) throws Exception {
        // Each round clicks the opener again, so the popup is reshown until its request-backed
        // list has items.
        Ui.waitUntil(() -> {
            Ui.click(a, opener);
            return ((RecyclerView) popup().findViewById(R.id.recyclerview_movie)).getAdapter().getItemCount() > 0;
        });
        return popup().findViewById(R.id.recyclerview_movie);
    }

    @Test
    public void recommendationShowsInMyListDetailsAndAsHotelOrder() throws Exception {
        MainActivity main = hotelsTab();
        row(main, R.id.pulllistview, 0).findViewById(R.id.image_button).performClick();
        RecommendAddressActivity a = Ui.launch(Ui.waitForStarted(main));
        // Submitting the empty form must first show the name-required toast and send nothing.
        Ui.click(a, R.id.real_movie_aready);
        assertEquals("请输入新郎/新娘姓名", ShadowToast.getTextOfLatestToast());
        Ui.type(a, R.id.edit_gamename, "张小花");
        Ui.type(a, R.id.edit_phone, "13700000001");
        Ui.type(a, R.id.edit_remarks, "想要草坪婚礼");
        // Positions are zero-based on screen but stored one-based: table row 4 becomes TableIndex
        // 5 and price row 1 becomes PriceIndex 2, as asserted below.
        tap(popupList(a, R.id.edit_desknum), 4, R.id.linea_meal);
        tap(popupList(a, R.id.edit_number), 1, R.id.linea_meal);
        // The date picker is submitted unchanged, so the default date is taken; the test later
        // reads it back from the form.
        Ui.click(a, R.id.linea_left);
        ShadowDialog.getLatestDialog().findViewById(R.id.pickerview_submit).performClick();
        tap(popup().findViewById(R.id.recyclerview_movie), 0, R.id.linea_meal);
        popup().findViewById(R.id.confirm_time).performClick();
        // Adding a second hotel through the sheet makes IntentionHotelIds hold two ids.
        Ui.click(a, R.id.iamge_addtwo);
        pick(1);
        Ui.click(a, R.id.real_movie_aready);
        popup().findViewById(R.id.intent_confirm).performClick();
        Ui.waitUntil(a::isFinishing);
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> o = s.recommendations(me).get(0);
        assertEquals("张小花|5|2|100001,100002|4", o.get("BrideName") + "|" + o.get("TableIndex") + "|"
                + o.get("PriceIndex") + "|" + o.get("IntentionHotelIds") + "|" + o.get("interestType"));
        // Comparing with the date shown on the form keeps the test independent of the picker's
        // default.
        String date = ((TextView) a.findViewById(R.id.text_marriage_date)).getText().toString();
        assertEquals(date, o.get("WeddingDates"));

        Ui.click(main, R.id.tab_my);
        Ui.click(main, R.id.linea_address);
        Activity mine = Ui.launch(Ui.waitForStarted(main));
        Ui.waitUntil(() -> rows(mine, R.id.pulllistview) == 1);
        assertTrue(Ui.texts(row(mine, R.id.pulllistview, 0)).contains("张小花"));
        // Filter position 4 hides the new recommendation and position 0 shows it again, so both
        // filter states are checked.
        tap(mine.findViewById(R.id.recycle_view), 4, R.id.linea_yout);
        Ui.click(mine, R.id.search_all);
        Ui.waitUntil(() -> rows(mine, R.id.pulllistview) == 0);
        tap(mine.findViewById(R.id.recycle_view), 0, R.id.linea_yout);
        Ui.click(mine, R.id.search_all);
        Ui.waitUntil(() -> rows(mine, R.id.pulllistview) == 1);
        row(mine, R.id.pulllistview, 0).performClick();
        Activity details = Ui.launch(Ui.waitForStarted(mine));
        Ui.waitUntil(() -> Ui.texts(details.getWindow().getDecorView()).contains("想要草坪婚礼"));
        String shown = Ui.texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张小花") && shown.contains("紫金婚礼会馆") && shown.contains(date));

        // The hotel account sees the recommendation as an order awaiting acceptance, labelled with
        // the chosen table range.
        Ui.loginAs("13900000001", "123456");
        Activity orders = Ui.launch(new Intent(RuntimeEnvironment.getApplication(), MypersonActivity.class));
        Ui.waitUntil(() -> rows(orders, R.id.pulllistview) > 0);
        shown = Ui.texts(row(orders, R.id.pulllistview, 0));
        assertTrue(shown, shown.contains("张小花") && shown.contains("待接单") && shown.contains("40桌以上"));
    }

    @Test
    public void hotelSearchesAcceptsAndOpensItsOrders() throws Exception {
        // Both recommendations include the first hotel, so the hotel account starts with two
        // orders.
        recommend("张小花", "100001");
        recommend("李大牛", "100001,100002");
        Ui.loginAs("13900000001", "123456");
        MypersonActivity orders = Ui.launch(new Intent(RuntimeEnvironment.getApplication(), MypersonActivity.class));
        Ui.waitUntil(() -> rows(orders, R.id.pulllistview) == 2);
        Ui.click(orders, R.id.imageButton_search);
        Intent search = shadowOf(orders).getNextStartedActivity();
        Activity searching = Ui.launch(search);
        Ui.click(searching, R.id.toolbar_subtitle);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        Ui.type(searching, R.id.search_look, "张");
        Ui.click(searching, R.id.toolbar_subtitle);
        // Results are not delivered between separately launched activities, so the search result
        // is fed back by hand with request code 1.
        shadowOf(orders).receiveResult(search, 1, shadowOf(searching).getResultIntent());
        Ui.waitUntil(() -> rows(orders, R.id.pulllistview) == 1);
        View order = row(orders, R.id.pulllistview, 0);
        assertTrue(Ui.texts(order).contains("张小花"));
        // Accepting changes the row's state label, and the server stores State "1".
        order.findViewById(R.id.text_getorder).performClick();
        Ui.waitUntil(() -> Ui.texts(row(orders, R.id.pulllistview, 0)).contains("已接单"));
        assertEquals("1", s.recommendations(me).get(0).get("State"));

        Ui.click(orders, R.id.btn_tree);
        // The accepted-orders list lives in an OrderWaitFragment, found by type because it has no
        // fixed id here.
        View accepted = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderWaitFragment).findFirst().get().getView();
        Ui.waitUntil(() -> rows(accepted, R.id.pulllistview) == 1);
        row(accepted, R.id.pulllistview, 0).findViewById(R.id.text_order).performClick();
        Activity details = Ui.launch(Ui.waitForStarted(orders));
        Ui.waitUntil(() -> Ui.texts(details.getWindow().getDecorView()).contains("张小花"));
        assertTrue(Ui.texts(details.getWindow().getDecorView()).contains((String) s.recommendations(me).get(0).get("ID")));
    }

    @Test
    public void detailsPickFromTheIndexListAndWithdraw() throws Exception {
        recommend("张小花", "100001");
        Activity mine = Ui.launch(new Intent(RuntimeEnvironment.getApplication(), MyRecommendActivity.class));
        Ui.waitUntil(() -> rows(mine, R.id.pulllistview) == 1);
        row(mine, R.id.pulllistview, 0).performClick();
        Activity details = Ui.launch(Ui.waitForStarted(mine));
        // The toolbar action opens an index list; picking its first row sets a result and finishes
        // that screen.
        Ui.click(details, R.id.toolbar_subtitle);
        Activity index = Ui.launch(Ui.waitForStarted(details));
        Ui.waitUntil(() -> ((RecyclerView) index.findViewById(R.id.rv)).getAdapter() != null);
        tap(index.findViewById(R.id.rv), 0, 0);
        Intent picked = shadowOf(index).getResultIntent();
        assertTrue(index.isFinishing());
        // The picked uid must be a seller_type 2 user, and the "city" extra carries that user's
        // nick_name.
        assertEquals(2, s.user(picked.getStringExtra("uid")).seller_type);
        assertEquals(s.user(picked.getStringExtra("uid")).nick_name, picked.getStringExtra("city"));

        // The same button withdraws the recommendation; the details screen finishes and the server
        // keeps none.
        Ui.click(details, R.id.real_movie_aready);
        Ui.waitUntil(details::isFinishing);
        assertEquals("刪除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(s.recommendations(me).isEmpty());
    }

    @Test
    public void newsOpensFromBannerAndListTakesCommentsAndShares() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main, R.id.tab_circle);
        // FoundFragment is found by type; its list must show three news items before rows are
        // read.
        Ui.click(main, R.id.btn_hotel);
        View news = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FoundFragment).findFirst().get().getView();
        Ui.waitUntil(() -> rows(news, R.id.pulllistview) == 3);
        // Banner position 1 starts IndustryActivity with the serialized banner bean.
        tap(news.findViewById(R.id.recyclerview), 1, 0);
        Intent banner = shadowOf(main).getNextStartedActivity();
        assertEquals(IndustryActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("如何挑选婚宴酒店", ((HotelFoundBean.ResultInfoBean.GroupBean.BannersBean)
                banner.getSerializableExtra("banner")).getTitle());
        row(news, R.id.pulllistview, 0).findViewById(R.id.relad_layout).performClick();
        IndustryActivity article = Ui.launch(Ui.waitForStarted(main));
        String url = ((WebView) article.findViewById(R.id.webview)).getUrl();
        // The article URL must start with the news page address followed by from=app and further
        // query parameters.
        assertTrue(url, url.startsWith("http://api.wedding.example/news/1.html?from=app&"));

        Ui.click(article, R.id.edt_content);
        ((EditText) popup().findViewById(R.id.edt_content)).setText("很实用");
        popup().findViewById(R.id.btn_ok).performClick();
        // The comment is sent asynchronously, so the news list is polled with fresh requests until
        // its comment count reaches one.
        Ui.waitUntil(() -> post(new FormBody.Builder().add("operation_type", "industryInfo_get_infos")
                .add("pageNo", "1").add("pageSize", "10")).contains("\"comment_count\":1"));

        Ui.click(article, R.id.image_share);
        popup().findViewById(R.id.linea_wechat).performClick();
        Intent chooser = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("2018婚礼流行趋势", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must contain the loaded article URL.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(url));
    }
}
