/*
 * Receives broadcasts from the push SDK and dispatches on the intent action. Registration,
 * rich-push callbacks and connection changes are only logged; custom messages go to
 * processCustomMessage; notification arrival and taps may start an activity. The notification
 * extra is parsed with Gson into a Time whose type field picks the target screen. printBundle
 * formats every extra for the debug log before any dispatch. Exceptions thrown in any branch are
 * caught and logged rather than propagated.
 */
package com.dramerix.marry.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dramerix.marry.bean.Time;
import com.dramerix.marry.ui.activity.MainActivity;
import com.dramerix.marry.ui.activity.movie.MovieDetailsActivity;
import com.dramerix.marry.ui.activity.my.MySystemMessageActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs for every broadcast before the action is checked; if the intent has
            // no extras, it throws and the outer catch logs it, so nothing is dispatched.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                String alert = bundle.getString("cn.jpush.android.ALERT");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                // Gson returns null for a null or empty extra, in which case getType() below
                // throws and the outer catch logs it.
                Time list = new Gson().fromJson(extras, new TypeToken<Time>() {
                }.getType());

                if (!TextUtils.isEmpty(list.getType())) {

                    // On arrival only a "clock" notification opens a screen; other types do
                    // nothing until the user taps them.
                    if (list.getType().equals("clock")) {

                        Intent i = new Intent(context, MainActivity.class);  //自定义打开的界面
                        i.putExtra("type", list.getType());
                        i.putExtras(bundle);
                        // NEW_TASK is required because a receiver context is not an activity and
                        // cannot start one in an existing task.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }
                }


            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                String alert = bundle.getString("cn.jpush.android.ALERT");
                String extras = bundle.getString("cn.jpush.android.EXTRA");

                Time list = new Gson().fromJson(extras, new TypeToken<Time>() {
                }.getType());

                // Unlike the arrival branch, a null or typeless extra is handled here and falls
                // through to MainActivity.
                if (list != null && !TextUtils.isEmpty(list.getType())) {

                    if (list.getType().equals("clock")) {
                        // A "clock" tap opens the detail screen with message_target_id passed as
                        // schedule_id; CLEAR_TOP removes activities above an existing instance of
                        // the target in the task.
                        Intent intent1 = new Intent(context, MovieDetailsActivity.class);  //自定义打开的界面
                        Bundle Bundle = new Bundle();
                        Bundle.putString("schedule_id", list.getMessage_target_id());
                        intent1.putExtras(Bundle);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);

                    } else if (list.getType().equals("confirm")) {

                        // A "confirm" tap opens the system message screen with the type and all
                        // original extras.
                        Intent i = new Intent(context, MySystemMessageActivity.class);  //自定义打开的界面
                        i.putExtra("type", list.getType());
                        i.putExtras(bundle);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);

                    } else {
                        // Any other type opens MainActivity with the alert text under "switch",
                        // the same as when the extra has no type.
                        Intent i = new Intent(context, MainActivity.class);  //自定义打开的界面
                        i.putExtra("switch", alert);
                        i.putExtras(bundle);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                    }
                } else {
                    Intent i = new Intent(context, MainActivity.class);  //自定义打开的界面
                    i.putExtra("switch", alert);
                    i.putExtras(bundle);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);

                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }

        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] onReceive error", e);
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Picks a getter per key: the notification id as int, the connection change as boolean,
        // the extra expanded into one line per JSON field, and anything else as a string.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra is skipped with an info log instead of being parsed.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed extra JSON is logged and the extra is left out of the output; the
                    // other keys are still printed.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


    private void processCustomMessage(Context context, Bundle bundle) {
        String extra = bundle.getString("cn.jpush.android.MESSAGE");
    }
}
