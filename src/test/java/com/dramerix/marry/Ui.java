package com.dramerix.marry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.utils.Md5Util;
import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

/** Test helpers: wait for replies on the main looper, follow started activities, read screens. */
public final class Ui {
    private Ui() {
    }

    /**
     * Logs in with the server's own login operation and caches the account as LoginActivity does,
     * so a test can start any screen behind the login.
     */
    public static void loginAs(String mobile, String password) throws Exception {
        Request request = new Request.Builder().url("http://api.wedding-app.example/index/transf.do")
                .post(new FormBody.Builder().add("operation_type", "merchant_login_by_mobile")
                        .add("mobile", mobile).add("password", Md5Util.getStringMD5(password)).build()).build();
        String reply = new OkHttpClient().newCall(request).execute().body().string();
        String info = new JSONObject(reply).getJSONObject("result_info").toString();
        ResultInfoBean.getInstance().cleanUserCache();
        ResultInfoBean.getInstance().setUserCache(new Gson().fromJson(info, ResultInfoBean.class));
    }

    /** Idles the main looper until the condition holds (replies from the server land there). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.nanoTime() + 30_000_000_000L;
        while (!condition.call()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Waits until the activity starts another one, and returns that intent. */
    public static Intent waitForStarted(final Activity activity) throws Exception {
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts and hints of the visible views, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view instanceof EditText ? "[field] " : "";
            if (text.getText().length() > 0) {
                out.append(kind).append(text.getText()).append('\n');
            } else if (text.getHint() != null) {
                out.append(kind).append('(').append(text.getHint()).append(")\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
