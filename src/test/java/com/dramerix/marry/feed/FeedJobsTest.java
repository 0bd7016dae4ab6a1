/*
 * Exercises the feed screens end to end against the stub server: its four tabs, the occupation
 * filter, likes, comments and replies, following, sharing, deleting, the post-detail and
 * comment-thread screens, the interactions on the user's own posts, and video playback. Each test
 * seeds data by sending operations straight to the server through op as a chosen user, then drives
 * the UI, and finally reads the server back through op or StubServer to see what the UI sent.
 * Lists load asynchronously, so row, waitFor and Ui.waitUntil poll, advancing the main looper 50
 * ms per try through idle. The field main is set only by openFeed and d11, and the fragment
 * helpers read it.
 */
package com.dramerix.marry.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import com.dramerix.marry.R;
import com.dramerix.marry.Ui;
import com.dramerix.marry.ui.activity.MainActivity;
import com.dramerix.marry.ui.activity.movie.VideoPlayActivity;
import com.dramerix.marry.ui.activity.my.MyPersonMessageActivity;
import com.dramerix.marry.ui.activity.webbing.DynamicCommentActivity;
import com.dramerix.marry.ui.activity.webbing.DynamicDetailsActivity;
import com.dramerix.marry.ui.fragment.DynamicAllFragment;
import com.dramerix.marry.ui.fragment.DynamicQFragment;
import com.dramerix.marry.ui.fragment.FollowFragment;
import com.dramerix.marry.ui.fragment.NewFragment;
import com.dramerix.marry.ui.fragment.RemFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The h1600dp qualifier gives a tall screen, so more list rows are laid out as children, which row
 * and assertFirst scan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FeedJobsTest {
    StubServer s;
    String me, other;
    /**
     * Read by tab0, so tab0 works only after openFeed has set it.
     */
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        s = StubServer.start();
        s.reset();
        me = s.createUser("13800000071", "secret1", "小李", 2, "FW100001");
        other = s.createUser("13800000072", "secret2", "小张", 2, "FW100002");
        Ui.loginAs("13800000071", "secret1");
    }

    /** Sends one operation to the server as the given account (as that user's app would). */
    JSONObject op(String uid, String type, String... kv) throws Exception {
        // Each request carries the operation type and the token StubServer holds for that user, so
        // it counts as sent by that user.
        FormBody.Builder f = new FormBody.Builder().add("operation_type", type).add("token", s.token(uid));
        // kv is read in pairs, e.g. ("dynamic_id", "7") adds the field dynamic_id=7.
        for (int i = 0; i < kv.length; i += 2) {
            f.add(kv[i], kv[i + 1]);
        }
        // Every operation goes to the same URL and differs only in its form fields.
        Request rq = new Request.Builder().url("http://api.wedapp.example/index/transf.do").post(f.build()).build();
        // The body is parsed as JSON; callers pick result_info or err_msg from it.
        return new JSONObject(new OkHttpClient().newCall(rq).execute().body().string());
    }

    String post(String uid, String text, String media) throws Exception {
        // result_info holds the new post's id, which later steps use as dynamic_id; media is sent
        // as given, e.g. a JSON list of medias for the video test.
        return op(uid, "add_dynamic", "content", text, "media_json", media).getString("result_info");
    }

    String comment(String uid, String target, String to, String text) throws Exception {
        // The target may be a post or, as in d10, a comment id; the new comment's id is read from
        // result_info.comment.id.
        return op(uid, "comment_dynamic", "dynamic_id", target, "from_user_id", uid, "to_user_id", to, "comment", text)
                .getJSONObject("result_info").getJSONObject("comment").getString("id");
    }

    JSONObject detail(String id) throws Exception {
        return op(me, "get_dynamic_detail", "dynamic_id", id, "queryUserId", me).getJSONObject("result_info");
    }

    static void idle() {
        // Advances the main looper's clock 50 ms, running posted and delayed work that falls due;
        // every polling helper calls it on each try.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** MainActivity with the 圈子 tab open. */
    void openFeed() throws Exception {
        main = Ui.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Ui.click(main, R.id.tab_circle);
        idle();
    }

    <T extends Fragment> T frag(FragmentActivity a, Class<T> c) {
        // Returns the first fragment of the class; an AssertionError names the missing class.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return c.cast(f);
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    static ListView list(View root, int id) {
        // The pull-to-refresh widget wraps the real ListView, which getRefreshableView returns.
        return ((PullToRefreshListView) root.findViewById(id)).getRefreshableView();
    }

    /** Waits until the list shows a row holding the text, and returns it. */
    static View row(ListView lv, String text) throws Exception {
        // A one-element array lets the lambda hand the found row back out.
        View[] found = new View[1];
        // Each try idles first so pending loads land, then scans only laid-out children, so a row
        // outside the visible area is not found.
        waitFor(lv, () -> {
            idle();
            for (int i = 0; i < lv.getChildCount(); i++) {
                if (Ui.texts(lv.getChildAt(i)).contains(text)) {
                    found[0] = lv.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the condition; on timeout tells what the view shows. */
    static void waitFor(View v, java.util.concurrent.Callable<Boolean> c) throws Exception {
        try {
            Ui.waitUntil(c);
        } catch (AssertionError e) {
            // Replaces the bare timeout with the whole screen's text, to show what the list held
            // instead.
            throw new AssertionError("timed out; the screen shows:\n" + Ui.texts(v.getRootView()));
        }
    }

    static void assertFirst(ListView lv, String text) {
        // Child indexes count laid-out rows, so skipping the header count lands on the first data
        // row; the failure message lists all texts.
        assertTrue(Ui.texts(lv), Ui.texts(lv.getChildAt(lv.getHeaderViewsCount())).contains(text));
    }

    /** Clicks the visible view showing exactly this text, or its nearest clickable parent. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in\n" + Ui.texts(root));
        }
        // Text views are often not clickable themselves, so the click goes to the nearest ancestor
        // with a listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    static View find(View v, String text) {
        // A view that is not visible is skipped with its whole subtree, so hidden copies of a
        // text, such as an alternate follow label, never match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the whole text exactly, not a substring.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // Depth-first in child order; the first match wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static boolean shows(ListView lv, String text) {
        // Idles first so the check sees the latest update.
        idle();
        return Ui.texts(lv).contains(text);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    void toast(String text) throws Exception {
        // Polls until the latest toast's text equals the expected one.
        Ui.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    ListView tab0() {
        return list(frag(main, DynamicAllFragment.class).getView(), R.id.pulllistview);
    }

    @Test
    public void d1BrowseTheFeedInItsFourTabs() throws Exception {
        String peer = s.createUser("13800000073", "secret3", "小王", 2, "FW100001");
        String liked = post(peer, "同行小王的动态", "");
        post(other, "小张的新动态", "");
        // The other user likes the peer's post and me follows the peer; the asserts then expect
        // the liked post first on the second tab, the newer post first on the first and third, and
        // only the followed author on the fourth.
        op(other, "add_good_dynamic", "dynamic_id", liked, "from_user_id", other);
        op(me, "add_follow", "from_user_id", me, "follow_user_id", peer);
        openFeed();
        // The row also shows the author's occupation before the name.
        assertTrue(Ui.texts(row(tab0(), "小张的新动态")).contains("摄影跟拍 小张"));
        assertFirst(tab0(), "小张的新动态");
        Ui.click(main, R.id.btn_two);
        ListView hot = list(frag(main, RemFragment.class).getView(), R.id.pulllistview);
        row(hot, "小张的新动态");
        assertFirst(hot, "同行小王的动态");
        Ui.click(main, R.id.btn_tree);
        ListView recent = list(frag(main, NewFragment.class).getView(), R.id.pulllistview);
        row(recent, "同行小王的动态");
        assertFirst(recent, "小张的新动态");
        Ui.click(main, R.id.btn_four);
        ListView follow = list(frag(main, FollowFragment.class).getView(), R.id.pulllistview);
        row(follow, "同行小王的动态");
        // The wait for the peer's post above ensures the list has loaded before this negative
        // check.
        assertFalse(shows(follow, "小张的新动态"));
    }

    @Test
    public void d2FilterTheFeedByOccupation() throws Exception {
        post(other, "小张的摄影动态", "");
        post(me, "小李的策划动态", "");
        openFeed();
        row(tab0(), "小张的摄影动态");
        Ui.click(main, R.id.btn_first);
        clickText(popup(), "婚礼策划");
        // The filtered list reloads asynchronously, so it waits for the other user's post to
        // vanish before checking me's post.
        Ui.waitUntil(() -> !shows(tab0(), "小张的摄影动态"));
        row(tab0(), "小李的策划动态");
        Ui.click(main, R.id.btn_first);
        clickText(popup(), "全部");
        row(tab0(), "小张的摄影动态");
    }

    @Test
    public void d3LikeAndUnlikeAPost() throws Exception {
        String id = post(other, "求点赞", "");
        openFeed();
        tap(row(tab0(), "求点赞"), R.id.linea_zan);
        toast("点赞成功");
        // The server must count exactly one like after the tap.
        assertEquals(1, detail(id).getInt("good_num"));
        // The row is looked up again on each try, since the list may rebuild its rows after the
        // change.
        waitFor(tab0(), () -> "1".equals(((TextView) row(tab0(), "求点赞").findViewById(R.id.text_num)).getText().toString()));
        // A second tap on the same button unlikes.
        tap(row(tab0(), "求点赞"), R.id.linea_zan);
        toast("取消成功");
        assertEquals(0, detail(id).getInt("good_num"));
    }

    @Test
    public void d4CommentOnAPostAndAnEmptyCommentIsRefused() throws Exception {
        String id = post(other, "欢迎评论", "");
        openFeed();
        tap(row(tab0(), "欢迎评论"), R.id.layout_commnet);
        View box = popup();
        // An empty submit must be refused with a toast.
        tap(box, R.id.btn_ok);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((TextView) box.findViewById(R.id.edt_content)).setText("恭喜恭喜");
        tap(box, R.id.btn_ok);
        row(tab0(), "恭喜恭喜");
        JSONObject c = op(me, "get_comment_list_paging", "dynamic_id", id).getJSONObject("result_info")
                .getJSONArray("comment_list").getJSONObject(0);
        assertEquals("恭喜恭喜", c.getString("COMMENT"));
        // A comment made from the post's row is addressed to the post's author.
        assertEquals(other, c.getString("to_user_id"));
    }

    @Test
    public void d5ReplyToCopyAndDeleteAComment() throws Exception {
        String id = post(other, "讨论帖", "");
        // The other user comments on the post, and me adds a second comment whose id is kept for
        // the delete check.
        comment(other, id, other, "欢迎来看");
        String mine = comment(me, id, other, "我的旧评论");
        openFeed();
        clickText(row(tab0(), "讨论帖"), "欢迎来看");
        View menu = popup();
        // On someone else's comment the menu hides delete.
        assertEquals(View.GONE, menu.findViewById(R.id.linea_dele).getVisibility());
        tap(menu, R.id.dialog_relative_confirm);
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("欢迎来看", cm.getText().toString());
        clickText(row(tab0(), "讨论帖"), "欢迎来看");
        // The reply option replaces the menu with a new input popup, so popup() is read afresh.
        tap(popup(), R.id.dialog_comment);
        ((TextView) popup().findViewById(R.id.edt_content)).setText("谢谢邀请");
        tap(popup(), R.id.btn_ok);
        row(tab0(), "谢谢邀请");
        clickText(row(tab0(), "讨论帖"), "我的旧评论");
        tap(popup(), R.id.linea_dele);
        toast("删除成功");
        Ui.waitUntil(() -> !shows(tab0(), "我的旧评论"));
        // The server must report the deleted comment as gone.
        assertEquals("评论不存在", op(me, "get_comment_detail", "comment_id", mine).getString("err_msg"));
        // The reply is expected at index 1, after the other user's first comment, and addressed to
        // that comment's author.
        JSONObject reply = op(me, "get_comment_list_paging", "dynamic_id", id).getJSONObject("result_info")
                .getJSONArray("comment_list").getJSONObject(1);
        assertEquals("谢谢邀请", reply.getString("COMMENT"));
        assertEquals(other, reply.getString("to_user_id"));
    }

    @Test
    public void d6FollowAndUnfollowTheAuthor() throws Exception {
        post(other, "关注我吧", "");
        openFeed();
        clickText(row(tab0(), "关注我吧"), "加关注");
        toast("关注成功");
        assertTrue(s.follows(me, other));
        // The label switches to unfollow once the follow lands.
        waitFor(tab0(), () -> find(row(tab0(), "关注我吧"), "取消关注") != null);
        clickText(row(tab0(), "关注我吧"), "取消关注");
        toast("取消关注成功");
        assertFalse(s.follows(me, other));
    }

    @Test
    public void d7ShareAPost() throws Exception {
        post(other, "分享一下", "");
        openFeed();
        tap(row(tab0(), "分享一下"), R.id.tv_comment_forward);
        View sheet = popup();
        // On another user's post the sheet keeps delete INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, sheet.findViewById(R.id.linea_delete).getVisibility());
        tap(sheet, R.id.linea_wechat);
        // tap already idled, so the chooser is read directly from the recorded starts.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("你的好友向你推荐了【易婚礼APP】", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.baidu.com"));
    }

    @Test
    public void d8DeleteMyPost() throws Exception {
        post(me, "发错了要删", "");
        openFeed();
        tap(row(tab0(), "发错了要删"), R.id.tv_comment_forward);
        // Delete first opens a confirm popup, which the next tap accepts.
        tap(popup(), R.id.linea_delete);
        tap(popup(), R.id.intent_confirm);
        toast("删除成功");
        // StubServer must hold no posts by me afterward.
        assertTrue(s.posts(me).isEmpty());
        Ui.waitUntil(() -> !shows(tab0(), "发错了要删"));
    }

    DynamicDetailsActivity details(String id) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class);
        i.putExtra("dynamic_id", id);
        return Ui.launch(i);
    }

    @Test
    public void d9APostWithItsCommentsAndLikers() throws Exception {
        String id = post(other, "详情动态", "");
        comment(other, id, other, "第一条评论");
        // The other user's like makes the count go from 1 to 2 once me likes on the detail screen.
        op(other, "add_good_dynamic", "dynamic_id", id, "from_user_id", other);
        openFeed();
        tap(row(tab0(), "详情动态"), R.id.liea_details_friend);
        Intent opened = Ui.waitForStarted(main);
        assertEquals(id, opened.getStringExtra("dynamic_id"));
        DynamicDetailsActivity a = Ui.launch(opened);
        ListView lv = list(a.getWindow().getDecorView(), R.id.pulllistview_dynamics);
        row(lv, "第一条评论");
        assertTrue(Ui.texts(lv).contains("详情动态"));
        Ui.click(a, R.id.image_zan);
        toast("点赞成功");
        assertEquals(2, detail(id).getInt("good_num"));
        Ui.click(a, R.id.search_look);
        ((TextView) popup().findViewById(R.id.edt_content)).setText("第二条评论");
        tap(popup(), R.id.btn_ok);
        toast("评论成功");
        row(lv, "第二条评论");
        // findViewById on the list hits the first like button, which lists the likers, so both
        // names appear.
        tap(lv, R.id.linea_zan);
        row(lv, "小李");
        row(lv, "小张");
    }

    @Test
    public void d10ACommentThread() throws Exception {
        String id = post(other, "线程动态", "");
        String c = comment(other, id, other, "楼主评论");
        String peer = s.createUser("13800000073", "secret3", "小王", 2, "FW100001");
        // The target here is the comment c, so this is a reply in c's thread addressed to the
        // other user.
        comment(peer, c, other, "一条回复");
        DynamicDetailsActivity d = details(id);
        ListView dl = list(d.getWindow().getDecorView(), R.id.pulllistview_dynamics);
        tap(row(dl, "楼主评论"), R.id.linea_dynamic);
        Intent opened = Ui.waitForStarted(d);
        assertEquals(c, opened.getStringExtra("commentId"));
        DynamicCommentActivity a = Ui.launch(opened);
        ListView lv = list(a.getWindow().getDecorView(), R.id.pulllistview_dynamics);
        row(lv, "一条回复");
        // The thread header counts the one reply seeded above.
        assertTrue(Ui.texts(lv).contains("全部评论(1条)"));
        Ui.click(a, R.id.search_look);
        ((TextView) popup().findViewById(R.id.edt_content)).setText("回复楼主");
        tap(popup(), R.id.btn_ok);
        row(lv, "回复楼主");
        // Listing with the comment id as dynamic_id gives the thread; index 1 is me's reply after
        // the peer's.
        JSONObject r = op(me, "get_comment_list_paging", "dynamic_id", c).getJSONObject("result_info")
                .getJSONArray("comment_list").getJSONObject(1);
        assertEquals(other, r.getString("to_user_id"));
        tap(lv, R.id.linea_give_up);
        // The like shows up on the comment itself, which the server returns with good_num as the
        // string 1.
        Ui.waitUntil(() -> "1".equals(op(me, "get_comment_detail", "comment_id", c)
                .getJSONObject("result_info").getString("good_num")));
    }

    @Test
    public void d11InteractionsOnMyPosts() throws Exception {
        String id = post(me, "我的婚礼作品", "");
        // One like and one comment on me's post give the two interactions counted below.
        op(other, "add_good_dynamic", "dynamic_id", id, "from_user_id", other);
        comment(other, id, me, "拍得真好");
        main = Ui.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Ui.click(main, R.id.tab_my);
        Ui.click(main, R.id.liea_personmessage);
        MyPersonMessageActivity a = Ui.launch(Ui.waitForStarted(main));
        // btn_hotel switches to the interactions tab.
        Ui.click(a, R.id.btn_hotel);
        ListView lv = list(frag(a, DynamicQFragment.class).getView(), R.id.pulllistview);
        row(lv, "回复你:拍得真好");
        assertTrue(Ui.texts(lv).contains("我的婚礼作品"));
        // Adapter items minus headers and footers leave the data rows: the like and the comment
        // give 2.
        assertEquals(2, lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());
    }

    @Test
    public void aPostsVideoPlaysInTheVideoScreen() throws Exception {
        String url = "http://api.wedding.example/upload/wedding.mp4";
        post(other, "现场视频", "{\"medias\":[{\"media_type\":\"video\",\"media_url\":\"" + url
                + "\",\"image_url\":\"http://api.wedding.example/static/v.png\"}]}");
        openFeed();
        tap(row(tab0(), "现场视频"), R.id.btn_vedio_play);
        Intent opened = Ui.waitForStarted(main);
        assertEquals(url, opened.getStringExtra("path"));
        VideoPlayActivity v = Ui.launch(opened);
        // The content frame's first child is the activity's root layout, whose first child is
        // taken as the VideoView.
        ViewGroup frame = (ViewGroup) ((ViewGroup) v.findViewById(android.R.id.content)).getChildAt(0);
        VideoView video = (VideoView) frame.getChildAt(0);
        // The shadow records the URI set on the view, which must be the posted video URL.
        assertEquals(url, shadowOf(video).getVideoURIString());
    }
}
